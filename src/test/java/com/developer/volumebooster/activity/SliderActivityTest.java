/*
 * Walks the onboarding slider with its next button. From a fresh state the three pages advance one
 * by one and the last opens the theme picker. Once SELECT_THEME_SCREEN is true, the last page
 * instead opens the booster screen for the stored SELECTED_THEME, found by indexing BOOSTERS, with
 * START_SERVICE_TAG set to start. Either way the slider finishes.
 */
package com.developer.volumebooster.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.developer.volumebooster.AppTest;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.Test;

public class SliderActivityTest extends AppTest {

    @Test
    public void nextPagesThroughThreeSlidesThenOpensThemePicker() {
        SliderActivity slider = launch(SliderActivity.class);
        assertEquals(3, slider.viewPager.getAdapter().getCount());
        // The indicator's first child holds one dot per page, so it counts 3, as the adapter does.
        assertEquals(3, ((ViewGroup) slider.dotsIndicator.getChildAt(0)).getChildCount());
        for (int page = 1; page <= 2; page++) {
            assertNull(tap(slider, R.id.iv_next));
            assertEquals(page, slider.viewPager.getCurrentItem());
        }
        assertEquals(ThemeActivity.class.getName(), target(tap(slider, R.id.iv_next)));
        assertTrue(slider.isFinishing());
    }

    @Test
    public void lastSlideOpensTheChosenBoosterOnceAThemeWasPicked() {
        prefs().edit().putBoolean("SELECT_THEME_SCREEN", true).apply();
        for (int theme = 0; theme < 3; theme++) {
            prefs().edit().putInt("SELECTED_THEME", theme).apply();
            SliderActivity slider = launch(SliderActivity.class);
            // Jumping straight to the last page, index 2, is enough because only the final tap is
            // under test here.
            slider.viewPager.setCurrentItem(2);
            Intent next = tap(slider, R.id.iv_next);
            assertEquals(BOOSTERS[theme].getName(), target(next));
            assertEquals("start", next.getStringExtra("START_SERVICE_TAG"));
            assertTrue(slider.isFinishing());
        }
    }
}
