/*
 * Gson fills phrase from the JSON key of that name, else null.
 */
package com.zentelin.launcherios.core.network.duckduckgo;

/**
 * One DuckDuckGo suggestion.
 */
public class DuckDuckGoResult {
    private String phrase;

    public String getPhrase() {
        return phrase;
    }
}
