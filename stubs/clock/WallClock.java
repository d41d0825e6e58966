// Stand-in for the Google Play services clock (not served). Callers read System.currentTimeMillis()
// themselves, so it has no members.
package clock;

public class WallClock {
}
