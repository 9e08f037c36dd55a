/*
 * Builds small JSON trees in the shape the database exports, points the database at each tree with
 * useDatabase before the screen opens, and then checks what the list screens show and where their
 * rows lead. entry builds one child and others nests children under one node of "others". Rows are
 * read and tapped through each list's own adapter, so the titles and intents come from the
 * screen's code. Later tests cover an offline start, a missing node or unreadable file, and a
 * screen that stops before its data arrives.
 */
package com.ixrovo.prabhutkripa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.widget.Button;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.google.firebase.database.FirebaseDatabase;
import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.others.calendar.CalendarMainActivity;
import com.ixrovo.prabhutkripa.others.dharmshala.DharmshalaMainActivity;
import com.ixrovo.prabhutkripa.others.livevideo.LiveVideosDetailActivity;
import com.ixrovo.prabhutkripa.others.livevideo.LiveVideosMainActivity;
import com.ixrovo.prabhutkripa.others.panchang.PanchangMainActivity;
import com.ixrovo.prabhutkripa.others.videos.VideosMainActivity;
import com.ixrovo.prabhutkripa.posts.DetailActivity;
import com.ixrovo.prabhutkripa.posts.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The screens that list a node of the online database, and their detail screens. */
public class DatabaseScreensTest extends ScreenTest {

    /**
     * Builds one child of a node as JSON text, keyed by key and repeating that key as post_id;
     * video_link is built from the key, so the live test can expect a link that ends in its key.
     * Quotes in the arguments are not escaped, so callers pass plain words.
     */
    private static String entry(String key, String title, String content) {
        return "\"" + key + "\": {\"post_id\": \"" + key + "\", \"post_title\": \"" + title
                + "\", \"post_content\": \"" + content + "\", \"video_link\": \"https://live.example/" + key + "\"}";
    }

    /**
     * Wraps entries that are already joined under others/<node>; entries must be comma-separated
     * with no outer braces, as entry returns them.
     */
    private static String others(String node, String entries) {
        return "{\"others\": {\"" + node + "\": {" + entries + "}}}";
    }

    /**
     * Returns null when the screen never set an adapter, which the tests use as the sign that no
     * data reached the screen.
     */
    private static ListAdapter list(Activity activity, int id) {
        return ((ListView) activity.findViewById(id)).getAdapter();
    }

    /** The title button of row i, made by the list's own adapter. */
    private static Button row(Activity activity, int listId, int i) {
        ListView listView = activity.findViewById(listId);
        // Asks the adapter for a new view of row i with no view to reuse, so the row exists even
        // though the list has not been laid out.
        return listView.getAdapter().getView(i, null, listView).findViewById(R.id.buttonTitle);
    }

    /** Taps row i of the list and returns the intent it started. */
    private static Intent tapRow(Activity activity, int listId, int i) {
        return click(activity, row(activity, listId, i));
    }

    private static String rowTitle(Activity activity, int listId, int i) {
        return row(activity, listId, i).getText().toString();
    }

    @Test
    public void postsListTheTwentyGreatestKeysNewestFirstAndOpenTheirStory() throws Exception {
        StringBuilder posts = new StringBuilder();
        for (int i = 1; i <= 25; i++) {
            // Keys are zero-padded to two digits so that key order matches number order; unpadded,
            // k10 would sort before k2.
            posts.append(i > 1 ? "," : "").append(entry(String.format("k%02d", i), "post " + i, "text " + i));
        }
        useDatabase("{\"posts\": {" + posts + "}}");
        Activity main = open(Constant.MAIN_ACTIVITY);

        // Of 25 posts, only the 20 greatest keys are listed, newest first: row 0 is k25 and row 19
        // is k25 minus 19, k06, so k01 to k05 are dropped.
        assertEquals(20, list(main, R.id.listViewPosts).getCount());
        assertEquals("post 25", rowTitle(main, R.id.listViewPosts, 0));
        assertEquals("post 6", rowTitle(main, R.id.listViewPosts, 19));

        // Row 1 is k24, so the detail screen that row starts must show post 24 and text 24.
        Intent detail = tapRow(main, R.id.listViewPosts, 1);
        assertEquals(DetailActivity.class.getName(), detail.getComponent().getClassName());
        // The detail screen is built with the intent from the tap, so the extras that the list put
        // into it are what it shows.
        Activity story = Robolectric.buildActivity(DetailActivity.class, detail).setup().get();
        assertEquals("post 24", text(story, R.id.titleDetailed));
        assertEquals("text 24", text(story, R.id.contentDetailed));
    }

    private void listsItsNodeAndOpensDetail(String action, String node, int listId) throws Exception {
        // b is written before a, so row 0 showing "first" proves that these screens list keys in
        // ascending order, unlike the posts screen.
        useDatabase(others(node, entry("b", "second", "two") + "," + entry("a", "first", "one")));
        Activity main = open(action);

        assertEquals(2, list(main, listId).getCount());
        assertEquals("first", rowTitle(main, listId, 0));
        Activity detail = Robolectric.buildActivity(DetailActivity.class, tapRow(main, listId, 1)).setup().get();
        assertEquals("second", text(detail, R.id.titleDetailed));
        assertEquals("two", text(detail, R.id.contentDetailed));
    }

    @Test
    public void panchangListsItsNode() throws Exception {
        // Panchang's list has its own id; calendar and dharmshala share the id that the posts
        // screen uses.
        listsItsNodeAndOpensDetail(Constant.PANCHANG_MAIN_ACTIVITY, "panchang", R.id.panchang_listViewPosts);
    }

    @Test
    public void calendarListsItsNode() throws Exception {
        listsItsNodeAndOpensDetail(Constant.CALENDAR_MAIN_ACTIVITY, "calendar", R.id.listViewPosts);
    }

    @Test
    public void dharmshalaListsItsNode() throws Exception {
        listsItsNodeAndOpensDetail(Constant.DHARMSHALA_MAIN_ACTIVITY, "dharmshala", R.id.listViewPosts);
    }

    @Test
    public void liveDarshanShowsTheEntryAndPlaysItsVideo() throws Exception {
        // Live videos sit one level deeper, under a child named common, so others cannot build
        // this tree.
        useDatabase("{\"others\": {\"livevideos\": {\"common\": {" + entry("l1", "aarti", "evening") + "}}}}");
        Activity main = open(Constant.LIVE_VIDEOS_MAIN_ACTIVITY);
        assertEquals(1, list(main, R.id.listViewPosts).getCount());

        Intent detail = tapRow(main, R.id.listViewPosts, 0);
        assertEquals(LiveVideosDetailActivity.class.getName(), detail.getComponent().getClassName());
        Activity live = Robolectric.buildActivity(LiveVideosDetailActivity.class, detail).setup().get();
        assertEquals("aarti", text(live, R.id.titleDetailed));
        // The detail content is the entry's text followed by a blank line and the app name and
        // version.
        assertEquals("evening\n\n" + Cache.getAppNameVersion(live), text(live, R.id.contentDetailed));

        // The play button opens the entry's video_link for viewing.
        Intent play = click(live, R.id.btnshare);
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        assertEquals("https://live.example/l1", play.getDataString());

        // With checkActivities on, Robolectric refuses to start an activity that no installed app
        // resolves; nothing handles the link here, so nothing starts and the screen shows its
        // streaming notice as a toast instead.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        live.findViewById(R.id.btnshare).performClick();
        assertNull(shadowOf(live).getNextStartedActivity());
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("आपका मोबाइल वीडियो स्ट्रीमिंग"));
    }

    @Test
    public void videosListGreatestKeyFirstAndOpenTheLink() throws Exception {
        // v1's content has spaces around its link and the intent that row 1 starts has none, so
        // the screen trims the content before it opens the content as a link.
        useDatabase(others("videos", entry("v1", "old", " https://video.example/1 ") + ","
                + entry("v2", "new", "https://video.example/2")));
        Activity main = open(Constant.VIDEOS_MAIN_ACTIVITY);

        assertEquals("new", rowTitle(main, R.id.listViewPosts, 0));
        Intent view = tapRow(main, R.id.listViewPosts, 1);
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://video.example/1", view.getDataString());
    }

    @Test
    public void offlineShowsTheNoticeAndStillLists() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the screen's network check report the device as offline.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        useDatabase(others("calendar", entry("a", "first", "one")));
        Activity main = open(Constant.CALENDAR_MAIN_ACTIVITY);

        boolean noticeShown = false;
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // Any support AlertDialog that is still showing counts as the offline notice; the list
            // is filled anyway, because the data is still read.
            noticeShown |= dialog instanceof android.support.v7.app.AlertDialog && dialog.isShowing();
        }
        assertTrue(noticeShown);
        assertEquals(1, list(main, R.id.listViewPosts).getCount());
    }

    @Test
    public void aMissingNodeOrAnUnreadableDatabaseListsNothingAndClosesTheWait() throws Exception {
        // The tree has posts but no dharmshala node, so the read succeeds with no children: the
        // adapter is set but empty, and the wait dialog closes.
        useDatabase("{\"posts\": {}}");
        Activity dharmshala = open(Constant.DHARMSHALA_MAIN_ACTIVITY);
        assertEquals(0, list(dharmshala, R.id.listViewPosts).getCount());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // A file that does not exist makes the read fail, so the read goes to onCancelled: no
        // adapter is set, yet the wait dialog is still closed.
        System.setProperty(FirebaseDatabase.FILE_PROPERTY, folder.getRoot() + "/none.json");
        Activity posts = open(Constant.MAIN_ACTIVITY);
        assertNull(list(posts, R.id.listViewPosts));
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void aStoppedListTakesNoUpdateAndListsAgainWhenStartedAgain() throws Exception {
        String entries = "{" + entry("a", "first", "one") + "}";
        // One entry under every node that the six screens read, so each of them would list exactly
        // one row.
        useDatabase("{\"posts\": " + entries + ", \"others\": {\"panchang\": " + entries + ", \"calendar\": "
                + entries + ", \"dharmshala\": " + entries + ", \"videos\": " + entries
                + ", \"livevideos\": {\"common\": " + entries + "}}}");
        Class<?>[] screens = {MainActivity.class, PanchangMainActivity.class, CalendarMainActivity.class,
                DharmshalaMainActivity.class, VideosMainActivity.class, LiveVideosMainActivity.class};
        for (Class<?> screen : screens) {
            @SuppressWarnings("unchecked")
            ActivityController<Activity> controller =
                    Robolectric.buildActivity((Class<Activity>) screen).create().start().stop();
            idle();
            int listId = screen == PanchangMainActivity.class ? R.id.panchang_listViewPosts : R.id.listViewPosts;
            assertNull(screen.getName(), list(controller.get(), listId));
            // Stop must also dismiss the wait dialog that start showed.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());

            // restart runs the start step again, which attaches a new listener whose read fills
            // the list with the single entry.
            controller.restart();
            idle();
            assertEquals(1, list(controller.get(), listId).getCount());
        }
    }
}
