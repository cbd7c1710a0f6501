/*
 * Gson fills value from the JSON key of that name, else null.
 */
package com.zentelin.launcherios.core.network.qwant;

/**
 * One Qwant suggestion.
 */
public class QwantItem {
    private String value;

    public String getValue() {
        return value;
    }
}
