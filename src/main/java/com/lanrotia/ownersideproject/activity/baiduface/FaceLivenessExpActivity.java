package com.lanrotia.ownersideproject.activity.baiduface;

/**
 * 活体检测：the liveness twin of FaceDetectExpActivity, started with the same "username"/"idNumber" extras.
 * The face SDK stand-in has no separate liveness base, so it runs the same capture flow.
 */
public class FaceLivenessExpActivity extends FaceDetectExpActivity {
}
