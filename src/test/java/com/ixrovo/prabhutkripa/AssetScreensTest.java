/*
 * Checks the screens whose titles and texts come from properties files in the app's assets. The
 * test reads the same files and compares them with what the buttons and text views show. Each test
 * opens a screen by its intent action, taps a button, and follows the started intent, checking the
 * string "position" extra passed on each step. asset() picks the title or content file from the
 * key's prefix and fails when the key is absent. assertTitles and assertStory compare a whole list
 * or one story with entries titleN and contentN of one sublist folder.
 */
package com.ixrovo.prabhutkripa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ixrovo.prabhutkripa.common.config.Constant;
import com.ixrovo.prabhutkripa.common.config.RamSalakaConstant;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

/** The list and story screens whose texts come from the app's assets. */
public class AssetScreensTest extends ScreenTest {

    /** Reads key from <folder>/sublist<n>/<kind>.properties of the assets. */
    private static String asset(String folder, int n, String key) throws Exception {
        // Keys beginning with "title" come from title.properties and all others from
        // content.properties; for example "content3" is read from content.properties.
        String kind = key.startsWith("title") ? "title" : "content";
        Properties properties = new Properties();
        // For folder chalisaAndBhajan, n 2 and key title3, the path is
        // chalisaAndBhajan/sublist2/title.properties.
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets()
                .open(folder + "/sublist" + n + "/" + kind + ".properties")) {
            // UTF-8 matches how AssetsPropertyReader loads these files, so non-ASCII texts compare
            // equal to what the screens show.
            properties.load(new InputStreamReader(in, StandardCharsets.UTF_8));
        }
        String value = properties.getProperty(key);
        // The key is the failure message, so a missing entry names itself.
        assertNotNull(key, value);
        return value;
    }

    private static Button button(Activity activity, int listId, int i) {
        return (Button) ((LinearLayout) activity.findViewById(listId)).getChildAt(i);
    }

    /** Checks that the list holds count buttons titled title0.. of the asset file. */
    private static void assertTitles(Activity list, String folder, int n, int count) throws Exception {
        // The child count is checked first, so an extra or missing button fails even when the
        // leading titles match.
        assertEquals(count, ((LinearLayout) list.findViewById(R.id.relativeLayoutSecondList)).getChildCount());
        for (int i = 0; i < count; i++) {
            assertEquals(asset(folder, n, "title" + i), button(list, R.id.relativeLayoutSecondList, i).getText().toString());
        }
    }

    /** Checks that a story screen shows entry i of the asset file, with its picture. */
    private static void assertStory(Activity story, String folder, int n, int i) throws Exception {
        assertEquals(asset(folder, n, "title" + i), text(story, R.id.title));
        assertEquals(asset(folder, n, "content" + i), text(story, R.id.content));
        assertNotNull(((ImageView) story.findViewById(R.id.bhagwanImageView)).getDrawable());
    }

    private static Intent tap(Activity list, int i) {
        return click(list, button(list, R.id.relativeLayoutSecondList, i));
    }

    @Test
    public void chalisaCategoryListsItsTitlesAndOpensTheStory() throws Exception {
        Activity sharnam = open(Constant.SHARNAM_ACTIVITY);
        // The category screen's first eight buttons show Constant.mainList in order.
        for (int i = 0; i < 8; i++) {
            assertEquals(Constant.mainList[i], button(sharnam, R.id.relativeLayoutSharnam, i).getText().toString());
        }
        Intent second = click(sharnam, button(sharnam, R.id.relativeLayoutSharnam, 2));
        // The extra is the button index as a string; "2" makes the next list read sublist2.
        assertEquals("2", second.getStringExtra("position"));

        Activity list = open(second);
        // sublist2 of chalisaAndBhajan is expected to hold five titles, title0 to title4.
        assertTitles(list, "chalisaAndBhajan", 2, 5);
        // Tapping list button 3 passes "3", and the story then shows title3 and content3 of the
        // same sublist.
        Intent detail = tap(list, 3);
        assertEquals("3", detail.getStringExtra("position"));
        assertStory(open(detail), "chalisaAndBhajan", 2, 3);
    }

    @Test
    public void vratKathaListsItsTitlesAndOpensTheStory() throws Exception {
        // Opened directly with position "1", the list reads vratKatha/sublist1; it has 13 entries,
        // so index 12 is the last.
        Activity list = open(new Intent(Constant.VRAT_KATHA_ACTIVITY).putExtra("position", "1"));
        assertTitles(list, "vratKatha", 1, 13);
        Activity story = open(tap(list, 12));
        assertEquals(asset("vratKatha", 1, "title12"), text(story, R.id.title));
        assertEquals(asset("vratKatha", 1, "content12"), text(story, R.id.content));
    }

    @Test
    public void ramSalakaCellOpensTheLineItBelongsTo() throws Exception {
        Activity intro = open(Constant.RAM_SALAKA_ACTIVITY);
        Activity table = open(click(intro, R.id.ram_salaka_button_for_table));
        // The table's 225 cells have ids rsb0 to rsb224, looked up by name; each shows the
        // matching entry of RamSalakaConstant.ramsalakaTexts.
        for (int i = 0; i < 225; i++) {
            int id = table.getResources().getIdentifier("rsb" + i, "id", table.getPackageName());
            assertEquals(RamSalakaConstant.ramsalakaTexts[i], text(table, id));
        }
        // The test expects cell rsb20 to open position "2", which is entry 2 of
        // ramsalakaDoha/sublist0.
        Intent detail = click(table, R.id.rsb20);
        assertEquals("2", detail.getStringExtra("position"));
        assertStory(open(detail), "ramsalakaDoha", 0, 2);
    }

    @Test
    public void kundaliDoshFromHomeListsItsTitlesAndOpensTheEntry() throws Exception {
        Activity home = open(Constant.HOME_ACTIVITY);
        // Home button 6 leads straight to the kundaliDosh list with no category screen; it reads
        // sublist0, and its 26 entries end at index 25.
        Activity list = open(click(home, R.id.btn6));
        assertTitles(list, "kundaliDosh", 0, 26);
        assertStory(open(tap(list, 25)), "kundaliDosh", 0, 25);
    }

    @Test
    public void vastuCategoryListsItsTitlesAndOpensTheEntry() throws Exception {
        Activity categories = open(Constant.VASTUDARSHAN_ACTIVITY);
        for (int i = 0; i < 5; i++) {
            assertEquals(Constant.vastuDarshanList[i], button(categories, R.id.relativeLayoutSharnam, i).getText().toString());
        }
        // The fourth category button (index 3) opens vastuDarshan/sublist3, whose nine titles are
        // checked before entry 4 is opened.
        Activity list = open(click(categories, button(categories, R.id.relativeLayoutSharnam, 3)));
        assertTitles(list, "vastuDarshan", 3, 9);
        assertStory(open(tap(list, 4)), "vastuDarshan", 3, 4);
    }

    @Test
    public void privacyPolicyFromHomeShowsItsText() throws Exception {
        Activity home = open(Constant.HOME_ACTIVITY);
        // Home button 13 opens the privacy page, whose title and content are entry 0 of
        // privacyPolicy/sublist0.
        Activity privacy = open(click(home, R.id.btn13));
        assertEquals(asset("privacyPolicy", 0, "title0"), text(privacy, R.id.privacypolicytitle));
        assertEquals(asset("privacyPolicy", 0, "content0"), text(privacy, R.id.privacypolicyContent));
    }

    @Test
    public void aPositionPastTheEntriesLeavesTheStoryOpenWithoutText() throws Exception {
        // The list is opened first with position "3", as the app's path would. The story is then
        // opened with position "2", and the test expects an empty title and content, with neither
        // screen finishing.
        Activity list = open(new Intent(Constant.SECONDLIST_ACTIVITY).putExtra("position", "3"));
        Activity story = open(new Intent(Constant.DETAILED_STORY_ACTIVITY).putExtra("position", "2"));
        assertEquals("", text(story, R.id.title));
        assertEquals("", text(story, R.id.content));
        assertFalse(story.isFinishing());
        assertFalse(list.isFinishing());
    }
}
