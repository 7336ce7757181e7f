/*
 * Robolectric tests for LoadingRecyclerView check the built view tree and its hidden indicator.
 * They also check that a ContentAdapter shows one text row per content and routes row clicks to
 * it, that the indicator and its layer toggle together, and that the chaining setters configure
 * the inner RecyclerView. The show helper attaches the view to a started activity and drains the
 * main looper, so rows are laid out before assertions run.
 */
package cyrivik.loadingrecyclerview;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import cyrivik.loadingrecyclerview.content.BaseContent;
import cyrivik.loadingrecyclerview.content.ContentAdapter;
import cyrivik.loadingrecyclerview.content.ContentViewHolder;

import static org.junit.Assert.*;

@RunWith(RobolectricTestRunner.class)
public class LoadingRecyclerViewTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Shared by every TextContent in a test; each click appends that content's text, so the final
     * string records which rows were clicked and in what order.
     */
    private final StringBuilder clicked = new StringBuilder();

    class TextContent extends BaseContent {
        final String text;

        TextContent(String text) {
            this.text = text;
        }

        @Override
        public int getViewLayout() {
            return android.R.layout.simple_list_item_1;
        }

        @Override
        public void init(ContentViewHolder viewHolder) {
            ((TextView) viewHolder.getItemView()).setText(text);
        }

        @Override
        public void onItemClick(View view) {
            clicked.append(text);
        }
    }

    /**
     * Builds rows labelled "0" to rows-1, sets the view as an activity's content before attaching
     * the adapter, then idles the main looper so pending layout completes and the children exist.
     */
    private RecyclerView show(LoadingRecyclerView view, int rows) {
        List<TextContent> contents = new ArrayList<>();
        for (int i = 0; i < rows; i++) {
            contents.add(new TextContent("" + i));
        }
        Robolectric.buildActivity(Activity.class).setup().get().setContentView(view);
        view.setAdapter(new ContentAdapter(contents));
        ShadowLooper.idleMainLooper();
        return view.getRecyclerView();
    }

    @Test
    public void buildsVerticalListWithHiddenIndicator() {
        // Covers both constructors, with and without an attribute set, since each must produce the
        // same structure.
        for (LoadingRecyclerView view : new LoadingRecyclerView[]{new LoadingRecyclerView(context),
                new LoadingRecyclerView(context, Robolectric.buildAttributeSet().build())}) {
            assertSame(view, view.getRecyclerView().getParent());
            assertEquals(LinearLayoutManager.VERTICAL, ((LinearLayoutManager) view.getLayoutManager()).getOrientation());
            // The indicator is nested one level down, inside a layer whose parent is the
            // LoadingRecyclerView.
            assertSame(view, ((View) view.mIndicator.getParent()).getParent());
            assertEquals(View.GONE, view.mIndicator.getVisibility());
        }
    }

    @Test
    public void showsEachContentAsARow() {
        RecyclerView list = show(new LoadingRecyclerView(context), 3);
        assertEquals(3, list.getChildCount());
        for (int i = 0; i < 3; i++) {
            assertEquals("" + i, ((TextView) list.getChildAt(i)).getText().toString());
        }
        // An empty content list must lay out no rows.
        assertEquals(0, show(new LoadingRecyclerView(context), 0).getChildCount());
    }

    @Test
    public void rowClickReachesItsContent() {
        // Clicking the middle row must reach only its own content, leaving "1" in the buffer.
        show(new LoadingRecyclerView(context), 3).getChildAt(1).performClick();
        assertEquals("1", clicked.toString());
    }

    @Test
    public void showAndHideIndicator() {
        LoadingRecyclerView view = new LoadingRecyclerView(context);
        View layer = (View) view.mIndicator.getParent();
        view.showIndicator();
        assertEquals(View.VISIBLE, view.mIndicator.getVisibility());
        assertEquals(View.VISIBLE, layer.getVisibility());
        view.hideIndicator();
        assertEquals(View.GONE, view.mIndicator.getVisibility());
        assertEquals(View.GONE, layer.getVisibility());
    }

    @Test
    public void setsUpTheList() {
        LoadingRecyclerView view = new LoadingRecyclerView(context);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        final int[] scrolled = {0};
        RecyclerView.OnScrollListener listener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                scrolled[0] += dy;
            }
        };
        // Every setter returns the same view, so calls chain; the divider and the listener are
        // each passed twice.
        assertSame(view, view.setLayoutManager(manager).setDivider(new RecyclerView.ItemDecoration() {})
                .setDivider(new RecyclerView.ItemDecoration() {}).setOnScrollListener(listener).setOnScrollListener(listener));
        assertSame(manager, view.getLayoutManager());
        assertEquals(2, view.getRecyclerView().getItemDecorationCount());

        show(view, 100).scrollBy(0, 50);
        // The listener was registered twice, so one 50-pixel scroll is counted twice: 50 + 50 =
        // 100.
        assertEquals(100, scrolled[0]);

        view.setNestedScrollView(false);
        assertFalse(view.getRecyclerView().isNestedScrollingEnabled());
    }
}
