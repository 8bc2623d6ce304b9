/*
 * Plain holder of face-collection limits and flow switches, with getters and no setters. Its
 * values come only from the field initializers or from JSON parsed straight into the fields. The
 * field names therefore double as the config-file keys, and renaming a field changes which key
 * fills it.
 */
package com.lanrotia.ownersideproject.baiduface;

import com.baidu.idl.face.platform.LivenessTypeEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Face-collection thresholds, liveness actions and flow switches, read by ConsoleConfigManager.
 * The initial values are the defaults used when the config file leaves a key out.
 */
public class ConsoleConfig {

    /** 模糊度阈值 */
    private float blur = 0.5f;
    /** 最低 / 最高光照 */
    private float illumination = 40f;
    /**
     * Upper light bound. Together with the lower bound above, the default accepted range is 40 to
     * 220.
     */
    private float maxIllumination = 220f;
    /** 遮挡阈值 */
    private float leftEyeOcclu = 0.5f;
    /**
     * Each face region has its own occlusion limit, and every one defaults to 0.5.
     */
    private float rightEyeOcclu = 0.5f;
    private float noseOcclu = 0.5f;
    private float mouthOcclu = 0.5f;
    private float leftCheekOcclu = 0.5f;
    private float rightCheekOcclu = 0.5f;
    private float chinOcclu = 0.5f;
    /** 头部姿态角度 */
    private int pitch = 10;
    private int yaw = 10;
    private int roll = 10;
    /** 活体动作及是否随机 */
    private List<LivenessTypeEnum> actions = new ArrayList<>(Arrays.asList(LivenessTypeEnum.Eye, LivenessTypeEnum.Mouth));
    private boolean faceVerifyRandom = false;
    private int secType = 0;
    /** 1: ID card by OCR camera, else typed in */
    private int useOcr = 1;
    /** true: action liveness (FaceLivenessExpActivity), else plain detection */
    private boolean openActionLive = true;

    public float getBlur() {
        return blur;
    }

    public float getIllumination() {
        return illumination;
    }

    public float getMaxIllumination() {
        return maxIllumination;
    }

    public float getLeftEyeOcclu() {
        return leftEyeOcclu;
    }

    public float getRightEyeOcclu() {
        return rightEyeOcclu;
    }

    public float getNoseOcclu() {
        return noseOcclu;
    }

    public float getMouthOcclu() {
        return mouthOcclu;
    }

    public float getLeftCheekOcclu() {
        return leftCheekOcclu;
    }

    public float getRightCheekOcclu() {
        return rightCheekOcclu;
    }

    public float getChinOcclu() {
        return chinOcclu;
    }

    public int getPitch() {
        return pitch;
    }

    public int getYaw() {
        return yaw;
    }

    public int getRoll() {
        return roll;
    }

    /**
     * Returns the stored list itself, so a caller that changes it changes what every later reader
     * of this object sees.
     */
    public List<LivenessTypeEnum> getActions() {
        return actions;
    }

    public boolean isFaceVerifyRandom() {
        return faceVerifyRandom;
    }

    public int getSecType() {
        return secType;
    }

    /**
     * Compare with 1. Any other value, 0 included, means the ID card is typed in.
     */
    public int getUseOcr() {
        return useOcr;
    }

    public boolean isOpenActionLive() {
        return openActionLive;
    }
}
