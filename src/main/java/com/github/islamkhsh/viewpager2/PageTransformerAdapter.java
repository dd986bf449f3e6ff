/*
 * Applies the pager's page transformer to each laid-out child on every scroll event. Registered as
 * a page callback, it acts only in onPageScrolled, where each page gets its signed distance from
 * the scrolled position. It ignores selection and state changes. The transformer can be replaced
 * at any time through the public field.
 */
package com.github.islamkhsh.viewpager2;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.Locale;

public final class PageTransformerAdapter extends ViewPager2.OnPageChangeCallback {
    public ViewPager2.PageTransformer pageTransformer;

    public final LinearLayoutManager layoutManager;

    public PageTransformerAdapter(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        // Nothing happens until pageTransformer is set.
        if (this.pageTransformer != null) {
            // The offset is negated once, outside the loop. Pages before position get negative
            // values: child 1 at position 2 with offset 0.25 gives -1.25.
            float negativeOffset = -offset;
            // Each child gets layoutManager.getPosition(view) - position - offset; for example 3,
            // position 2 and offset 0.25 give 0.75.
            for (int index = 0; index < this.layoutManager.getChildCount(); index++) {
                View view = this.layoutManager.getChildAt(index);
                if (view != null) {
                    this.pageTransformer.transformPage(view, ((float) (this.layoutManager.getPosition(view) - position)) + negativeOffset);
                } else {
                    // A null child stops the whole pass with an exception that names the index and
                    // child count, instead of skipping that child.
                    throw new IllegalStateException(String.format(Locale.US,
                            "LayoutManager returned a null child at pos %d/%d while transforming pages",
                            Integer.valueOf(index), Integer.valueOf(this.layoutManager.getChildCount())));
                }
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageSelected(int position) {
    }
}
