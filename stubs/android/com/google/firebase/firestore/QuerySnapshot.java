/* Stand-in for a Cloud Firestore query answer (see FirebaseFirestore). */
package com.google.firebase.firestore;

import java.util.List;

/**
 * Holds a query's documents and changes; unlike Firestore's QuerySnapshot, it is not Iterable.
 */
public class QuerySnapshot {
    private final List<DocumentSnapshot> documents;
    private final List<DocumentChange> documentChanges;

    QuerySnapshot(List<DocumentSnapshot> documents, List<DocumentChange> documentChanges) {
        this.documents = documents;
        this.documentChanges = documentChanges;
    }

    public List<DocumentSnapshot> getDocuments() {
        return documents;
    }

    public List<DocumentChange> getDocumentChanges() {
        return documentChanges;
    }

    public boolean isEmpty() {
        return documents.isEmpty();
    }
}
