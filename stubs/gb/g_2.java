// Stand-in for Firebase Remote Config (not served): told that a parameter was read from a container.
package gb;

import hb.d_2;

public interface g_2 {
    void a(String key, d_2 container);
}
