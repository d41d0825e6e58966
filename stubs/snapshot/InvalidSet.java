// Stand-in for the Compose runtime's set of snapshot ids a snapshot must not see; only passed around.
package snapshot;

public final class InvalidSet {
}
