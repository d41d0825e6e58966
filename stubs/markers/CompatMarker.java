// Stand-in for a merged library marker interface on compat wrappers: carries no members.
package markers;

public interface CompatMarker {
}
