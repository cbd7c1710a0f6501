/*
 * Holds one stored notification's text, source, image name, date-time string, row id and
 * visibility flag behind plain getters and setters with no checks. Because the class extends
 * ArrayList of its own type, an instance can also serve as a list of such items.
 */
package com.zentelin.launcherios.features.notification;

import java.util.ArrayList;

public class MyDBItemNotification extends ArrayList<MyDBItemNotification> {
    private String notificationKey;
    private String title;
    private String message;
    private String packageName;
    private String imageName;
    private String dateTime;
    /**
     * Stays 0 until setId stores the row id.
     */
    private int id;
    /**
     * Starts false, so an item counts as hidden until setStatusVisible(true) is called.
     */
    private boolean statusVisible;

    /**
     * This getter drops the usual is/get prefix and shares the field's name.
     */
    public boolean statusVisible(){
        return statusVisible;
    }

    public void setStatusVisible(boolean status){
        statusVisible = status;
    }

    public void setId(int idRow){
        id = idRow;
    }

    public int getId() {
        return id;
    }

    public void setNotificationKey(String key){
        notificationKey = key;
    }

    public String getNotificationKey() {
        return notificationKey;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setImageName(String imageName) {
        this.imageName = imageName;
    }

    public String getImageName() {
        return imageName;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     * Returns the text exactly as set, without parsing, and null if it was never set.
     */
    public String getDateTime() {
        return dateTime;
    }

}
