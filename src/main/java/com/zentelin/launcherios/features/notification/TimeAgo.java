/*
 * Elapsed time goes to the largest unit that fits, truncated, so 119 seconds reads "1 minute" and
 * 7200 reads "2 hours".
 */
package com.zentelin.launcherios.features.notification;

/**
 * Short "time ago" text for a notification's post time, such as "0 seconds" or "5 minutes".
 */
public class TimeAgo {

    public String DateDifference(long postTimeMillis) {
        // A post time in the future clamps to 0, giving "0 seconds".
        long seconds = Math.max(0, (System.currentTimeMillis() - postTimeMillis) / 1000);
        if (seconds < 60) {
            return plural(seconds, "second");
        }
        if (seconds < 60 * 60) {
            return plural(seconds / 60, "minute");
        }
        if (seconds < 24 * 60 * 60) {
            return plural(seconds / (60 * 60), "hour");
        }
        return plural(seconds / (24 * 60 * 60), "day");
    }

    private static String plural(long count, String unit) {
        return count + " " + unit + (count == 1 ? "" : "s");
    }
}
