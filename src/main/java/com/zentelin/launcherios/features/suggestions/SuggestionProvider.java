/*
 * Implementations return suggestions for a query as a single asynchronous result.
 */
package com.zentelin.launcherios.features.suggestions;

import io.reactivex.Single;

public interface SuggestionProvider {
    Single<SuggestionsResult> query(String query);
}
