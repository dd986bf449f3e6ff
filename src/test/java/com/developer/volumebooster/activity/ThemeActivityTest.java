/*
 * Tests the theme picker: swiping the card pager retitles and recolours the screen, and the start
 * button saves the choice and opens the matching booster screen. On a first pick the pager opens
 * on theme 0 and the booster gets a start tag. On a later pick the pager opens on the saved theme,
 * a rate-us dialog shows, open booster screens are finished and the tag is nothing.
 */
package com.developer.volumebooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;

import com.developer.volumebooster.AppTest;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class ThemeActivityTest extends AppTest {
    /**
     * Both arrays are indexed by theme number 0 to 2, the same index stored as SELECTED_THEME and
     * used in BOOSTERS.
     */
    private static final String[] TITLES = {"boost mode", "light mode", "dark mode"};
    private static final int[] COLOURS = {R.color.theme1_bg_color, R.color.theme2_bg_color, R.color.theme3_bg_color};

    private static void assertShowsTheme(ThemeActivity activity, int theme) {
        assertEquals(TITLES[theme], activity.titleView.getText().toString());
        assertEquals(activity.getResources().getColor(COLOURS[theme]),
                ((ColorDrawable) activity.mainLayout.getBackground()).getColor());
    }

    /** Swipes the card pager to that card, as a user's fling does. */
    private static void swipeTo(ThemeActivity activity, int theme) {
        activity.cardPager.recyclerView.smoothScrollToPosition(theme);
        // Two seconds of idle time let the smooth scroll settle on the card before the pager's
        // current item is read.
        idle(2000);
    }

    @Test
    public void firstPickPagesRecoloursStoresThemeAndStartsBoosterWithService() {
        for (int theme = 0; theme < 3; theme++) {
            // Clearing prefs makes every pass a first pick, so the screen opens on theme 0
            // whatever the previous pass stored.
            prefs().edit().clear().apply();
            ThemeActivity activity = launch(ThemeActivity.class);
            assertNull("no rate-us dialog the first time", ShadowDialog.getLatestDialog());
            assertShowsTheme(activity, 0);
            swipeTo(activity, theme);
            assertEquals(theme, activity.cardPager.getCurrentItem());
            assertShowsTheme(activity, theme);

            Intent next = tap(activity, R.id.tv_start);
            // Tapping start stores the index and sets SELECT_THEME_SCREEN, the flag the slider and
            // start screens read to skip the picker.
            assertEquals(theme, prefs().getInt("SELECTED_THEME", -1));
            assertTrue(prefs().getBoolean("SELECT_THEME_SCREEN", false));
            assertEquals(BOOSTERS[theme].getName(), target(next));
            assertEquals("start", next.getStringExtra("START_SERVICE_TAG"));
            assertTrue(activity.isFinishing());
        }
    }

    @Test
    public void laterPickOpensOnSavedThemeAsksForRatingAndClosesOpenBoosters() {
        prefs().edit().putBoolean("SELECT_THEME_SCREEN", true).putInt("SELECTED_THEME", 2).apply();
        // One screen per booster theme is left open so the test can check that a later pick
        // finishes all of them.
        Activity[] open = new Activity[3];
        for (int i = 0; i < 3; i++) {
            open[i] = launch(new Intent(RuntimeEnvironment.getApplication(), BOOSTERS[i]));
        }
        ThemeActivity activity = launch(ThemeActivity.class);
        assertTrue("rate-us dialog", ShadowDialog.getLatestDialog().isShowing());
        assertEquals(2, activity.cardPager.getCurrentItem());
        assertShowsTheme(activity, 2);

        swipeTo(activity, 1);
        Intent next = tap(activity, R.id.tv_start);
        assertEquals(1, prefs().getInt("SELECTED_THEME", -1));
        for (Activity booster : open) {
            assertTrue(booster.isFinishing());
        }
        assertEquals(BoosterTheme2Activity.class.getName(), target(next));
        assertEquals("nothing", next.getStringExtra("START_SERVICE_TAG"));
        assertTrue(activity.isFinishing());
    }
}
