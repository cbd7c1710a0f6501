package com.zentelin.launcherios.core.network.duckduckgo;

import java.util.List;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * DuckDuckGo's autocomplete endpoint: a JSON array of {"phrase": ...} objects.
 */
public interface DuckDuckGoSuggestionService {
    @GET("/ac/")
    Observable<List<DuckDuckGoResult>> query(@Query("q") String query);
}
