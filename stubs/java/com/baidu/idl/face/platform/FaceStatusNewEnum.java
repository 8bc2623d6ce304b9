/* Stand-in for the Baidu face collection SDK (not served by any registry here; device SDK). */
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK,
    DetectRemindCodeTimeout
}
