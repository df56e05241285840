// Stands in for Firebase Realtime Database (com.google.firebase:firebase-database, not served here).
// DataSnapshot: the data stored at a reference when it was read. Values come back as String, Long,
// Double, Boolean or a Map of them; getValue(Class) fills an object of that class (no-arg
// constructor, then setters or public fields by key; keys the class lacks are skipped).
package com.google.firebase.database;

import androidx.annotation.Nullable;
import java.lang.invoke.MethodType;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DataSnapshot {

    private final DatabaseReference ref;
    /** An immutable node of the store's tree, or null when nothing is stored there. */
    private final Object node;

    DataSnapshot(DatabaseReference ref, Object node) {
        this.ref = ref;
        this.node = node;
    }

    public boolean exists() {
        return node != null;
    }

    public DataSnapshot child(String path) {
        return new DataSnapshot(ref.child(path), FirebaseDatabase.nodeAt(node, path));
    }

    public boolean hasChild(String path) {
        return child(path).exists();
    }

    public boolean hasChildren() {
        return node instanceof Map;
    }

    public long getChildrenCount() {
        return node instanceof Map ? ((Map<?, ?>) node).size() : 0;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (node instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                children.add(new DataSnapshot(ref.child((String) entry.getKey()), entry.getValue()));
            }
        }
        return children;
    }

    @Nullable
    public String getKey() {
        return ref.getKey();
    }

    public DatabaseReference getRef() {
        return ref;
    }

    @Nullable
    public Object getValue() {
        // This is always a Map for a node with children. Real Firebase gives a List when the keys
        // are mostly 0, 1, 2 and so on.
        return copy(node);
    }

    @Nullable
    public <T> T getValue(Class<T> valueType) {
        return convert(node, valueType);
    }

    /** A fresh map for each map node, so a caller changing it does not change the store. */
    private static Object copy(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        Map<String, Object> map = new TreeMap<>(FirebaseDatabase.KEY_ORDER);
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
            map.put((String) entry.getKey(), copy(entry.getValue()));
        }
        return map;
    }

    @SuppressWarnings("unchecked")
    private static <T> T convert(Object node, Class<T> type) {
        Class<?> boxed = MethodType.methodType(type).wrap().returnType();
        if (node == null || boxed.isInstance(node)) {
            return (T) copy(node);
        }
        if (node instanceof Number) {
            Number number = (Number) node;
            if (boxed == Integer.class) {
                // An out-of-range value wraps silently here (a Long of 2^32 + 1 gives 1), while
                // the real mapper throws a DatabaseException.
                return (T) Integer.valueOf(number.intValue());
            }
            if (boxed == Long.class) {
                return (T) Long.valueOf(number.longValue());
            }
            if (boxed == Double.class) {
                return (T) Double.valueOf(number.doubleValue());
            }
            if (boxed == Float.class) {
                return (T) Float.valueOf(number.floatValue());
            }
        }
        if (!(node instanceof Map)) {
            // This stub throws IllegalArgumentException, where real Firebase throws a
            // DatabaseException for a failed conversion.
            throw new IllegalArgumentException("Can't convert " + node.getClass().getName() + " to " + type.getName());
        }
        try {
            Constructor<T> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            T bean = constructor.newInstance();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) node).entrySet()) {
                set(bean, (String) entry.getKey(), entry.getValue());
            }
            return bean;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets the property through its setter, else its public field; a key with neither is skipped. */
    private static void set(Object bean, String name, Object node) throws ReflectiveOperationException {
        String setter = "set" + Character.toUpperCase(name.charAt(0)) + name.substring(1);
        for (Method method : bean.getClass().getMethods()) {
            if (method.getName().equals(setter) && method.getParameterCount() == 1) {
                method.invoke(bean, convert(node, method.getParameterTypes()[0]));
                return;
            }
        }
        for (Field field : bean.getClass().getFields()) {
            if (field.getName().equals(name) && !Modifier.isStatic(field.getModifiers())) {
                field.set(bean, convert(node, field.getType()));
                return;
            }
        }
    }
}
