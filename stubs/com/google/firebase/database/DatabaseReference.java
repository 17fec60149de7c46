// Stand-in for Firebase Realtime Database's com.google.firebase.database.DatabaseReference (firebase-database is not
// served). A value set at a path is kept in memory under that path ("/parent/child") as the database would hold it (an
// object as the map of its public fields) and logged under the log tag "FirebaseDatabase"; the write's task completes
// at once with success.
package com.google.firebase.database;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DatabaseReference {
    static final Map<String, Object> VALUES = new LinkedHashMap<>();

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(path + "/" + pathString);
    }

    public Task<Void> setValue(Object value) {
        if (value != null && !(value instanceof String || value instanceof Number || value instanceof Boolean
                || value instanceof Map || value instanceof List)) {
            Map<String, Object> fields = new LinkedHashMap<>();
            try {
                for (Field field : value.getClass().getFields()) {
                    if (!Modifier.isStatic(field.getModifiers())) {
                        fields.put(field.getName(), field.get(value));
                    }
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            value = fields;
        }
        synchronized (VALUES) {
            VALUES.put(path, value);
        }
        Log.i("FirebaseDatabase", "setValue " + path + " = " + value);
        return Tasks.forResult(null);
    }
}
