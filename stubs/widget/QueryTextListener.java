// Stand-in for AppCompat's search view query listener (merged library code, not served).
package widget;

public interface QueryTextListener {
    boolean onQueryTextChange(String newText);

    boolean onQueryTextSubmit(String query);
}
