/*
 * Opens the home screen and the remaining screens, presses their buttons, dialog buttons and share
 * menu items, and checks the intents they start or that they finish. Intents are read with click
 * and sharedText, so most tests assert on what a screen asks the system to do. The exit dialog is
 * reached with the back key on home and read as the latest AlertDialog. The share menu item is
 * tapped in the decor view and the looper is idled before the started activity is read.
 */
package com.ixrovo.prabhutkripa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixrovo.prabhutkripa.common.config.Cache;
import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.others.videos.VideosDetailActivity;
import com.ixrovo.prabhutkripa.posts.DetailActivityNext;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** Sharing, writing to us, the exit dialog, the share menus and the remaining screens. */
public class ShareAndOtherScreensTest extends ScreenTest {

    @Test
    public void homeSharesTheApp() throws Exception {
        // Sharing goes through a chooser: sharedText reads the text from it, the subject sits on
        // the inner send intent carried as EXTRA_INTENT, and the chooser's own title is "Share
        // using".
        Intent chooser = click(open(Constant.HOME_ACTIVITY), R.id.btn11);
        assertEquals(Constant.APP_EXTRA_TEXT, sharedText(chooser));
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Constant.EXTRA_SUBJECT, share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("Share using", chooser.getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void writeToUsOpensMailOnlyWhenAnAppHandlesIt() throws Exception {
        Activity home = open(Constant.HOME_ACTIVITY);
        // With no mail app installed, the tap starts nothing and home stays open.
        home.findViewById(R.id.btn12).performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(home.isFinishing());

        // Once a handler for ACTION_SENDTO with a mailto scheme is installed, the same tap starts
        // the mail intent, with the app name and version as its subject.
        installHandler(Intent.ACTION_SENDTO, "mailto");
        Intent mail = click(home, R.id.btn12);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertArrayEquals(new String[] {"support@mail.example"}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals(Cache.getAppNameVersion(home), mail.getStringExtra(Intent.EXTRA_SUBJECT));
    }

    private static AlertDialog exitDialog(Activity home) {
        // On home, back opens the exit dialog instead of closing the screen; each call presses
        // back again and returns the dialog that is then showing.
        home.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void exitDialogRatesSharesAndExits() throws Exception {
        Activity home = open(Constant.HOME_ACTIVITY);
        // The negative button rates the app by opening the store page for the app's package.
        Intent rate = click(home, exitDialog(home).getButton(DialogInterface.BUTTON_NEGATIVE));
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.ixrovo.prabhutkripa", rate.getDataString());

        // The positive button shares the app with the same text that home's share button uses.
        assertEquals(Constant.APP_EXTRA_TEXT,
                sharedText(click(home, exitDialog(home).getButton(DialogInterface.BUTTON_POSITIVE))));

        // These screens are opened after home; the neutral button, once the looper has run, must
        // finish every one of them, not only home.
        Activity[] screens = {home, open(Constant.SHARNAM_ACTIVITY), open(Constant.MAIN_ACTIVITY),
                open(Constant.RAM_SALAKA_TABLE_ACTIVITY),
                open(new Intent(Constant.DETAILED_RAM_SALAKA_STORY_ACTIVITY).putExtra("position", "2"))};
        exitDialog(home).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
        idle();
        for (Activity activity : screens) {
            assertTrue(activity.getLocalClassName(), activity.isFinishing());
        }
    }

    @Test
    public void contactPageShowsTheVersion() throws Exception {
        Activity contact = open(Constant.OUR_MANDALI_ACTIVITY);
        assertEquals(Constant.aboutUsTitle, text(contact, R.id.aboutUstitle));
        assertTrue(text(contact, R.id.aboutUsContent).contains("contact@devotional-app.example"));
        // The share text must show the package's version code and version name in exactly this
        // form.
        assertEquals("App Version Code: 1, App Version Name: 1.0", text(contact, R.id.shareText));
    }

    @Test
    public void livePlayerLoadsTheVideoInItsWebView() throws Exception {
        // The player loads the video extra into its web view and sets a chrome client on that
        // view.
        Activity player = open(new Intent(Constant.PlayLiveVideoActivity_ACTIVITY).putExtra("video", "https://live.example/aarti"));
        WebView browser = player.findViewById(R.id.ZCWebViewLiveScore);
        assertEquals("https://live.example/aarti", shadowOf(browser).getLastLoadedUrl());
        assertNotNull(browser.getWebChromeClient());
    }

    @Test
    public void detailNextShowsThePostAndGoesBack() throws Exception {
        // Title and content come from the title_key and content extras.
        Intent intent = new Intent().putExtra("title_key", "title").putExtra("content", "text");
        Activity next = Robolectric.buildActivity(DetailActivityNext.class, intent).setup().get();
        assertEquals("title", text(next, R.id.titleDetailed));
        assertEquals("text", text(next, R.id.contentDetailed));
        // In this screen the view with the share id goes back: clicking it finishes the activity.
        next.findViewById(R.id.btnshare).performClick();
        assertTrue(next.isFinishing());
    }

    @Test
    public void videoDetailShowsThePost() throws Exception {
        // The video detail shows the link itself as its content text.
        Intent intent = new Intent().putExtra("title_key", "bhajan").putExtra("content", "https://video.example/1");
        Activity detail = Robolectric.buildActivity(VideosDetailActivity.class, intent).setup().get();
        assertEquals("bhajan", text(detail, R.id.titleDetailed));
        assertEquals("https://video.example/1", text(detail, R.id.contentDetailed));
    }

    @Test
    public void canceledShowsTheResponseAndFinishes() throws Exception {
        Activity canceled = Robolectric.buildActivity(CanceledActivity.class,
                new Intent().putExtra("RESPONSE", "payment declined")).setup().get();
        // The canceled screen builds its layout in code: the content view's first child is a
        // linear layout whose first child shows the RESPONSE extra and whose second child finishes
        // the screen when clicked.
        LinearLayout layout = (LinearLayout) ((ViewGroup) canceled.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals("payment declined", ((TextView) layout.getChildAt(0)).getText().toString());
        layout.getChildAt(1).performClick();
        assertTrue(canceled.isFinishing());
    }

    @Test
    public void shareMenuOfAStoryCarriesItsTitle() throws Exception {
        // The list at position 0 is opened before story 1; the shared text must begin with the
        // title the story shows, followed by a fixed phrase.
        Activity list = open(new Intent(Constant.SECONDLIST_ACTIVITY).putExtra("position", "0"));
        Activity story = open(new Intent(Constant.DETAILED_STORY_ACTIVITY).putExtra("position", "1"));
        tapShareItem(story);
        String title = text(story, R.id.title);
        assertTrue(sharedText(shadowOf(story).getNextStartedActivity()).startsWith(title + " की जानकारी हेतु"));
    }

    @Test
    public void shareMenuThroughSendToChooserSharesTheApp() throws Exception {
        // On the contact page, the share item sends the app's share text, as home's share button
        // does.
        Activity contact = open(Constant.OUR_MANDALI_ACTIVITY);
        tapShareItem(contact);
        assertEquals(Constant.APP_EXTRA_TEXT, sharedText(shadowOf(contact).getNextStartedActivity()));
    }

    /** Taps the share item that the action bar shows, as a user does. */
    private static void tapShareItem(Activity activity) {
        // The item is looked up in the decor view, where the action bar's views live, and the
        // looper is then idled so that posted menu handling runs before the caller reads the
        // started activity.
        activity.getWindow().getDecorView().findViewById(R.id.menu_share).performClick();
        idle();
    }
}
