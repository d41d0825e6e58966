// Stand-in for a merged library holder interface: gives access to the object it holds.
package holders;

public interface ObjectHolder {
    Object get();
}
