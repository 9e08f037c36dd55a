package com.ixrovo.prabhutkripa;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.widget.Button;

import com.ixrovo.prabhutkripa.common.config.Constant;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The start: the launcher's splash screen hands on to home, which shows its 14 buttons. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    @Test
    public void splashOpensHomeWithItsFourteenButtons() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        long deadline = SystemClock.uptimeMillis() + 5000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && SystemClock.uptimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(Constant.HOME_ACTIVITY, next.getAction());
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        int[] ids = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5, R.id.btn6,
                R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10, R.id.btn11, R.id.btn12, R.id.btn13};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(Constant.headerText[i], ((Button) home.findViewById(ids[i])).getText().toString());
        }
    }
}
