/*
 * Feeds a list of BaseContent items to a RecyclerView: each item's layout id serves as its view
 * type, rows are inflated from that id, and binding hands the holder to the item itself.
 */
package cyrivik.loadingrecyclerview.content;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import java.util.List;

/**
 * Adapter that shows BaseContent items, each row inflated from its item's own layout.
 */
public class ContentAdapter extends RecyclerView.Adapter<ContentViewHolder> {

    private final List<? extends BaseContent> mContents;

    public ContentAdapter(List<? extends BaseContent> contents) {
        mContents = contents;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the layout resource id as the view type lets onCreateViewHolder inflate
        // viewType directly, and items that share a layout share recycled holders.
        return mContents.get(position).getViewLayout();
    }

    @Override
    public ContentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ContentViewHolder(LayoutInflater.from(parent.getContext()).inflate(viewType, parent, false));
    }

    @Override
    public void onBindViewHolder(ContentViewHolder holder, int position) {
        BaseContent content = mContents.get(position);
        content.init(holder);
        content.bindViewHolder(holder, position);
    }

    @Override
    public int getItemCount() {
        return mContents.size();
    }
}
