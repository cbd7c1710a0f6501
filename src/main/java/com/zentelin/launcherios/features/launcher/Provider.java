/*
 * Single-method contract whose implementers reload when reload() is called.
 */
package com.zentelin.launcherios.features.launcher;

public interface Provider {
    void reload();
}
