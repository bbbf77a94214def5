/* Stand-in for a Cloud Firestore document reference (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;

public class DocumentReference {
    final FirebaseFirestore store;
    final String path;

    DocumentReference(FirebaseFirestore store, String path) {
        this.store = store;
        this.path = path;
    }

    public String getId() {
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public CollectionReference collection(String name) {
        return new CollectionReference(store, path + "/" + name);
    }

    public Task<Void> set(Object data) {
        store.write(path, FirebaseFirestore.fields(data), false);
        return Tasks.forResult(null);
    }

    public Task<Void> set(Object data, SetOptions options) {
        store.write(path, FirebaseFirestore.fields(data), options.merge);
        return Tasks.forResult(null);
    }

    /** Like Firestore, an update of a document that does not exist fails. */
    public Task<Void> update(Map<String, Object> fields) {
        if (store.read(path) == null) {
            return Tasks.forException(new FirebaseFirestoreException("No document to update: " + path));
        }
        // A dotted key is stored as one field, where Firestore's update reads it as a path into
        // nested maps.
        store.write(path, FirebaseFirestore.fields(fields), true);
        return Tasks.forResult(null);
    }

    public Task<DocumentSnapshot> get() {
        return Tasks.forResult(new DocumentSnapshot(getId(), store.read(path)));
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        Object[] last = {new Object()};
        return store.watch(() -> {
            Map<String, Object> fields = store.read(path);
            if (fields == null ? last[0] == null : fields.equals(last[0])) return;
            last[0] = fields;
            listener.onEvent(new DocumentSnapshot(getId(), fields), null);
        });
    }
}
