/*
 * Checks the more-apps grid: a three-column recycler with six laid-out items, each with a rating
 * from 4.0 to 4.4 and an animation on its icon. The first item carries the list's first name, and
 * tapping the sixth opens its store page by package through ACTION_VIEW.
 */
package com.developer.volumebooster.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.developer.volumebooster.AppTest;
import com.loudspeaker.bassbooster.volumebooster.R;

import org.junit.Test;

public class MoreAppsActivityTest extends AppTest {

    @Test
    public void gridShowsSixAppsWithOneDecimalRatingAndTapOpensStorePage() {
        MoreAppsActivity activity = launch(MoreAppsActivity.class);
        RecyclerView grid = activity.findViewById(R.id.recyclerView);
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        // getChildCount counts only laid-out views, so all six items must be on screen at once, as
        // two rows of three.
        assertEquals("two rows of three", 6, grid.getChildCount());
        for (int i = 0; i < grid.getChildCount(); i++) {
            View item = grid.getChildAt(i);
            String rating = ((TextView) item.findViewById(R.id.tv_rate)).getText().toString();
            // The pattern allows a single decimal digit from 0 to 4 after 4, so 4.5 or 4.25 would
            // fail.
            assertTrue(rating, rating.matches("4\\.[0-4]"));
            assertNotNull("blinking icon", item.findViewById(R.id.iv_icon).getAnimation());
        }
        assertEquals("Story Saver For Instagram",
                ((TextView) grid.getChildAt(0).findViewById(R.id.tv_name)).getText().toString());

        grid.getChildAt(5).performClick();
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.demoworks.ioslockscreen", store.getDataString());
    }
}
