package com.zentelin.launcherios.features.notification;

import java.util.ArrayList;

/**
 * Each item is also a list of items, so it can hold others of its kind. Fields start null, 0 or
 * false until their setters run, and no setter checks its input.
 */
public class MyDBItemNotification extends ArrayList<MyDBItemNotification> {
    private String notificationKey;
    private String Title;
    private String Message;
    private String PackageName;
    private String ImageName;
    private String DateTime;
    private int id;
    private boolean statusVisible;

    /**
     * Reads false until setStatusVisible is called.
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

    public void setPackageName(String PackageName) {
        this.PackageName = PackageName;
    }

    public String getPackageName() {
        return PackageName;
    }

    public void setTitle(String title) {
        Title = title;
    }

    public String getTitle() {
        return Title;
    }

    public void setMessage(String Message) {
        this.Message = Message;
    }

    public String getMessage() {
        return Message;
    }

    public void setImageName(String imageName) {
        ImageName = imageName;
    }

    public String getImageName() {
        return ImageName;
    }

    /**
     * Kept as given; no date format is checked.
     */
    public void setDateTime(String DateTime) {
        this.DateTime = DateTime;
    }

    public String getDateTime() {
        return DateTime;
    }

}
