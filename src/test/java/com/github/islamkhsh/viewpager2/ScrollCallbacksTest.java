/*
 * Feeds scripted scroll-state changes and scroll steps into a ScrollEventAdapter and checks the
 * page callbacks it reports, recorded in order as strings. The Pages layout manager holds the one
 * shared page view, and each step repositions it before the adapter is told of the scroll, so the
 * adapter reads a known offset. The tests cover a drag that selects the next page in left-to-right
 * and right-to-left layouts, a drag back, a drag without movement, and a scroll with no drag at
 * all.
 */
package com.github.islamkhsh.viewpager2;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The card pager's scroll listener (ScrollEventAdapter): RecyclerView scrolling in, page callbacks out. */
@RunWith(RobolectricTestRunner.class)
public class ScrollCallbacksTest {
    /** Pages 960 wide with margins 10 and 30: 1000 pixels a page. */
    private static final int IDLE = 0, DRAGGING = 1, SETTLING = 2, WIDTH = 960, START = 10, END = 30;
    private final Context context = RuntimeEnvironment.getApplication();
    private final RecyclerView recyclerView = new RecyclerView(context);
    /**
     * Each callback is appended in arrival order; assertCalls compares the list and then empties
     * it.
     */
    private final List<String> calls = new ArrayList<>();

    /** A horizontal layout manager whose first visible page the test places. */
    private final class Pages extends LinearLayoutManager {
        int first;
        int direction = View.LAYOUT_DIRECTION_LTR;
        final View page = new View(context);

        Pages() {
            super(context, RecyclerView.HORIZONTAL, false);
            ViewGroup.MarginLayoutParams margins = new ViewGroup.MarginLayoutParams(WIDTH, 500);
            margins.setMargins(START, 0, END, 0);
            page.setLayoutParams(margins);
        }

        /** The first visible page, scrolled this many pixels past its resting place. */
        void at(int position, int scrolled) {
            first = position;
            // In right-to-left layouts a forward scroll moves the page right, so the sign flips:
            // scrolled 300 gives left -290 for LTR and 310 for RTL.
            int left = START + (direction == View.LAYOUT_DIRECTION_LTR ? -scrolled : scrolled);
            page.layout(left, 0, left + WIDTH, 500);
        }

        @Override
        public int findFirstVisibleItemPosition() {
            return first;
        }

        @Override
        public View findViewByPosition(int position) {
            // Only the first visible page has a view, so the adapter's offset comes from this one
            // page and its margins.
            return position == first ? page : null;
        }

        @Override
        public int getLayoutDirection() {
            return direction;
        }
    }

    private final Pages pages = new Pages();
    /**
     * The adapter is built on Pages, so it reads the positions placed by at().
     */
    private final ScrollEventAdapter listener = new ScrollEventAdapter(pages);

    {
        listener.callback = new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                calls.add("scrolled " + position + " " + offset + " " + offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                calls.add("selected " + position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                calls.add("state " + state);
            }
        };
    }

    /** One scroll event of dx pixels, leaving the first visible page at this position and offset. */
    private void scroll(int dx, int position, int scrolled) {
        pages.at(position, scrolled);
        // The page is placed before onScrolled runs, because the adapter reads the layout during
        // the call.
        listener.onScrolled(recyclerView, dx, 0);
    }

    private void state(int state) {
        listener.onScrollStateChanged(recyclerView, state);
    }

    private void assertCalls(String... expected) {
        assertEquals(Arrays.asList(expected), calls);
        calls.clear();
    }

    @Test
    public void dragPastHalfSettlesOnTheNextPageInBothDirections() {
        for (int direction : new int[]{View.LAYOUT_DIRECTION_LTR, View.LAYOUT_DIRECTION_RTL}) {
            // Scroll deltas are negated in right-to-left layouts, so the same drag moves forward
            // in both directions.
            int forward = direction == View.LAYOUT_DIRECTION_LTR ? 1 : -1;
            pages.direction = direction;
            pages.at(0, 0);
            state(DRAGGING);
            scroll(300 * forward, 0, 300);
            state(SETTLING);
            // The selection of page 1 is expected right after SETTLING and before this scroll's
            // report.
            scroll(500 * forward, 0, 800);
            scroll(200 * forward, 1, 0);
            state(IDLE);
            assertCalls("state 1", "scrolled 0 0.3 300", "state 2", "selected 1", "scrolled 0 0.8 800",
                    "scrolled 1 0.0 0", "state 0");
        }
    }

    @Test
    public void dragBackOrWithoutMovementKeepsThePage() {
        pages.at(2, 0);
        state(DRAGGING);
        scroll(250, 2, 250);
        state(SETTLING);
        // With the drag reversed, no selection is expected and the page stays at 2.
        scroll(-150, 2, 100);
        scroll(-100, 2, 0);
        assertCalls("state 1", "scrolled 2 0.25 250", "state 2", "scrolled 2 0.1 100", "scrolled 2 0.0 0",
                "state 0");

        state(DRAGGING);
        // A drag that ends without any scroll event is still expected to report page 2 at offset
        // 0.
        state(IDLE);
        assertCalls("state 1", "scrolled 2 0.0 0", "state 0");

        // A scroll with no drag or settle first is expected to report the new page as selected
        // before its offset.
        scroll(0, 3, 0);
        assertCalls("selected 3", "scrolled 3 0.0 0");
    }
}
