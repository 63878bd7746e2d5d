// Stand-in for a Cloud Firestore document reference (the service can't be had here): one document of the local file.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonObject;

import java.io.IOException;

public class DocumentReference {

    private final String collection;
    private final String id;

    DocumentReference(String collection, String id) {
        this.collection = collection;
        this.id = id;
    }

    public Task<DocumentSnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<DocumentSnapshot> get(Source source) {
        try {
            JsonObject all = FirebaseFirestore.readCollection(collection);
            JsonObject data = FirebaseFirestore.asDocument(collection, id, all.get(id));
            return Tasks.forResult(new DocumentSnapshot(id, data));
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }
}
