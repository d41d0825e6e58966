/*
 * Adds nothing to RecyclerView.ViewHolder; it only passes the row view up so that subclasses share
 * one type.
 */
package recycler;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Common parent of the app's list row holders; subclasses add the row's views as fields.
 */
public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }
}
