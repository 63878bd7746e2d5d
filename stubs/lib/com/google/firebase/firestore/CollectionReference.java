// Stand-in for a Cloud Firestore collection (the service can't be had here): one collection of the local file.
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {

    CollectionReference(String path) {
        super(path, Collections.emptyList());
    }

    public DocumentReference document(String id) {
        return new DocumentReference(collection, id);
    }
}
