/*
 * Runs SqliteManager under Robolectric on the application context. It checks that a second insert
 * under an existing notification key is refused, that each stored column comes back through its
 * own getter, and that deleting by key and then by package name removes the matching rows.
 */
package com.zentelin.launcherios.features.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SqliteManagerTest {

    @Test
    public void storesOncePerKeyReadsColumnsInOrderAndDeletes() {
        SqliteManager db = new SqliteManager(RuntimeEnvironment.getApplication());
        assertTrue(db.addNewNotification("a.pkg", "Title", "img", "k1", "Hello", "123"));
        // Key k1 is reused with different values, so the expected false shows that the key alone
        // decides the duplicate; the count of 3 below depends on this refusal.
        assertFalse(db.addNewNotification("a.pkg", "Other", "", "k1", "Again", "124"));
        assertTrue(db.addNewNotification("b.pkg", "T2", "", "k2", "Hi", "125"));
        assertTrue(db.addNewNotification("b.pkg", "T3", "", "k3", "Yo", "126"));

        List<MyDBItemNotification> rows = db.readNotifications();
        assertEquals(3, rows.size());
        // The test expects k1, the first row inserted, to be at index 0 of readNotifications.
        MyDBItemNotification first = rows.get(0);
        assertEquals("k1", first.getNotificationKey());
        assertEquals("Title", first.getTitle());
        assertEquals("img", first.getImageName());
        assertEquals("123", first.getDateTime());
        assertEquals("Hello", first.getMessage());
        assertEquals("a.pkg", first.getPackageName());

        db.deleteNotification("k1");
        assertEquals(2, db.readNotifications().size());
        // This removes both k2 and k3, the two rows left under b.pkg, so the count drops from 2 to
        // 0.
        db.deleteNotificationPackageName("b.pkg");
        assertEquals(0, db.readNotifications().size());
    }
}
