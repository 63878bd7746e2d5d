// Stand-in for Cloud Firestore settings (the service can't be had here): holds the values it is built with.
package com.google.firebase.firestore;

public class FirebaseFirestoreSettings {

    public static final long CACHE_SIZE_UNLIMITED = -1;

    private final boolean persistenceEnabled;
    private final long cacheSizeBytes;

    private FirebaseFirestoreSettings(Builder builder) {
        persistenceEnabled = builder.persistenceEnabled;
        cacheSizeBytes = builder.cacheSizeBytes;
    }

    @Override
    public String toString() {
        return "FirebaseFirestoreSettings{persistenceEnabled=" + persistenceEnabled
                + ", cacheSizeBytes=" + cacheSizeBytes + "}";
    }

    public static class Builder {

        private boolean persistenceEnabled = true;
        private long cacheSizeBytes = 100L * 1024 * 1024;

        public Builder setPersistenceEnabled(boolean enabled) {
            persistenceEnabled = enabled;
            return this;
        }

        public Builder setCacheSizeBytes(long bytes) {
            cacheSizeBytes = bytes;
            return this;
        }

        public FirebaseFirestoreSettings build() {
            return new FirebaseFirestoreSettings(this);
        }
    }
}
