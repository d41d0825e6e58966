/*
 * Shows language entries and keeps the single selection in the app's preferences through
 * AdSettings instead of in the adapter. A tap writes the tapped row's code and then redraws every
 * row, and each bind compares its own code with the stored one. As a result, only rows whose code
 * matches the stored one are highlighted.
 */
package app.language;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

import java.util.ArrayList;

import app.settings.AdSettings;
import base.BaseActivity;

/**
 * Rows of the language picker. The row whose code is the stored language is highlighted; tapping
 * a row stores its code and moves the highlight there.
 */
public final class LanguageAdapter extends RecyclerView.Adapter<LanguageAdapter.LanguageHolder> {
    public final BaseActivity activity;
    public final ArrayList<LanguageItem> items;

    public LanguageAdapter(BaseActivity activity, ArrayList<LanguageItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public LanguageHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_language, parent, false);
        return new LanguageHolder(view);
    }

    @Override
    public void onBindViewHolder(LanguageHolder holder, int position) {
        LanguageItem item = items.get(position);
        holder.flag.setImageResource(item.flagRes);
        holder.name.setText(item.name);
        // Read back from the preferences on each bind, so the highlight always shows what is
        // stored rather than a copy kept here.
        String selected = AdSettings.getLanguageSelected(activity);
        // If selected is null, equals returns false and no row is highlighted.
        boolean isSelected = item.languageCode.equals(selected);
        holder.itemView.setSelected(isSelected);
        // The background is set in both branches, because otherwise a recycled row would keep the
        // color it had before.
        holder.itemView.setBackgroundColor(isSelected
                ? activity.getColor(R.color.selectedColor)
                : Color.TRANSPARENT);
        // A new listener is set on every bind, replacing the one a recycled row carried.
        holder.itemView.setOnClickListener(v -> {
            // The adapter position, not the bound one, since rows may have moved since binding.
            int pos = holder.getBindingAdapterPosition();
            if (pos == RecyclerView.NO_POSITION) {
                return;
            }
            AdSettings.setLanguageSelected(activity, items.get(pos).languageCode);
            // The whole list is redrawn because both the old and the new highlighted row must
            // change, and the old position is not tracked.
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * Holds the flag and name views of one row.
     */
    public static final class LanguageHolder extends RecyclerView.ViewHolder {
        public final ImageView flag;
        public final TextView name;

        /**
         * Views are found once per holder, so binding needs no lookups.
         */
        public LanguageHolder(View itemView) {
            super(itemView);
            flag = itemView.findViewById(R.id.iv_flag);
            name = itemView.findViewById(R.id.tv_language_name);
        }
    }
}
