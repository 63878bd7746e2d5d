// Stand-in for a Cloud Firestore query (the service can't be had here): filters a collection of the local file.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class Query {

    final String collection;
    private final List<String[]> filters;

    Query(String collection, List<String[]> filters) {
        this.collection = collection;
        this.filters = filters;
    }

    /** Keeps the documents whose field, as a JSON primitive, equals String.valueOf(value). */
    public Query whereEqualTo(String field, Object value) {
        List<String[]> more = new ArrayList<>(filters);
        // Values match by text here, so 1 matches both the number 1 and the string "1", unlike
        // Firestore, which compares types too.
        more.add(new String[] {field, String.valueOf(value)});
        return new Query(collection, Collections.unmodifiableList(more));
    }

    public Task<QuerySnapshot> get() {
        return get(Source.DEFAULT);
    }

    public Task<QuerySnapshot> get(Source source) {
        List<DocumentSnapshot> documents = new ArrayList<>();
        try {
            JsonObject all = FirebaseFirestore.readCollection(collection);
            for (Map.Entry<String, JsonElement> entry : all.entrySet()) {
                JsonObject data = entry.getValue().getAsJsonObject();
                if (matches(data)) {
                    documents.add(new DocumentSnapshot(data));
                }
            }
        } catch (IOException | RuntimeException e) {
            return Tasks.forException(e);
        }
        // The task is already complete on return here; Firestore completes it later.
        return Tasks.forResult(new QuerySnapshot(documents));
    }

    private boolean matches(JsonObject data) {
        for (String[] filter : filters) {
            JsonElement field = data.get(filter[0]);
            if (field == null || !field.isJsonPrimitive()
                    || !field.getAsString().equals(filter[1])) {
                return false;
            }
        }
        return true;
    }
}
