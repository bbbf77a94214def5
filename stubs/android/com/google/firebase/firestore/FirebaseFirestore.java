/*
 * Stand-in for Cloud Firestore (com.google.firebase:firebase-firestore is not served): a small
 * document store kept in memory for the app's process. It holds documents by path, answers the
 * queries the app makes (where >=, order by, limit), applies merges and increments, and tells
 * snapshot listeners about each change on the main thread, the first time with every match ADDED.
 */
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.Timestamp;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();

    /** Document path -> fields, in the order the documents were written. */
    final Map<String, Map<String, Object>> documents = new LinkedHashMap<>();
    final List<Runnable> watchers = new CopyOnWriteArrayList<>();
    private final Handler main = new Handler(Looper.getMainLooper());

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String path) {
        return new CollectionReference(this, path);
    }

    void write(String path, Map<String, Object> fields, boolean merge) {
        synchronized (this) {
            Map<String, Object> old = documents.get(path);
            Map<String, Object> next = new HashMap<>(merge && old != null ? old : new HashMap<>());
            for (Map.Entry<String, Object> e : fields.entrySet()) {
                Object value = e.getValue();
                if (value instanceof FieldValue) {
                    Object current = next.get(e.getKey());
                    long base = current instanceof Long ? (Long) current : 0L;
                    value = base + ((FieldValue) value).increment;
                }
                next.put(e.getKey(), value);
            }
            documents.put(path, next);
        }
        for (Runnable watcher : watchers) post(watcher);
    }

    synchronized Map<String, Object> read(String path) {
        Map<String, Object> fields = documents.get(path);
        return fields == null ? null : new HashMap<>(fields);
    }

    void post(Runnable runnable) {
        main.post(runnable);
    }

    ListenerRegistration watch(Runnable watcher) {
        watchers.add(watcher);
        post(watcher);
        return () -> watchers.remove(watcher);
    }

    /** Turns what the app stores (maps, or objects by their public fields and getters) into fields. */
    @SuppressWarnings("unchecked")
    static Map<String, Object> fields(Object data) {
        Map<String, Object> out = new HashMap<>();
        if (data instanceof Map) {
            for (Map.Entry<String, Object> e : ((Map<String, Object>) data).entrySet()) {
                out.put(e.getKey(), value(e.getValue()));
            }
            return out;
        }
        try {
            for (Field f : data.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) out.put(f.getName(), value(f.get(data)));
            }
            for (Method m : data.getClass().getMethods()) {
                String name = m.getName();
                if (m.getParameterCount() != 0 || Modifier.isStatic(m.getModifiers()) || name.equals("getClass")) continue;
                int prefix = name.startsWith("get") ? 3 : name.startsWith("is") && m.getReturnType() == boolean.class ? 2 : 0;
                if (prefix == 0 || name.length() == prefix) continue;
                String key = Character.toLowerCase(name.charAt(prefix)) + name.substring(prefix + 1);
                if (!out.containsKey(key)) out.put(key, value(m.invoke(data)));
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Could not store " + data, e);
        }
        return out;
    }

    /** Dates are stored as Timestamps and whole numbers as Longs, as Firestore gives them back. */
    static Object value(Object value) {
        if (value instanceof Date) return new Timestamp((Date) value);
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) return ((Number) value).longValue();
        return value;
    }
}
