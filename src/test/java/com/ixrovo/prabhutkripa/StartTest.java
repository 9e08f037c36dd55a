/*
 * Checks the app's start: a launcher intent opens the splash screen, which after a delay starts
 * home, and home's fourteen buttons carry the header texts and open their screens. A button's
 * target is matched by resolving its intent through the package manager, so the check follows the
 * manifest's mapping from actions to classes.
 */
package com.ixrovo.prabhutkripa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.SystemClock;
import android.support.v7.app.AppCompatActivity;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.others.appdownload.AppDownloadMainActivity;
import com.ixrovo.prabhutkripa.others.calendar.CalendarMainActivity;
import com.ixrovo.prabhutkripa.others.dharmshala.DharmshalaMainActivity;
import com.ixrovo.prabhutkripa.others.livevideo.LiveVideosMainActivity;
import com.ixrovo.prabhutkripa.others.panchang.PanchangMainActivity;
import com.ixrovo.prabhutkripa.others.videos.VideosMainActivity;
import com.ixrovo.prabhutkripa.posts.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

/** The start: the launcher's splash screen hands on to home, whose buttons open the screens. */
public class StartTest extends ScreenTest {
    /**
     * The buttons in header order; index i matches Constant.headerText[i] and, for the first
     * eleven, the i-th screen that the home test expects.
     */
    private static final int[] BUTTONS = {R.id.btn0, R.id.btn1, R.id.btn2, R.id.btn3, R.id.btn4, R.id.btn5,
            R.id.btn6, R.id.btn7, R.id.btn8, R.id.btn9, R.id.btn10, R.id.btn11, R.id.btn12, R.id.btn13};

    @Test
    public void splashOpensHomeWithItsFourteenButtons() throws Exception {
        Activity splash = open(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName()));
        // The splash hands on only after a delay, so the test polls for up to five seconds,
        // sleeping 50 ms and running the looper on each turn; if nothing starts, next stays null
        // and the next line fails.
        long deadline = SystemClock.uptimeMillis() + 5000;
        Intent next;
        while ((next = shadowOf(splash).getNextStartedActivity()) == null && SystemClock.uptimeMillis() < deadline) {
            Thread.sleep(50);
            idle();
        }
        assertEquals(Constant.HOME_ACTIVITY, next.getAction());
        // The splash screen shows no action bar.
        assertNull(((AppCompatActivity) splash).getSupportActionBar());
        Activity home = open(next);
        Rect shown = new Rect();
        // btn0 must be on screen with a non-empty visible area, not merely present in the layout.
        assertTrue(home.findViewById(R.id.btn0).getGlobalVisibleRect(shown));
        assertFalse(shown.isEmpty());
        // The footer's banner is the one that home's pause, resume and destroy reach.
        Field banner = HomeActivity.class.getDeclaredField("adView");
        // adView is a private static field, so it is made accessible and read with null as its
        // target.
        banner.setAccessible(true);
        assertSame(((RelativeLayout) home.findViewById(R.id.homeafooter)).getChildAt(0), banner.get(null));
        for (int i = 0; i < BUTTONS.length; i++) {
            assertEquals(Constant.headerText[i], ((Button) home.findViewById(BUTTONS[i])).getText().toString());
        }
    }

    @Test
    public void homeButtonsOpenTheirScreens() throws Exception {
        // Only the first eleven buttons are checked here; btn11 shares and btn12 writes mail,
        // which the share tests cover.
        Class<?>[] screens = {SharnamActivity.class, MainActivity.class, LiveVideosMainActivity.class,
                RamSalakaActivity.class, PanchangMainActivity.class, CalendarMainActivity.class,
                JyotishKundaliDoshActivity.class, VastuDarshanActivity.class, DharmshalaMainActivity.class,
                VideosMainActivity.class, AppDownloadMainActivity.class};
        Activity home = open(Constant.HOME_ACTIVITY);
        for (int i = 0; i < screens.length; i++) {
            Intent intent = click(home, BUTTONS[i]);
            // resolveActivity maps the action-based intent to the manifest's activity, whose class
            // name must match the expected screen.
            assertEquals(screens[i].getName(), home.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        }
    }
}
