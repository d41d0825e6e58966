// Stand-in for the Compose runtime's snapshot apply result (success or failure); only used as a type.
package results;

public abstract class ApplyResult {
}
