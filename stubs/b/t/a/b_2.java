package b.t.a;

import android.app.Fragment;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import b.j.a.r;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the support library's view pager under its obfuscated name. It shows one page at a
 * time, the adapter's fragment placed inside it through the fragment manager, and moves only by
 * setCurrentItem: no swiping, scroll animation or saved state.
 */
public class b_2 extends FrameLayout {

    /** The page transformer, applied to each page's view as it is shown. */
    public interface k {
        void a(View page, float position);
    }

    /** The page-change listener, told of each page shown. */
    public interface i {
        void a(int position);
    }

    private r adapter;
    private k transformer;
    private int current;
    private final List<i> listeners = new ArrayList<>();

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(r adapter) {
        this.adapter = adapter;
    }

    /**
     * Puts page item in place of the page shown. The transformer sees the page left behind one
     * width away, on the side it went to, and the new page in place.
     */
    public void setCurrentItem(int item) {
        Fragment left = adapter.b.a.findFragmentById(getId());
        View leftView = left == null ? null : left.getView();
        Fragment page = adapter.a(item);
        adapter.b.a.beginTransaction().replace(getId(), page).commitNow();
        if (transformer != null && leftView != null) {
            transformer.a(leftView, item > current ? -1f : 1f);
        }
        if (transformer != null && page.getView() != null) {
            transformer.a(page.getView(), 0f);
        }
        current = item;
        for (i listener : listeners) {
            listener.a(item);
        }
    }

    public void a(i listener) {
        listeners.add(listener);
    }

    /**
     * reverseDrawingOrder is ignored here, unlike ViewPager's setPageTransformer, which uses it to
     * draw the pages in reverse order.
     */
    public void a(boolean reverseDrawingOrder, k transformer) {
        this.transformer = transformer;
    }
}
