package c.e.a.h;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds as a the d_2 scroll listener passed in at construction.
 */
public final class b_2 {
    public final d_2 a;

    public b_2(f_2 pager, d_2 scrollListener, RecyclerView recyclerView) {
        this.a = scrollListener;
    }
}
