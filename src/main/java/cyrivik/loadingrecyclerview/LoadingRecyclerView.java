/*
 * Combines a RecyclerView and a centered loading indicator in one FrameLayout, both built in code
 * when the view is constructed. Each constructor runs initialize, which stacks the list and then a
 * full-size wrapper holding the indicator, and the indicator starts out hidden. The setters
 * forward to the inner RecyclerView and return this so calls can be chained. showIndicator and
 * hideIndicator switch the wrapper's visibility together with the indicator's own state.
 */
package cyrivik.loadingrecyclerview;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.wang.avi.AVLoadingIndicatorView;

public class LoadingRecyclerView extends FrameLayout {

    RecyclerView mRecyclerView;

    AVLoadingIndicatorView mIndicator;

    RecyclerView.Adapter mAdapter;

    public LoadingRecyclerView(Context context) {
        super(context);
        initialize();
    }

    public LoadingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public LoadingRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    /**
     * This runs from a constructor before any parent is set, so getRootView returns this view and
     * both children are added to this FrameLayout; the list is added first so the indicator
     * wrapper added later is drawn over it.
     */
    private void initialize() {
        mRecyclerView = new RecyclerView(getContext());
        mRecyclerView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        ((ViewGroup) getRootView()).addView(mRecyclerView);

        mIndicator = new AVLoadingIndicatorView(getContext());
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(80, 80);
        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
        mIndicator.setLayoutParams(layoutParams);
        mIndicator.setIndicatorColor(Color.parseColor("#cccccc"));
        mIndicator.setIndicator("BallBeatIndicator");


        // The indicator sits in a full-size RelativeLayout so its CENTER_IN_PARENT rule takes
        // effect, since this FrameLayout would ignore RelativeLayout params.
        RelativeLayout indicatorWrapper = new RelativeLayout(getContext());
        indicatorWrapper.setLayoutParams(new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorWrapper.addView(mIndicator);

        ((ViewGroup) getRootView()).addView(indicatorWrapper);

        initRecyclerView();
        // The indicator starts hidden, so the list shows until showIndicator is called.
        hideIndicator();
    }

    private void initRecyclerView() {
        // This is the default vertical list, and setLayoutManager replaces it.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        mRecyclerView.setItemViewCacheSize(10);
    }

    public LoadingRecyclerView setAdapter(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        mRecyclerView.setAdapter(mAdapter);
        return this;
    }

    public LoadingRecyclerView setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        mRecyclerView.setLayoutManager(layoutManager);
        return this;
    }

    /**
     * Each call adds another decoration and keeps the earlier ones.
     */
    public LoadingRecyclerView setDivider(RecyclerView.ItemDecoration itemDecoration) {
        mRecyclerView.addItemDecoration(itemDecoration);
        return this;
    }

    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return mRecyclerView.getLayoutManager();
    }

    public LoadingRecyclerView setOnScrollListener(RecyclerView.OnScrollListener listener) {
        mRecyclerView.addOnScrollListener(listener);
        return this;
    }

    public void showIndicator() {
        mIndicator.show();
        ((RelativeLayout) mIndicator.getParent()).setVisibility(VISIBLE);
    }

    /**
     * Setting the whole wrapper to GONE, not just the indicator, takes the full-size overlay out
     * of layout and drawing.
     */
    public void hideIndicator() {
        ((RelativeLayout) mIndicator.getParent()).setVisibility(GONE);
        mIndicator.hide();
    }

    public void setIndicatorIcon(String indicatorName) {
        mIndicator.setIndicator(indicatorName);
    }

    public void setNestedScrollView(boolean isNestedScroll) {
        mRecyclerView.setNestedScrollingEnabled(isNestedScroll);
    }

}
