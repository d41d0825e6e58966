/*
 * Plain mutable holder that SoundTestAdapter reads when it binds a row and when it plays one:
 * duration feeds the formatted length text and rawRes feeds MediaPlayer.create. Nothing here
 * checks the values.
 */
package soundtest;

/**
 * One sample sound of the test screen: its texts, its length in milliseconds and the raw resource
 * that is played.
 */
public final class TestItem {
    public String title;
    public String description;
    public String pitch;
    public int duration;
    public int rawRes;

    public TestItem(String title, String description, String pitch, int duration, int rawRes) {
        this.title = title;
        this.description = description;
        this.pitch = pitch;
        this.duration = duration;
        this.rawRes = rawRes;
    }
}
