/*
 * Forwards search-box text to an adapter filter on one of two screens, chosen by mode. Mode 0
 * filters the g0 adapter of a ConfigurationItemDetailActivity. Any other mode filters the adapter
 * held by a0 of a ConfigurationItemsSearchActivity. Typing and submitting run the same filter, so
 * results update as the user types and submitting adds nothing new.
 */
package app.belnobex;

import androidx.appcompat.widget.SearchView;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemsSearchActivity;

import base.BaseActivity;

public final class SearchFilterListener implements SearchView.OnQueryTextListener {
    public final int mode;
    public final BaseActivity target;

    public SearchFilterListener(BaseActivity target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextChange(String query) {
        switch (this.mode) {
            case 0:
                ((ConfigurationItemDetailActivity) this.target).g0.getFilter().filter(query);
                // Returning false leaves the SearchView's own handling of the text change in
                // place.
                return false;
            default:
                ((ConfigurationItemsSearchActivity) this.target).a0.adapter.getFilter().filter(query);
                return false;
        }
    }

    @Override // androidx.appcompat.widget.SearchView.OnQueryTextListener
    public final boolean onQueryTextSubmit(String query) {
        switch (this.mode) {
            case 0:
                ((ConfigurationItemDetailActivity) this.target).g0.getFilter().filter(query);
                // Returning false lets the SearchView carry out its default submit action as well.
                return false;
            default:
                ((ConfigurationItemsSearchActivity) this.target).a0.adapter.getFilter().filter(query);
                return false;
        }
    }
}
