/* Stand-in for the Baidu face collection SDK (not served by any registry here; device SDK): liveness actions. */
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye,
    Mouth
}
