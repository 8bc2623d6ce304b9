/* Stand-in for the Baidu face collection SDK (not served by any registry here; device SDK): the detection
 * settings the app fills in. There is no face engine, so only the two settings the capture screen reads are kept. */
package com.baidu.idl.face.platform;

import java.util.List;

public class FaceConfig {
    private int secType;
    private int outputImageType;

    /**
     * These setters have empty bodies, so their values are dropped and nothing can read them back;
     * the SDK's FaceConfig keeps such values for its face detection.
     */
    public void setBlurnessValue(float blurnessValue) {
    }

    public void setBrightnessValue(float brightnessValue) {
    }

    public void setBrightnessMaxValue(float brightnessMaxValue) {
    }

    public void setOcclusionLeftEyeValue(float occlusionLeftEyeValue) {
    }

    public void setOcclusionRightEyeValue(float occlusionRightEyeValue) {
    }

    public void setOcclusionNoseValue(float occlusionNoseValue) {
    }

    public void setOcclusionMouthValue(float occlusionMouthValue) {
    }

    public void setOcclusionLeftContourValue(float occlusionLeftContourValue) {
    }

    public void setOcclusionRightContourValue(float occlusionRightContourValue) {
    }

    public void setOcclusionChinValue(float occlusionChinValue) {
    }

    public void setHeadPitchValue(int headPitchValue) {
    }

    public void setHeadYawValue(int headYawValue) {
    }

    public void setHeadRollValue(int headRollValue) {
    }

    public void setLivenessTypeList(List<LivenessTypeEnum> livenessTypeList) {
    }

    public void setLivenessRandom(boolean livenessRandom) {
    }

    public int getSecType() {
        return secType;
    }

    public void setSecType(int secType) {
        this.secType = secType;
    }

    public void setMinFaceSize(int minFaceSize) {
    }

    public void setNotFaceValue(float notFaceValue) {
    }

    public void setEyeClosedValue(float eyeClosedValue) {
    }

    public void setCacheImageNum(int cacheImageNum) {
    }

    public void setSound(boolean sound) {
    }

    public void setScale(float scale) {
    }

    public void setCropHeight(int cropHeight) {
    }

    public void setCropWidth(int cropWidth) {
    }

    public void setEnlargeRatio(float enlargeRatio) {
    }

    public int getOutputImageType() {
        return outputImageType;
    }

    public void setOutputImageType(int outputImageType) {
        this.outputImageType = outputImageType;
    }

    public void setTimeDetectModule(long timeDetectModule) {
    }

    public void setFaceFarRatio(float faceFarRatio) {
    }

    public void setFaceClosedRatio(float faceClosedRatio) {
    }
}
