/* Stand-in for a Cloud Firestore query (see FirebaseFirestore): one collection, >= filters, order, limit. */
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Query {
    public enum Direction { ASCENDING, DESCENDING }

    final FirebaseFirestore store;
    final String path;
    private final List<Object[]> atLeast;
    private final String orderField;
    private final Direction direction;
    private final long limit;

    Query(FirebaseFirestore store, String path, List<Object[]> atLeast, String orderField, Direction direction, long limit) {
        this.store = store;
        this.path = path;
        this.atLeast = atLeast;
        this.orderField = orderField;
        this.direction = direction;
        this.limit = limit;
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        List<Object[]> filters = new ArrayList<>(atLeast);
        filters.add(new Object[]{field, FirebaseFirestore.value(value)});
        return new Query(store, path, filters, orderField, direction, limit);
    }

    public Query orderBy(String field, Direction direction) {
        return new Query(store, path, atLeast, field, direction, limit);
    }

    /**
     * Zero or less means no limit here, while Firestore's limit throws on a value that is not
     * positive.
     */
    public Query limit(long limit) {
        return new Query(store, path, atLeast, orderField, direction, limit);
    }

    public Task<QuerySnapshot> get() {
        List<QueryDocumentSnapshot> docs = run();
        List<DocumentChange> changes = new ArrayList<>();
        for (QueryDocumentSnapshot doc : docs) changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc));
        return Tasks.forResult(new QuerySnapshot(new ArrayList<>(docs), changes));
    }

    /** Each change to the store is compared with the last answer; the first answer is all ADDED. */
    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        Map<String, QueryDocumentSnapshot> last = new HashMap<>();
        boolean[] answered = {false};
        return store.watch(() -> {
            List<QueryDocumentSnapshot> docs = run();
            Map<String, QueryDocumentSnapshot> now = new HashMap<>();
            List<DocumentChange> changes = new ArrayList<>();
            for (QueryDocumentSnapshot doc : docs) {
                now.put(doc.getId(), doc);
                QueryDocumentSnapshot before = last.get(doc.getId());
                if (before == null) changes.add(new DocumentChange(DocumentChange.Type.ADDED, doc));
                else if (!before.getData().equals(doc.getData())) changes.add(new DocumentChange(DocumentChange.Type.MODIFIED, doc));
            }
            for (QueryDocumentSnapshot gone : last.values()) {
                if (!now.containsKey(gone.getId())) changes.add(new DocumentChange(DocumentChange.Type.REMOVED, gone));
            }
            last.clear();
            last.putAll(now);
            if (answered[0] && changes.isEmpty()) return;
            answered[0] = true;
            listener.onEvent(new QuerySnapshot(new ArrayList<>(docs), changes), null);
        });
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private List<QueryDocumentSnapshot> run() {
        List<QueryDocumentSnapshot> docs = new ArrayList<>();
        synchronized (store) {
            for (Map.Entry<String, Map<String, Object>> e : store.documents.entrySet()) {
                String docPath = e.getKey();
                int slash = docPath.lastIndexOf('/');
                if (!docPath.substring(0, slash).equals(path)) continue;
                boolean match = true;
                for (Object[] filter : atLeast) {
                    Object value = e.getValue().get((String) filter[0]);
                    // Unlike Firestore, which compares integers with doubles, a field matches only
                    // a bound of the same class, so a Double field never passes a Long bound.
                    match &= value instanceof Comparable && value.getClass() == filter[1].getClass()
                            && ((Comparable) value).compareTo(filter[1]) >= 0;
                }
                if (match && (orderField == null || e.getValue().get(orderField) instanceof Comparable)) {
                    docs.add(new QueryDocumentSnapshot(docPath.substring(slash + 1), new HashMap<>(e.getValue())));
                }
            }
        }
        if (orderField != null) {
            Comparator<QueryDocumentSnapshot> order = (a, b) -> ((Comparable) a.get(orderField)).compareTo(b.get(orderField));
            // Without an order, results keep write order, and equal values keep it too; Firestore
            // orders by document ID in both cases.
            Collections.sort(docs, direction == Direction.DESCENDING ? order.reversed() : order);
        }
        return limit > 0 && docs.size() > limit ? docs.subList(0, (int) limit) : docs;
    }
}
