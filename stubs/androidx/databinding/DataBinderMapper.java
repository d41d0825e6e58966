// Stand-in for the data binding runtime (not served): the mapper chain that generated code extends.
package androidx.databinding;

import java.util.Collections;
import java.util.List;

/**
 * Unlike the androidx class, this stub declares no abstract binding lookups.
 */
public abstract class DataBinderMapper {
    public List collectDependencies() {
        return Collections.emptyList();
    }
}
