/*
 * Contract for objects that write themselves to an android.util.JsonWriter, letting any
 * IOException from the writer propagate.
 */
package app.json;

import android.util.JsonWriter;

import java.io.IOException;

public interface JsonWritable {
    void writeJson(JsonWriter jsonWriter) throws IOException;
}
