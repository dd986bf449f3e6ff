/*
 * Fans one pager callback out to many. Each of the three methods walks callbacks with a for-each
 * loop. If the list changes during that loop, the iterator's ConcurrentModificationException is
 * rethrown as an IllegalStateException, with the original exception as its cause.
 */
package com.github.islamkhsh.viewpager2;

import java.util.ArrayList;
import java.util.ConcurrentModificationException;
import java.util.List;

/**
 * Forwards each callback to every entry in callbacks, in list order.
 */
public final class CompositeOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final List<ViewPager2.OnPageChangeCallback> callbacks;

    public CompositeOnPageChangeCallback(int capacity) {
        // capacity only sets the list's starting size; more entries than that can still be added.
        callbacks = new ArrayList<ViewPager2.OnPageChangeCallback>(capacity);
    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetPixels) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageScrolled(position, offset, offsetPixels);
            }
        } catch (ConcurrentModificationException e) {
            // A callback that adds or removes entries during dispatch ends in an
            // IllegalStateException. throwCallbackListModifiedWhileInUse(e) always throws, so the
            // throw null never runs.
            throwCallbackListModifiedWhileInUse(e);
            throw null;
        }
    }

    @Override
    public void onPageSelected(int position) {
        // Any other exception thrown by a callback passes straight out, and the callbacks after it
        // in the list are not called.
        try {
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageSelected(position);
            }
        } catch (ConcurrentModificationException e) {
            throwCallbackListModifiedWhileInUse(e);
            throw null;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        try {
            for (ViewPager2.OnPageChangeCallback callback : callbacks) {
                callback.onPageScrollStateChanged(state);
            }
        } catch (ConcurrentModificationException e) {
            throwCallbackListModifiedWhileInUse(e);
            throw null;
        }
    }

    /**
     * Always throws, so the catch blocks that call it never finish normally.
     */
    public final void throwCallbackListModifiedWhileInUse(ConcurrentModificationException e) {
        throw new IllegalStateException(
                "Adding and removing callbacks during dispatch to callbacks is not supported", e);
    }
}
