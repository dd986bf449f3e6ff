package com.github.islamkhsh.viewpager2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The pager: a horizontal RecyclerView whose pages snap one at a time; each page's layout must
 * fill it (match_parent). The scroll listener turns its scrolling into page callbacks, and
 * callbacks hands them on to the current item tracking, the page transformer and every registered
 * OnPageChangeCallback.
 */
public class ViewPager2 extends FrameLayout {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public ScrollEventAdapter scrollListener;
    public CompositeOnPageChangeCallback callbacks;
    public PageTransformerAdapter transformerAdapter;
    public int currentItem;

    public ViewPager2(Context context) {
        super(context);
        init(context);
    }

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);

        callbacks = new CompositeOnPageChangeCallback(3);
        callbacks.callbacks.add(new OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                currentItem = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        transformerAdapter = new PageTransformerAdapter(layoutManager);
        callbacks.callbacks.add(transformerAdapter);
        scrollListener = new ScrollEventAdapter(layoutManager);
        scrollListener.callback = callbacks;
        recyclerView.addOnScrollListener(scrollListener);
        addView(recyclerView);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    /**
     * Jumps to item without animation, as an immediate scroll (kind 3 in the scroll listener): the
     * new item is reported selected once, and no scroll state change is reported for it.
     */
    public void setCurrentItem(int item) {
        if (item == currentItem && scrollListener.scrollState == 0) {
            return;
        }
        currentItem = item;
        scrollListener.adapterState = 3;
        if (scrollListener.target != item) {
            scrollListener.target = item;
            scrollListener.dispatchSelected(item);
        }
        recyclerView.scrollToPosition(item);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        callbacks.callbacks.add(callback);
    }

    public void setPageTransformer(PageTransformer transformer) {
        transformerAdapter.pageTransformer = transformer;
    }

    /**
     * Page callbacks: onPageScrolled while scrolling, onPageSelected when a page is selected,
     * onPageScrollStateChanged when the scroll state changes.
     */
    public abstract static class OnPageChangeCallback {
        public abstract void onPageScrolled(int position, float offset, int offsetPixels);

        public abstract void onPageSelected(int position);

        public abstract void onPageScrollStateChanged(int state);
    }

    /**
     * Page transformer: position is the page's distance from the current one, 0 when centred.
     */
    public interface PageTransformer {
        void transformPage(View page, float position);
    }
}
