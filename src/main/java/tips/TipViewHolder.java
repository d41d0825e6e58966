/*
 * View holder for a tip row; the constructor does not assign its icon and text view fields, so
 * they start as null.
 */
package tips;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import recycler.BaseViewHolder;

public final class TipViewHolder extends BaseViewHolder {

    public ImageView icon;
    public TextView heading, subHeading;


    public TipViewHolder(View itemView) {
        super(itemView);

    }


}
