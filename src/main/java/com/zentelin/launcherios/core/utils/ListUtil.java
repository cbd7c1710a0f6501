/*
 * Provides list helpers: turning varargs into a list, and comparing two usage-stats lists by
 * package name.
 */
package com.zentelin.launcherios.core.utils;

import android.app.usage.UsageStats;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ListUtil {

    @SafeVarargs
    public static <T> List<T> asSafeList(T... array) {
        // Null or empty input gets a new growable ArrayList; otherwise Arrays.asList returns a
        // fixed-size view backed by the caller's array.
        if (array == null || array.length == 0) {
            return new ArrayList<>();
        } else {
            return Arrays.asList(array);
        }
    }

    public static boolean areEqualLists(List<UsageStats> list1, List<UsageStats> list2) {
        // Check if both lists are null
        if (list1 == null) {
            return list2 == null;
        }

        // Check if one list is not null and the other is null
        if (list2 == null) {
            return false;
        }

        // Removes list2's names from list1's, so true means each package in list1 appears in
        // list2; extra names in list2 and duplicates do not change the result.
        Set<String> packageName = new HashSet<>();
        for (UsageStats i : list1) {
            packageName.add(i.getPackageName());
        }
        for (UsageStats i : list2) {
            packageName.remove(i.getPackageName());
        }

        return packageName.size() == 0;
    }
}
