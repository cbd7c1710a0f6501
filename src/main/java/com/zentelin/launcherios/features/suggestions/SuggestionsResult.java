/*
 * Pairs a fixed query with the list of suggestion strings found for it, which starts empty and can
 * be replaced.
 */
package com.zentelin.launcherios.features.suggestions;

import java.util.ArrayList;
import java.util.List;

/**
 * The suggestions a provider found for one query.
 */
public class SuggestionsResult {
    private final String query;
    private List<String> networkItems = new ArrayList<>();

    public SuggestionsResult(String query) {
        this.query = query;
    }

    public String getQuery() {
        return query;
    }

    public List<String> getNetworkItems() {
        return networkItems;
    }

    public void setNetworkItems(List<String> networkItems) {
        // Keeps the given reference as is, so passing null makes getNetworkItems return null.
        this.networkItems = networkItems;
    }
}
