package c.e.a.h;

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
 * c_2.
 */
public class f_2 extends FrameLayout {
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    public c.e.a.h.d_2 scrollListener;
    public a_2 callbacks;
    public c.e.a.h.c_2 transformerAdapter;
    public int currentItem;

    public f_2(Context context) {
        super(context);
        init(context);
    }

    public f_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public final void init(Context context) {
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        new PagerSnapHelper().attachToRecyclerView(recyclerView);

        callbacks = new a_2(3);
        callbacks.a.add(new c_2() {
            @Override
            public void a(int position, float offset, int offsetPixels) {
            }

            @Override
            public void b(int position) {
                currentItem = position;
            }

            @Override
            public void a(int state) {
            }
        });
        transformerAdapter = new c.e.a.h.c_2(layoutManager);
        callbacks.a.add(transformerAdapter);
        scrollListener = new c.e.a.h.d_2(layoutManager);
        scrollListener.a = callbacks;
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
        if (item == currentItem && scrollListener.d == 0) {
            return;
        }
        currentItem = item;
        scrollListener.c = 3;
        if (scrollListener.g != item) {
            scrollListener.g = item;
            scrollListener.a(item);
        }
        recyclerView.scrollToPosition(item);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void a(c_2 callback) {
        callbacks.a.add(callback);
    }

    public void setPageTransformer(d_2 transformer) {
        transformerAdapter.b = transformer;
    }

    /**
     * Page callbacks: a(position, offset, offsetPixels) while scrolling, b(position) when a page
     * is selected, a(state) when the scroll state changes.
     */
    public abstract static class c_2 {
        public abstract void a(int position, float offset, int offsetPixels);

        public abstract void b(int position);

        public abstract void a(int state);
    }

    /**
     * Page transformer: position is the page's distance from the current one, 0 when centred.
     */
    public interface d_2 {
        void a(View page, float position);
    }
}
