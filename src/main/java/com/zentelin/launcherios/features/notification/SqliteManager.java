package com.zentelin.launcherios.features.notification;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import java.util.ArrayList;

/**
 * Local store of notifications, one row per notification key, kept in the "notifications" database
 * file.
 */
public class SqliteManager extends SQLiteOpenHelper {
    private static final String DB_NAME = "notifications";
    Context mContext;
    private static final String TABLE_NAME = "tblNotifications";
    private static final String Key_COL = "notification_key";
    private static final String Title_COL = "title";
    private static final String ImgName_COL= "imgname";
    private static final String Time_COL = "timestmp";
    private static final String Message_COL = "msg";
    private static final String PACKAGE_NAME_COL = "packagename";

    private static final int DB_VERSION = 1;

    public SqliteManager(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        mContext = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {

        // notification_key is UNIQUE, so inserting a key that already exists fails instead of
        // adding a second row. readNotifications reads the columns by position in this order.
        String query = "CREATE TABLE " + TABLE_NAME + " ("+Key_COL + " TEXT UNIQUE, "
                + Title_COL + " TEXT,"+ ImgName_COL + " TEXT," + Time_COL + " TEXT,"
                + Message_COL + " TEXT,"+ PACKAGE_NAME_COL + " TEXT)";

        db.execSQL(query);
    }

    public boolean addNewNotification(String package_name, String title, String img_name, String key, String msg, String timestmp) {

        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        values.put(Key_COL, key);
        values.put(PACKAGE_NAME_COL, package_name);
        values.put(Title_COL, title);
        values.put(ImgName_COL, img_name);
        values.put(Message_COL, msg);
        values.put(Time_COL, timestmp);

        long rowID;
        try {
            // insertOrThrow raises on a constraint failure. The catch turns that into -1, so a
            // duplicate key makes this method return false.
            rowID = db.insertOrThrow(TABLE_NAME, null, values);
        }catch(SQLiteConstraintException e){
            Log.e("Database", "UNIQUE constraint failed: "+e.getMessage());
            rowID = -1;
        }
        // Every method opens the database and closes it again before returning.
        db.close();

        return rowID != -1;
    }

    public ArrayList<MyDBItemNotification> readNotifications() {

        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursorCourses = db.rawQuery("SELECT * FROM " + TABLE_NAME, null);

        ArrayList<MyDBItemNotification> courseModalArrayList = new ArrayList<>();

        // moveToFirst is false on an empty table, and an empty list is returned.
        if (cursorCourses.moveToFirst()) {
            do {
                MyDBItemNotification item = new MyDBItemNotification();
                // Indexes 0 to 5 follow the column order in onCreate, because SELECT * returns
                // them that way. Reordering the columns there changes which setter gets which
                // value.
                item.setNotificationKey(cursorCourses.getString(0));
                item.setTitle(cursorCourses.getString(1));
                item.setImageName(cursorCourses.getString(2));
                item.setDateTime(cursorCourses.getString(3));
                item.setMessage(cursorCourses.getString(4));
                item.setPackageName(cursorCourses.getString(5));
                courseModalArrayList.add(item);
            } while (cursorCourses.moveToNext());
        }

        cursorCourses.close();
        db.close();
        return courseModalArrayList;
    }
    public void deleteNotification(String key) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, "notification_key=?", new String[]{key});
        db.close();
    }

    public void deleteNotificationPackageName(String package_name) {
        SQLiteDatabase db = this.getWritableDatabase();
        db.delete(TABLE_NAME, "packagename=?", new String[]{package_name});
        db.close();
    }
    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        // Upgrading drops every stored notification and recreates an empty table.
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
        onCreate(db);
    }

    public void destroyDB(){
        // Reuses the upgrade path to wipe the table. onUpgrade ignores the version numbers.
        onUpgrade(getWritableDatabase(), 1, 1);
    }
}
