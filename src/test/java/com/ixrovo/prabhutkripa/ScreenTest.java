package com.ixrovo.prabhutkripa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.firebase.database.FirebaseDatabase;

import org.junit.After;
import org.junit.Rule;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** Helpers shared by the screen tests: opening screens the way the app does, and test data. */
@RunWith(RobolectricTestRunner.class)
public abstract class ScreenTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    private final String databaseFile = System.getProperty(FirebaseDatabase.FILE_PROPERTY);

    @After
    public void restoreDatabase() {
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, databaseFile);
    }

    /** Points the database replacement at a file holding this JSON. */
    protected void useDatabase(String json) throws Exception {
        File file = folder.newFile();
        Files.write(file.toPath(), json.getBytes(StandardCharsets.UTF_8));
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, file.getPath());
    }

    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the activity that the app's manifest resolves the intent to, as the system would. */
    @SuppressWarnings("unchecked")
    protected static <T extends Activity> T open(Intent intent) throws Exception {
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertNotNull("nothing handles " + intent, info);
        Class<T> type = (Class<T>) Class.forName(info.activityInfo.name);
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        idle();
        return activity;
    }

    protected static <T extends Activity> T open(String action) throws Exception {
        return open(new Intent(action));
    }

    /** Taps the view and returns the intent the activity started. */
    protected static Intent click(Activity activity, View view) {
        view.performClick();
        idle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertNotNull("nothing was started", next);
        return next;
    }

    protected static Intent click(Activity activity, int id) {
        return click(activity, activity.findViewById(id));
    }

    protected static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Installs an outside activity that handles the action for the scheme. */
    protected static void installHandler(String action, String scheme) {
        ComponentName component = new ComponentName("other.app", "other.app.Handler" + scheme);
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataScheme(scheme);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(component);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(component, filter);
    }

    /** The text that a share chooser carries, after checking that it is one. */
    protected static String sharedText(Intent chooser) {
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        return share.getStringExtra(Intent.EXTRA_TEXT);
    }
}
