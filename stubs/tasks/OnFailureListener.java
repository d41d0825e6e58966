// Stand-in for the Google Play services Task API (not served): told when work fails.
package tasks;

public interface OnFailureListener {
    void onFailure(Exception exception);
}
