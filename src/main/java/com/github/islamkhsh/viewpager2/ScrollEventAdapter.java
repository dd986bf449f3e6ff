package com.github.islamkhsh.viewpager2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Turns RecyclerView scroll events into position, offset and state callbacks on callback. States
 * 0, 1 and 2 match RecyclerView idle, dragging and settling.
 */
public final class ScrollEventAdapter extends RecyclerView.OnScrollListener {
    public static final ViewGroup.MarginLayoutParams ZERO_MARGIN_LAYOUT_PARAMS;
    public ViewPager2.OnPageChangeCallback callback;
    public final LinearLayoutManager layoutManager;
    public int adapterState;
    public int scrollState;
    public ScrollEventValues scrollValues;
    public int dragStartPosition;
    public int target;
    public boolean dispatchSelectedPending;
    public boolean scrollHappened;
    public boolean dataSetChangeHappened;

    static {
        // Zero-margin fallback that updateScrollEventValues() uses when a child's params are not
        // MarginLayoutParams, so the margin arithmetic adds 0.
        ViewGroup.MarginLayoutParams marginLayoutParams = new ViewGroup.MarginLayoutParams(-1, -1);
        ZERO_MARGIN_LAYOUT_PARAMS = marginLayoutParams;
        marginLayoutParams.setMargins(0, 0, 0, 0);
    }

    public ScrollEventAdapter(LinearLayoutManager linearLayoutManager) {
        this.layoutManager = linearLayoutManager;
        this.scrollValues = new ScrollEventValues();
        resetState();
    }

    /**
     * Returns to the idle baseline: adapterState and scrollState at 0, no start or target position
     * (-1), offsets cleared, and all flags off.
     */
    public final void resetState() {
        this.adapterState = 0;
        this.scrollState = 0;
        this.scrollValues.reset();
        this.dragStartPosition = -1;
        this.target = -1;
        this.dispatchSelectedPending = false;
        this.scrollHappened = false;
        this.dataSetChangeHappened = false;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // Records that movement happened; onScrollStateChanged checks this before it reports
        // settling or a final position.
        this.scrollHappened = true;
        updateScrollEventValues();
        if (this.dispatchSelectedPending) {
            this.dispatchSelectedPending = false;
            // Scrolling towards the next page, taking the layout direction into account
            boolean forward = dy > 0 || (dy == 0 && (dx < 0) == (this.layoutManager.getLayoutDirection() == 1));
            // The target is the next position only when moving forward with a nonzero pixel
            // offset; otherwise it is the current first position.
            this.target = forward && this.scrollValues.offsetPx != 0 ? this.scrollValues.position + 1 : this.scrollValues.position;
            if (this.dragStartPosition != this.target) {
                dispatchSelected(this.target);
            }
        } else if (this.adapterState == 0) {
            // With no drag in progress, every scroll reports the current position as selected.
            dispatchSelected(this.scrollValues.position);
        }
        ScrollEventValues values = this.scrollValues;
        ViewPager2.OnPageChangeCallback callback = this.callback;
        if (callback != null) {
            callback.onPageScrolled(values.position, values.offset, values.offsetPx);
        }
        ScrollEventValues current = this.scrollValues;
        // Once the target is reached, or there is none, with zero offset and no drag, state 0 is
        // sent and everything resets.
        if ((current.position == this.target || this.target == -1) && current.offsetPx == 0 && this.scrollState != 1) {
            // dispatchStateChanged(0) must come before resetState(). resetState() zeroes scrollState,
            // so dispatchStateChanged(0) would then see no change and send nothing.
            dispatchStateChanged(0);
            resetState();
        }
    }

    public final void updateScrollEventValues() {
        ScrollEventValues values = this.scrollValues;
        values.position = this.layoutManager.findFirstVisibleItemPosition();
        if (values.position == -1) {
            values.reset();
            return;
        }
        View view = this.layoutManager.findViewByPosition(values.position);
        if (view == null) {
            values.reset();
            return;
        }
        ViewGroup.MarginLayoutParams marginLayoutParams = view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams
                ? (ViewGroup.MarginLayoutParams) view.getLayoutParams()
                : ZERO_MARGIN_LAYOUT_PARAMS;
        boolean horizontal = this.layoutManager.getOrientation() == 0;
        // The page size includes the margins along the scroll axis.
        int width = horizontal ? view.getWidth() + marginLayoutParams.leftMargin + marginLayoutParams.rightMargin
                : view.getHeight() + marginLayoutParams.topMargin + marginLayoutParams.bottomMargin;
        boolean rtl = horizontal && this.layoutManager.getLayoutDirection() == 1;
        int left = horizontal
                ? rtl ? width - view.getRight() : view.getLeft()
                : view.getTop();
        int leftMargin = horizontal
                ? rtl ? marginLayoutParams.rightMargin : marginLayoutParams.leftMargin
                : marginLayoutParams.topMargin;
        // For example, size 1080 (1060 + 10 + 10), left -260 and leading margin 10 give offsetPx =
        // 270 and offset = 0.25.
        values.offsetPx = Math.abs(left - leftMargin);
        float fraction = 0.0f;
        // A zero size leaves offset at 0 instead of dividing by zero.
        if (width != 0) {
            fraction = ((float) values.offsetPx) / ((float) width);
        }
        values.offset = fraction;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        boolean finished = true;
        if (newState == 1) {
            this.dataSetChangeHappened = false;
            this.adapterState = 1;
            // A drag that interrupts settling starts from the pending target rather than the
            // layout's first position.
            this.dragStartPosition = this.target != -1 ? this.target : this.layoutManager.findFirstVisibleItemPosition();
            this.target = -1;
            dispatchStateChanged(1);
            return;
        }
        if ((this.adapterState == 1 || this.adapterState == 4) && newState == 2) {
            // Settling is reported only if some scroll has happened since the last reset.
            if (this.scrollHappened) {
                dispatchStateChanged(2);
                this.dispatchSelectedPending = true;
            }
        } else if ((this.adapterState == 1 || this.adapterState == 4) && newState == 0) {
            updateScrollEventValues();
            // With no movement at all, the current position is reported with zero offset, if there
            // is one.
            if (!this.scrollHappened) {
                if (this.scrollValues.position != -1) {
                    ViewPager2.OnPageChangeCallback callback = this.callback;
                    if (callback != null) {
                        callback.onPageScrolled(this.scrollValues.position, 0.0f, 0);
                    }
                }
            } else {
                ScrollEventValues values = this.scrollValues;
                if (values.offsetPx == 0) {
                    if (this.dragStartPosition != values.position) {
                        dispatchSelected(this.scrollValues.position);
                    }
                } else {
                    // A nonzero offset leaves the reset to a later onScrolled, which finishes it
                    // once the offset reaches 0.
                    finished = false;
                }
            }
            if (finished) {
                dispatchStateChanged(0);
                resetState();
            }
        }
    }

    public final void dispatchSelected(int position) {
        ViewPager2.OnPageChangeCallback callback = this.callback;
        if (callback != null) {
            callback.onPageSelected(position);
        }
    }

    public final void dispatchStateChanged(int state) {
        // A state is sent only when it changes, and it is suppressed while adapterState is 3 and
        // scrollState is 0.
        if (this.adapterState != 3 || this.scrollState != 0) {
            if (this.scrollState != state) {
                this.scrollState = state;
                ViewPager2.OnPageChangeCallback callback = this.callback;
                if (callback != null) {
                    callback.onPageScrollStateChanged(state);
                }
            }
        }
    }

    /**
     * position is the position, or -1 when there is none; offset is offsetPx divided by the page
     * size; offsetPx is the offset in pixels.
     */
    public static final class ScrollEventValues {
        public int position;
        public float offset;
        public int offsetPx;

        public void reset() {
            this.position = -1;
            this.offset = 0.0f;
            this.offsetPx = 0;
        }
    }
}
