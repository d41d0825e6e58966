// Stand-in for Google Play services measurement internals (not served): holds the component a task queue belongs to (an engine.ServiceBinding).
package app.core;

public class ComponentHolder {
    public Object target;
}
