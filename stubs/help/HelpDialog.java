// Stand-in for the mediation test suite's help dialog (merged library code, not served): keeps
// the context it was opened in.
package help;

import android.content.Context;

public class HelpDialog {
    public final Context context;

    public HelpDialog(Context context) {
        this.context = context;
    }
}
