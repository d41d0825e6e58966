// Stand-in for a merged library popup (not served) whose action button was clicked.
package popups;

public interface Popup {
    void onActionClicked();
}
