package app.belnobex;

import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemDetailActivity;
import com.google.android.ads.mediationtestsuite.activities.ConfigurationItemsSearchActivity;

import base.BaseActivity;

import widget.QueryTextListener;

/**
 * Routes search text to the list filter of one of two screens. Mode 0 expects a
 * ConfigurationItemDetailActivity; any other mode expects a ConfigurationItemsSearchActivity, or
 * the cast throws.
 */
public final class SearchFilterListener implements QueryTextListener {
    public final int mode;
    public final BaseActivity target;

    public SearchFilterListener(BaseActivity obj, int i) {
        this.mode = i;
        this.target = obj;
    }

    @Override // widget.QueryTextListener
    public final boolean onQueryTextChange(String str) {
        int i = this.mode;
        BaseActivity obj = this.target;
        switch (i) {
            case 0:
                ((ConfigurationItemDetailActivity) obj).g0.getFilter().filter(str);
                return false;
            default:
                ((ConfigurationItemsSearchActivity) obj).a0.adapter.getFilter().filter(str);
                return false;
        }
    }

    @Override // widget.QueryTextListener
    public final boolean onQueryTextSubmit(String str) {
        int i = this.mode;
        BaseActivity obj = this.target;
        switch (i) {
            case 0:
                ((ConfigurationItemDetailActivity) obj).g0.getFilter().filter(str);
                return false;
            default:
                ((ConfigurationItemsSearchActivity) obj).a0.adapter.getFilter().filter(str);
                return false;
        }
    }
}
