// Stand-in for a Cloud Firestore document reference (the service can't be had here): one document of the local file.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;

import java.io.IOException;

public class DocumentReference {

    private final String collection;
    private final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get(Source source) {
        try {
            JsonElement data = FirebaseFirestore.readCollection(collection).get(id);
            return Tasks.forResult(new DocumentSnapshot(data == null ? null : data.getAsJsonObject()));
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
    }
}
