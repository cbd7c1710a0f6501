package com.zentelin.launcherios.core.network.qwant;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * Qwant's suggestion endpoint: {"status": ..., "data": {"items": [{"value": ...}]}}.
 */
public interface QwantSuggestionService {
    @GET("/api/suggest/")
    Observable<QwantResult> query(@Query("q") String query);
}
