package com.github.islamkhsh.viewpager2;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds as scrollEventAdapter the scroll listener passed in at construction.
 */
public final class FakeDrag {
    public final ScrollEventAdapter scrollEventAdapter;

    public FakeDrag(ViewPager2 pager, ScrollEventAdapter scrollListener, RecyclerView recyclerView) {
        this.scrollEventAdapter = scrollListener;
    }
}
