/*
 * Drives the downloadable-app flow from the home screen against a JSON file that stands in for the
 * database. The shared helper writes two apps, taps home button 10, checks that the loader has
 * finished, and opens the screen it started. The tests then check the rows and the store intents a
 * tap starts, including the web page when no store app can take the market link. A separate test
 * covers an empty node, where the loader only closes.
 */
package com.ixrovo.prabhutkripa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.LinearLayout;

import com.ixrovo.prabhutkripa.common.config.Constant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Our apps: home button 10 reads the app list from the database and shows it. */
public class AppDownloadTest extends ScreenTest {

    /**
     * Two children under others/appdownload, each with appName and pID; the tests expect the rows
     * in this order, Panchang then Kathayen.
     */
    private static final String TWO_APPS = "{\"others\": {\"appdownload\": {"
            + "\"a1\": {\"appName\": \"Panchang\", \"pID\": \"com.example.panchang\"},"
            + "\"a2\": {\"appName\": \"Kathayen\", \"pID\": \"com.example.kathayen\"}}}}";

    /** Follows home button 10 to the app list. */
    private Activity openAppList() throws Exception {
        useDatabase(TWO_APPS);
        Activity loader = open(click(open(Constant.HOME_ACTIVITY), R.id.btn10));
        // open idles the main looper after setup, so the database callback has already run and
        // finished the loader by here.
        assertTrue(loader.isFinishing());
        return open(shadowOf(loader).getNextStartedActivity());
    }

    private static Button app(Activity list, int i) {
        return (Button) ((LinearLayout) list.findViewById(R.id.relativeLayoutSecondList)).getChildAt(i);
    }

    @Test
    public void listsTheAppsAndOpensTheStorePage() throws Exception {
        Activity list = openAppList();
        assertEquals(2, ((LinearLayout) list.findViewById(R.id.relativeLayoutSecondList)).getChildCount());
        assertEquals("Panchang", app(list, 0).getText().toString());
        assertEquals("Kathayen", app(list, 1).getText().toString());

        // Row 1 is Kathayen, so the market link carries its pID as the id.
        Intent market = click(list, app(list, 1));
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals("market://details?id=com.example.kathayen", market.getDataString());
    }

    @Test
    public void withoutAStoreAppTheWebPageOpens() throws Exception {
        Activity list = openAppList();
        // With activity checking on, a started intent must resolve. Only an https handler is
        // installed, so the market link has none, and the test expects the https store page
        // instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        installHandler(Intent.ACTION_VIEW, "https");

        Intent web = click(list, app(list, 0));
        assertEquals("https://play.google.com/store/apps/details?id=com.example.panchang", web.getDataString());
    }

    @Test
    public void anEmptyNodeOnlyClosesTheLoader() throws Exception {
        // others has no appdownload child, so no entries arrive, Cache's list stays null, and the
        // loader closes without starting anything.
        useDatabase("{\"others\": {}}");
        Activity loader = open(Constant.APP_DOWNLOAD_MAIN_ACTIVITY);
        assertTrue(loader.isFinishing());
        assertNull(shadowOf(loader).getNextStartedActivity());
    }
}
