// Stand-in for Firebase Realtime Database's com.google.firebase.database.FirebaseDatabase (firebase-database is not
// served). There is no database server: the references it hands out write into memory only (see DatabaseReference).
package com.google.firebase.database;

public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    FirebaseDatabase() {
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    /** The root of the database. */
    public DatabaseReference getReference() {
        return new DatabaseReference("");
    }
}
