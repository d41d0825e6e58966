// Stand-in for a merged library back handler (not served).
package back;

public interface BackAction {
    void perform();
}
