package events;

/**
 * Stand-in for the circular dial library's change listener: told the dial's new progress.
 */
public interface EventListener {
    void onSliderChanged(float value);
}
