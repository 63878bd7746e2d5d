// Stand-in for Cloud Firestore (its servers can't be had here): reads documents from a local JSON file.
package com.google.firebase.firestore;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public class FirebaseFirestore {

    /** System property naming the JSON file: {"collection": {"documentId": {fields}}}. */
    static final String DATA_PROPERTY = "firestore.data";

    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    private FirebaseFirestoreSettings settings;

    private FirebaseFirestore() {
    }

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(path);
    }

    public void setFirestoreSettings(FirebaseFirestoreSettings settings) {
        this.settings = settings;
    }

    /**
     * Reads one collection from the data file, fresh on every call. A missing property, file or
     * collection gives an empty collection; a file that is not the expected shape is an error.
     */
    static JsonObject readCollection(String name) throws IOException {
        String path = System.getProperty(DATA_PROPERTY);
        if (path == null || !new File(path).isFile()) {
            return new JsonObject();
        }
        JsonElement root;
        try (Reader reader = Files.newBufferedReader(new File(path).toPath(), StandardCharsets.UTF_8)) {
            root = JsonParser.parseReader(reader);
        } catch (JsonParseException e) {
            throw new IOException("Invalid Firestore data in " + path, e);
        }
        if (!root.isJsonObject()) {
            throw new IOException("Firestore data in " + path + " is not a JSON object");
        }
        JsonElement collection = root.getAsJsonObject().get(name);
        if (collection == null || collection.isJsonNull()) {
            return new JsonObject();
        }
        if (!collection.isJsonObject()) {
            throw new IOException("Collection " + name + " is not a JSON object");
        }
        return collection.getAsJsonObject();
    }

    /** Returns the document's fields, or null for a missing document. */
    static JsonObject asDocument(String collection, String id, JsonElement element) throws IOException {
        if (element == null || element.isJsonNull()) {
            return null;
        }
        if (!element.isJsonObject()) {
            throw new IOException("Document " + collection + "/" + id + " is not a JSON object");
        }
        return element.getAsJsonObject();
    }
}
