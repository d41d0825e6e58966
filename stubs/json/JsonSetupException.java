// Stand-in for the merged JSON library's error (not served): a type it cannot build.
package json;

public class JsonSetupException extends RuntimeException {
    public JsonSetupException(String message) {
        super(message);
    }
}
