// Stand-in for a Cloud Firestore document (the service can't be had here): maps its JSON onto a class with Gson.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DocumentSnapshot {

    private static final Gson GSON = new Gson();

    private final String id;
    private final JsonObject data;

    DocumentSnapshot(String id, JsonObject data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public <T> T toObject(Class<T> cls) {
        return data == null ? null : GSON.fromJson(data, cls);
    }
}
