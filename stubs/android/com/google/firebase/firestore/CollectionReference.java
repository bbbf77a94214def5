/* Stand-in for a Cloud Firestore collection (see FirebaseFirestore). */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.UUID;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore store, String path) {
        super(store, path, new ArrayList<>(), null, Direction.ASCENDING, 0);
    }

    public DocumentReference document(String id) {
        return new DocumentReference(store, path + "/" + id);
    }

    public Task<DocumentReference> add(Object data) {
        // IDs are 32 hex characters, not Firestore's 20-character auto IDs.
        DocumentReference doc = document(UUID.randomUUID().toString().replace("-", ""));
        store.write(doc.path, FirebaseFirestore.fields(data), false);
        return Tasks.forResult(doc);
    }
}
