// Stand-in for a Cloud Firestore document (the service can't be had here): maps its JSON onto a class with Gson.
package com.google.firebase.firestore;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

public class DocumentSnapshot {

    private final JsonObject data;

    DocumentSnapshot(JsonObject data) {
        this.data = data;
    }

    public boolean exists() {
        return data != null;
    }

    public <T> T toObject(Class<T> cls) {
        return data == null ? null : new Gson().fromJson(data, cls);
    }
}
