// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database, not served here).
// FirebaseDatabase: the one in-process database (getInstance()). It keeps the tree in memory, starts
// empty and is given no data of its own; what is in it was written through DatabaseReference. Nodes
// are immutable: a write copies the maps along its path, so a snapshot keeps the data it was taken
// with. Value events, single reads and write results are posted to the Android main thread.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;

public class FirebaseDatabase {

    /** Children order: keys that are 32-bit integers first, by value, then the others as strings. */
    static final Comparator<String> KEY_ORDER = (a, b) -> {
        Long x = intKey(a);
        Long y = intKey(b);
        if (x != null && y != null) {
            return Long.compare(x, y);
        }
        if (x != null || y != null) {
            return x != null ? -1 : 1;
        }
        return a.compareTo(b);
    };

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    /** Null when empty; otherwise a leaf (String, Long, Double, Boolean) or a TreeMap in KEY_ORDER. */
    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * This needs no FirebaseApp, while the real getInstance throws when none is initialised.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized DataSnapshot snapshot(DatabaseReference ref) {
        return new DataSnapshot(ref, nodeAt(root, ref.path));
    }

    /** Writes each absolute path to its tree value (null removes it) and tells the listeners. */
    synchronized Task<Void> write(Map<String, Object> values) {
        Object before = root;
        // Paths are applied in HashMap order, so overlapping paths ("a" and "a/b") give an
        // order-dependent result. Firebase rejects such an update.
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            root = put(root, split(entry.getKey()), 0, entry.getValue());
        }
        for (Registration registration : registrations) {
            Object now = nodeAt(root, registration.ref.path);
            if (!Objects.equals(nodeAt(before, registration.ref.path), now)) {
                deliver(registration, new DataSnapshot(registration.ref, now));
            }
        }
        TaskCompletionSource<Void> result = new TaskCompletionSource<>();
        post(() -> result.setResult(null));
        return result.getTask();
    }

    Task<DataSnapshot> get(DatabaseReference ref) {
        DataSnapshot snapshot = snapshot(ref);
        TaskCompletionSource<DataSnapshot> result = new TaskCompletionSource<>();
        post(() -> result.setResult(snapshot));
        return result.getTask();
    }

    void listenOnce(DatabaseReference ref, ValueEventListener listener) {
        DataSnapshot snapshot = snapshot(ref);
        post(() -> listener.onDataChange(snapshot));
    }

    synchronized void listen(DatabaseReference ref, ValueEventListener listener) {
        Registration registration = new Registration(ref, listener);
        registrations.add(registration);
        deliver(registration, snapshot(ref));
    }

    synchronized void unlisten(DatabaseReference ref, ValueEventListener listener) {
        registrations.removeIf(r -> r.ref.equals(ref) && r.listener.equals(listener));
    }

    /** A listener removed before the event runs does not get it. */
    private void deliver(Registration registration, DataSnapshot snapshot) {
        post(() -> {
            boolean active;
            synchronized (this) {
                active = registrations.contains(registration);
            }
            if (active) {
                registration.listener.onDataChange(snapshot);
            }
        });
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }

    static String[] split(String path) {
        return path.isEmpty() ? new String[0] : path.split("/");
    }

    /** The node at a path below the given one; empty keys ("a//b", "a/") are skipped. */
    static Object nodeAt(Object node, String path) {
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                node = node instanceof Map ? ((Map<?, ?>) node).get(key) : null;
            }
        }
        return node;
    }

    @SuppressWarnings("unchecked")
    private static Object put(Object node, String[] keys, int index, Object value) {
        if (index == keys.length) {
            return value;
        }
        if (value == null && !(node instanceof Map)) {
            return node;
        }
        TreeMap<String, Object> map = node instanceof Map
                ? new TreeMap<>((SortedMap<String, Object>) node)
                : new TreeMap<>(KEY_ORDER);
        Object child = put(map.get(keys[index]), keys, index + 1, value);
        if (child == null) {
            map.remove(keys[index]);
        } else {
            map.put(keys[index], child);
        }
        return map.isEmpty() ? null : map;
    }

    private static Long intKey(String key) {
        if (!key.matches("0|-?[1-9][0-9]{0,9}")) {
            return null;
        }
        long value = Long.parseLong(key);
        return value == (int) value ? value : null;
    }

    private static final class Registration {
        final DatabaseReference ref;
        final ValueEventListener listener;

        Registration(DatabaseReference ref, ValueEventListener listener) {
            this.ref = ref;
            this.listener = listener;
        }
    }
}
