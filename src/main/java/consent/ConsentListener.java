package consent;

/**
 * Marks the objects that take part in the consent flow.
 */
public interface ConsentListener {
}
