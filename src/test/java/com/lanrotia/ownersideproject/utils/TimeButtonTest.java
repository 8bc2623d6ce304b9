package com.lanrotia.ownersideproject.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The verification-code button counts down 60 s, then is usable again with its own text. */
@RunWith(RobolectricTestRunner.class)
public class TimeButtonTest {

    @Test
    public void countsDownThenRestores() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setText("发送验证码");
        TimeButton timeButton = new TimeButton();
        timeButton.setmButton(button);

        timeButton.start();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(button.isEnabled());
        assertEquals("60s后重新获取", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("59s后重新获取", button.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(58));
        assertFalse(button.isEnabled());
        assertEquals("1s后重新获取", button.getText().toString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(button.isEnabled());
        assertEquals("发送验证码", button.getText().toString());
    }
}
