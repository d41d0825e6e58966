/*
 * Immutable value holding one tip's icon resource id, heading and subheading text.
 */
package tips;

public final class Tip {


    public final String heading;
    public final String subHeading;
    public final int iconRes;

    public Tip (int iconRes, String heading, String subHeading) {
        this.heading = heading;
        this.subHeading = subHeading;
        this.iconRes = iconRes;
    }



}
