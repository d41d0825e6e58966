// Stand-in for a merged library marker interface (not served).
package accessibility;

public interface ViewCommand {
}
