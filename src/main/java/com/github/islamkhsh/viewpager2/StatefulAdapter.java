package com.github.islamkhsh.viewpager2;

import android.os.Parcelable;

/**
 * saveState() returns a Parcelable; restoreState(Parcelable) takes one back.
 */
public interface StatefulAdapter {
    Parcelable saveState();

    void restoreState(Parcelable parcelable);
}
