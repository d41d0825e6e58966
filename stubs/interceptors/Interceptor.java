// Stand-in for the merged library's interceptor (not served): rewrites a list.
package interceptors;

import java.util.List;

public interface Interceptor {
    List applyInterceptors(List list);
}
