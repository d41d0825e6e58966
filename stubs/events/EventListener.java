// Stand-in for the circular dial library's change listener (not served): told the dial's new
// progress.
package events;

public interface EventListener {
    void onSliderChanged(float value);
}
