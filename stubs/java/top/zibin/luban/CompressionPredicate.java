/* Stand-in for Luban 1.1.x (top.zibin.luban, not served by any registry here): paths it rejects are passed on uncompressed. */
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
