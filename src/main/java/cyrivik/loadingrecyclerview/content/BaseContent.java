package cyrivik.loadingrecyclerview.content;

import android.support.annotation.LayoutRes;
import android.view.View;

import java.io.Serializable;

/**
 * Abstract class that represent items holded by RecyclerView
 */
public abstract class BaseContent implements Serializable {

    /**
     * Should be provided with resource number : R.layout.xxxx // to create new view, by inflate this
     */
    @LayoutRes
    public abstract int getViewLayout();

    /**
     * Initialize subject view, use to setup value like label content, ...
     */
    public abstract void init(ContentViewHolder viewHolder);

    /**
     * Binds this content to the view holder by attaching the item click listener
     * @param holder viewHolder
     */
    public void bindViewHolder(ContentViewHolder holder, final int position) {
        // Replaces any earlier listener on the recycled item view, so clicks always reach the
        // content bound last.
        holder.getItemView().setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View view) {
                // The click is passed on without the position given to bindViewHolder.
                onItemClick(view);
            }
        });
    }

    /**
     * Event listener for item onClick
     */
    public abstract void onItemClick(View view);

}
