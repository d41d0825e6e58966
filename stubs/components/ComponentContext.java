// Stand-in for the context an activity result contract receives (merged library code, not served).
package components;

import android.content.Context;
import android.content.ContextWrapper;

public class ComponentContext extends ContextWrapper {
    public ComponentContext(Context base) {
        super(base);
    }
}
