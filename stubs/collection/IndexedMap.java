// Stand-in for the androidx-style array map used by Google Play services (not served): a map that
// exposes its size as a field.
package collection;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Set;

public class IndexedMap extends AbstractMap {
    /** Number of entries, kept in step by put, remove and clear. */
    public int size;
    private final LinkedHashMap map;

    public IndexedMap(int capacity) {
        map = new LinkedHashMap(Math.max(capacity, 1));
    }

    @Override
    public Object get(Object key) {
        return map.get(key);
    }

    @Override
    public Object put(Object key, Object value) {
        Object previous = map.put(key, value);
        size = map.size();
        return previous;
    }

    @Override
    public Object remove(Object key) {
        Object previous = map.remove(key);
        size = map.size();
        return previous;
    }

    @Override
    public void clear() {
        map.clear();
        size = 0;
    }

    /** Read-only view, so size cannot fall out of step. */
    @Override
    public Set entrySet() {
        return Collections.unmodifiableSet(map.entrySet());
    }
}
