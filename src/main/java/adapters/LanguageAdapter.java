/*
 * Binds Tip records into RecyclerView rows inflated from item_tip. onCreateViewHolder wires each
 * holder's three views once, and onBindViewHolder only copies a tip's icon, heading and
 * sub-heading into them.
 */
package adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

import java.util.ArrayList;

import tips.Tip;
import tips.TipViewHolder;

/**
 * List of tips (the name is historical): each row shows the tip's icon, heading and sub-heading.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<TipViewHolder> {
    public final Context context;
    public final ArrayList<Tip> tips;

    public LanguageAdapter(Context context, ArrayList<Tip> tips) {
        this.context = context;
        this.tips = tips;
    }

    @Override
    public TipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, so the RecyclerView can add and
        // recycle the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_tip, parent, false);
        TipViewHolder holder = new TipViewHolder(view);
        // TipViewHolder's constructor leaves its views unset, so they are looked up here.
        holder.icon = view.findViewById(R.id.iv_tip_icon);
        holder.heading = view.findViewById(R.id.tv_tip_heading);
        holder.subHeading = view.findViewById(R.id.tv_tip_sub_heading);
        return holder;
    }

    @Override
    public void onBindViewHolder(TipViewHolder holder, int position) {
        Tip tip = tips.get(position);
        holder.icon.setImageResource(tip.iconRes);
        holder.heading.setText(tip.heading);
        holder.subHeading.setText(tip.subHeading);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are reported and onBindViewHolder is never
        // reached for it.
        return tips == null ? 0 : tips.size();
    }
}
