/*
 * Shows a vertical list of ad units in a RecyclerView and keeps it in step with the shared
 * AdUnitsRegistry. The view is inflated and the RecyclerView is looked up first. onCreate then
 * reads the "index" and "type" arguments, wires an adapter over a list the fragment owns,
 * registers the fragment in AdUnitsRegistry.listeners and asks for a refresh on the UI thread.
 * onDestroy takes the registration back out.
 */
package app.belnobex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapters.AdUnitsAdapter;
import adapters.AdUnitsConfirmListener;

import base.RunnableAction;

import com.albedor.waterejects.removewatereject.soundcleaner.R;

import fragment.AbstractFragment;
import fragment.HostActivity;

import java.util.ArrayList;

import registry.AdUnitsRegistry;

import selection.AdUnitSelectionHandler;

public class AdUnitsFragment extends AbstractFragment implements AdUnitsCallbacks {
    public static final int DEFAULT_INDEX;
    public AdUnitsAdapter adapter;
    public int index;
    public ArrayList items;
    public RecyclerView recyclerView;
    public int type;

    static {
        DEFAULT_INDEX = 0;
    }

    @Override // fragment.AbstractFragment
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // attachToRoot is false because the fragment container attaches the returned view itself.
        return layoutInflater.inflate(R.layout.gmts_fragment_ad_units, viewGroup, false);
    }

    @Override // fragment.AbstractFragment
    public final void onCreate() {
        this.retainState = true;
        this.index = this.arguments.getInt("index");
        this.type = this.arguments.getInt("type");
        this.items = new ArrayList();
        HostActivity hostActivity = getHostActivity();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false means items are not laid out in
        // reverse.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(hostActivity, 1, false);
        // recyclerView is assigned only in onViewCreated, so that must have run before this line
        // or it throws a NullPointerException.
        this.recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets this.items itself, so whatever refreshItems puts into the list is what
        // the adapter shows.
        AdUnitsAdapter adUnitsAdapter = new AdUnitsAdapter(hostActivity, this.items, null);
        this.adapter = adUnitsAdapter;
        this.recyclerView.setAdapter(adUnitsAdapter);
        AdUnitsRegistry.listeners.add(this);
        // confirmListener is set only when the host activity implements AdUnitsConfirmListener.
        // Otherwise it keeps whatever value the adapter gave it.
        if (AdUnitsConfirmListener.class.isInstance(hostActivity)) {
            this.adapter.confirmListener = (AdUnitsConfirmListener) hostActivity;
        }
        this.adapter.selectionListener = new AdUnitSelectionHandler(this);
        refreshItems();
    }

    @Override // fragment.AbstractFragment
    public final void onViewCreated(View view) {
        this.recyclerView = (RecyclerView) view.findViewById(R.id.gmts_recycler);
    }

    @Override // fragment.AbstractFragment
    public final void onDestroy() {
        // Without this removal, the static listener list would keep a reference to the fragment
        // after it is destroyed.
        AdUnitsRegistry.listeners.remove(this);
        this.retainState = true;
    }

    public final void refreshItems() {
        // The refresh is posted to the UI thread, so callers on other threads can also ask for
        // one.
        getHostActivity().runOnUiThread(new RunnableAction(18, this));
    }
}
