// Stand-in for Google Play services measurement internals (not served): one screen the user saw.
package app.core;

public class ScreenEvent {
    public final String screenClass;
    public final String screenName;
    public final long id;

    public ScreenEvent(String screenClass, String screenName, long id) {
        this.screenClass = screenClass;
        this.screenName = screenName;
        this.id = id;
    }
}
