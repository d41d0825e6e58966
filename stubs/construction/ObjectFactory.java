// Stand-in for the merged JSON library's object constructor (not served).
package construction;

public interface ObjectFactory {
    Object createEnumSet();
}
