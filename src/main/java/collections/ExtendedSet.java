/*
 * Marker interface joining Set, Collection and CollectionBase without adding members.
 */
package collections;

import java.util.Collection;
import java.util.Set;

import markers.CollectionBase;

public interface ExtendedSet extends Set, Collection, CollectionBase {

}
