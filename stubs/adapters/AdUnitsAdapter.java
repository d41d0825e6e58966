// Stand-in for the mediation test suite's ad units list adapter (merged library code, not served):
// shows each item's text and filters the list by a query.
package adapters;

import android.app.Activity;
import android.database.DataSetObservable;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import selection.AdUnitSelectionHandler;

public class AdUnitsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements Filterable {
    public final Activity activity;
    /** The full list, shared with the caller; shown is the filtered view of it. */
    public final List items;
    public List shown;
    public AdUnitsConfirmListener confirmListener;
    public AdUnitSelectionHandler selectionListener;
    public final DataSetObservable changeObservers = new DataSetObservable();

    public AdUnitsAdapter(Activity activity, ArrayList items, AdUnitSelectionHandler selectionListener) {
        this.activity = activity;
        this.items = items;
        this.shown = items;
        this.selectionListener = selectionListener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new TextView(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(String.valueOf(this.shown.get(position)));
    }

    @Override
    public int getItemCount() {
        return this.shown.size();
    }

    /** Keeps the items whose text contains the query, ignoring case; an empty query keeps all. */
    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence query) {
                String needle = query == null ? "" : query.toString().toLowerCase();
                ArrayList kept = new ArrayList();
                for (Object item : items) {
                    if (String.valueOf(item).toLowerCase().contains(needle)) {
                        kept.add(item);
                    }
                }
                FilterResults results = new FilterResults();
                results.values = kept;
                results.count = kept.size();
                return results;
            }

            @Override
            protected void publishResults(CharSequence query, FilterResults results) {
                shown = (List) results.values;
                notifyDataSetChanged();
            }
        };
    }
}
