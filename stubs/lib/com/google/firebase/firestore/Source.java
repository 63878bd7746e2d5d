// Stand-in for Cloud Firestore's read source (the service can't be had here): every source reads the same local file.
package com.google.firebase.firestore;

public enum Source {
    DEFAULT,
    SERVER,
    CACHE
}
