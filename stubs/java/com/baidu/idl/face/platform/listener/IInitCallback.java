/* Stand-in for the Baidu face collection SDK (not served by any registry here; device SDK). */
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
