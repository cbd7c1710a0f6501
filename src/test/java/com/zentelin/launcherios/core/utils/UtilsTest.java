/*
 * Exercises IOUtils on a 10000-byte file and stream, and tests ListUtil's null-safe list creation.
 * It also covers ListUtil's comparison of UsageStats lists made with the Robolectric shadow
 * builder, which sets only a package name.
 */
package com.zentelin.launcherios.core.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.usage.UsageStats;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowUsageStatsManager;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class UtilsTest {

    @Test
    public void ioUtilsReadsFilesAndStreamsAndCountsCopiedBytes() throws Exception {
        byte[] data = new byte[10000];
        for (int i = 0; i < data.length; i++) {
            // The byte cast wraps, so the data cycles through all 256 byte values, repeating every
            // 256 positions.
            data[i] = (byte) i;
        }
        File file = File.createTempFile("ioutils", ".bin");
        Files.write(file.toPath(), data);
        assertArrayEquals(data, IOUtils.toByteArray(file));
        assertArrayEquals(data, IOUtils.toByteArray(new ByteArrayInputStream(data)));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // copy returns the number of bytes it moved: 10000 here, and 0 for the empty stream on the
        // next line.
        assertEquals(10000, IOUtils.copy(new ByteArrayInputStream(data), out));
        assertEquals(0, IOUtils.copy(new ByteArrayInputStream(new byte[0]), out));
        file.delete();
    }

    private static UsageStats used(String pkg) {
        return ShadowUsageStatsManager.UsageStatsBuilder.newBuilder().setPackageName(pkg).build();
    }

    @Test
    public void listUtilHandlesNullEmptyAndUnequalLists() {
        List<String> none = ListUtil.asSafeList((String[]) null);
        // Adding succeeds, which shows that a null array yields a growable list rather than a
        // fixed-size or unmodifiable one. The same holds for an empty argument list.
        none.add("grows");
        List<String> empty = ListUtil.asSafeList();
        empty.add("grows");
        assertEquals(Arrays.asList("a", "b"), ListUtil.asSafeList("a", "b"));

        List<UsageStats> ab = Arrays.asList(used("a"), used("b"));
        assertTrue(ListUtil.areEqualLists(null, null));
        assertFalse(ListUtil.areEqualLists(null, ab));
        assertFalse(ListUtil.areEqualLists(ab, null));
        // Passes with a longer, reordered second list, so equality here needs neither the same
        // size nor the same order. A second list without b fails on the next line.
        assertTrue(ListUtil.areEqualLists(ab, Arrays.asList(used("b"), used("a"), used("c"))));
        assertFalse(ListUtil.areEqualLists(ab, Arrays.asList(used("a"))));
    }
}
