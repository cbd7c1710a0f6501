/*
 * Stores posted notifications as rows of one SQLite table, keyed by a notification key that must
 * be unique. The add, read and delete methods each open the database and close it before they
 * return, so callers keep no handle between calls. addNewNotification reports a duplicate key by
 * returning false rather than throwing. destroyDB and onUpgrade both drop and recreate the table,
 * which discards every stored row.
 */
package com.zentelin.launcherios.features.notification;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

public class SqliteManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "notifications";
    Context mContext;
    private static final String TABLE_NAME = "tblNotifications";
    private static final String KEY_COL = "notification_key";
    private static final String TITLE_COL = "title";
    private static final String IMG_NAME_COL = "imgname";
    private static final String TIME_COL = "timestmp";
    private static final String MESSAGE_COL = "msg";
    private static final String PACKAGE_NAME_COL = "packagename";

    private static final int DB_VERSION = 1;

    public SqliteManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // The UNIQUE key makes a second insert of the same key fail. The column order fixes the
        // positions readNotifications reads by: key 0, title 1, image 2, time 3, message 4,
        // package 5.
        String query = "CREATE TABLE " + TABLE_NAME + " ("+KEY_COL + " TEXT UNIQUE, "
                + TITLE_COL + " TEXT,"+ IMG_NAME_COL + " TEXT," + TIME_COL + " TEXT,"
                + MESSAGE_COL + " TEXT,"+ PACKAGE_NAME_COL + " TEXT)";

        db.execSQL(query);
    }

    public boolean addNewNotification(String packageName, String title, String imageName, String key, String msg, String timestamp) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(KEY_COL, key);
        values.put(PACKAGE_NAME_COL, packageName);
        values.put(TITLE_COL, title);
        values.put(IMG_NAME_COL, imageName);
        values.put(MESSAGE_COL, msg);
        values.put(TIME_COL, timestamp);

        long rowID;
        try {
            // insertOrThrow raises SQLiteConstraintException for a duplicate key, and the catch
            // maps that to -1, so the caller gets false and no row is written.
            rowID = db.insertOrThrow(TABLE_NAME, null, values);
        }catch(SQLiteConstraintException e){
            Log.e("Database", "UNIQUE constraint failed: "+e.getMessage());
            rowID = -1;
        }
        db.close();

        return rowID != -1;
    }

    public ArrayList<MyDBItemNotification> readNotifications() {

        SQLiteDatabase db = this.getReadableDatabase();

        // There is no ORDER BY, so rows come back in whatever order SQLite returns them.
        Cursor cursor = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);

        ArrayList<MyDBItemNotification> notifications = new ArrayList<>();

        // On an empty table moveToFirst returns false, and the method returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                MyDBItemNotification item = new MyDBItemNotification();
                // These indices rely on the column order in onCreate, so reordering that statement
                // would swap fields, for example time and message.
                item.setNotificationKey(cursor.getString(0));
                item.setTitle(cursor.getString(1));
                item.setImageName(cursor.getString(2));
                item.setDateTime(cursor.getString(3));
                item.setMessage(cursor.getString(4));
                item.setPackageName(cursor.getString(5));
                notifications.add(item);
            } while (cursor.moveToNext());
        }

        cursor.close();
        db.close();
        return notifications;
    }
    public void deleteNotification(String key) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Because the key is unique, at most one stored row matches; a key that isn't stored
        // deletes nothing.
        db.delete(TABLE_NAME, "notification_key=?", new String[]{key});
        db.close();
    }

    public void deleteNotificationPackageName(String packageName) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Removes every notification stored for the package, whatever its key.
        db.delete(TABLE_NAME, "packagename=?", new String[]{packageName});
        db.close();
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // All stored notifications are lost on any version change, since the table is dropped
        // rather than migrated.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void destroyDB(){
        // Passing the current version for both old and new reuses the drop-and-recreate path to
        // empty the table.
        onUpgrade(getWritableDatabase(), DB_VERSION, DB_VERSION);
    }
}
