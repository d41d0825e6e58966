// Stand-in for the Play services task API (not served): told when a task completes.
package q8;

public interface c_2 {
    void i(h_2 task);
}
