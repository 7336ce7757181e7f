/*
 * RecyclerView holder that keeps its row view in a field, which BaseContent reads through
 * getItemView to attach the click listener.
 */
package cyrivik.loadingrecyclerview.content;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class ContentViewHolder extends RecyclerView.ViewHolder {
    private View itemView;

    public ContentViewHolder(View itemView) {
        super(itemView);
        this.itemView = itemView;
    }

    public View getItemView() {
        return itemView;
    }
}
