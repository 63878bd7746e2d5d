// Stand-in for Cloud Firestore (its servers can't be had here): reads documents from a local JSON file.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;

public class FirebaseFirestore {

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
    }

    /**
     * Reads one collection, {"documentId": {fields}}, from the file that the system property
     * firestore.data names ({"collection": {...}}), fresh on every call. A missing property, file
     * or collection gives an empty collection.
     */
    static JsonObject readCollection(String name) throws IOException {
        String path = System.getProperty("firestore.data");
        if (path == null || !new File(path).isFile()) {
            return new JsonObject();
        }
        try (Reader reader = Files.newBufferedReader(new File(path).toPath())) {
            JsonElement collection = JsonParser.parseReader(reader).getAsJsonObject().get(name);
            return collection == null ? new JsonObject() : collection.getAsJsonObject();
        } catch (RuntimeException e) {
            throw new IOException("unreadable Firestore data in " + path, e);
        }
    }
}
