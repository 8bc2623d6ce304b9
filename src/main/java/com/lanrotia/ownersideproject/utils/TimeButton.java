/*
 * Runs a 60-second countdown in one-second ticks and mirrors it on whichever Button is attached:
 * disabled and showing the seconds left while running, enabled with its saved text afterwards. The
 * timer lives in this object, not in the button. So setmButton can attach another screen's button
 * during a countdown, and that button shows the current count at once.
 */
package com.lanrotia.ownersideproject.utils;

import android.os.CountDownTimer;
import android.widget.Button;

/**
 * 获取验证码的倒计时按钮。由 App 持有，setmButton 指向当前界面的按钮。
 */
public class TimeButton {
    private static final long TOTAL_TIME = 60 * 1000;
    private static final long INTERVAL = 1000;

    private Button mButton;
    private CountDownTimer mTimer;
    private String mNormalText;
    private long mSecondsLeft;

    public void setmButton(Button button) {
        mButton = button;
        mNormalText = button == null ? null : button.getText().toString();
        if (mTimer != null) {
            showCountDown();
        }
    }

    public void start() {
        if (mTimer != null) {
            // Cancelling the old timer first keeps two timers from writing to the button.
            mTimer.cancel();
        }
        mSecondsLeft = TOTAL_TIME / INTERVAL;
        showCountDown();
        mTimer = new CountDownTimer(TOTAL_TIME, INTERVAL) {
            @Override
            public void onTick(long millisUntilFinished) {
                // The value is rounded up so the label never shows 0 while time remains; 58,990 ms
                // left gives 59.
                mSecondsLeft = (millisUntilFinished + INTERVAL - 1) / INTERVAL;
                showCountDown();
            }

            @Override
            public void onFinish() {
                finishTimer();
            }
        };
        mTimer.start();
    }

    public void finishTimer() {
        if (mTimer != null) {
            mTimer.cancel();
            mTimer = null;
        }
        if (mButton != null) {
            mButton.setEnabled(true);
            // A blank or missing saved text falls back to the default label.
            mButton.setText(StringUtils.isNotNull(mNormalText) ? mNormalText : "获取验证码");
        }
    }

    private void showCountDown() {
        if (mButton != null) {
            mButton.setEnabled(false);
            mButton.setText(mSecondsLeft + "s后重新获取");
        }
    }
}
