/*
 * Declares an empty class in the utils package, with no members.
 */
package com.zentelin.launcherios.core.utils;

public class LauncherConstants {
}
