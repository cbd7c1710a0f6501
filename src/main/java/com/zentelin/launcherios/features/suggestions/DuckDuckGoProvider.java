package com.zentelin.launcherios.features.suggestions;

import com.zentelin.launcherios.core.network.RetrofitService;
import com.zentelin.launcherios.core.network.duckduckgo.DuckDuckGoResult;
import com.zentelin.launcherios.core.network.duckduckgo.DuckDuckGoSuggestionService;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;
import java.util.ArrayList;

public class DuckDuckGoProvider implements SuggestionProvider{
    @Override
    public Single<SuggestionsResult> query(String query) {
        // An IOException makes retryWhen subscribe to the request again, three times at most;
        // after that the query ends with no items. Other errors are re-raised, and onErrorReturn
        // turns them into an empty list.
        return getSuggestionService().query(query)
                .retryWhen(errors -> errors.take(3).flatMap(throwable -> {
                    if (throwable instanceof IOException)
                        return Observable.just(throwable);
                    return Observable.error(throwable);
                }))
                .onErrorReturn(throwable -> new ArrayList<>())
                .flatMapIterable(strings -> strings)
                .take(3)
                .map(DuckDuckGoResult::getPhrase)
                .toList()
                .map(strings -> {
                    SuggestionsResult result = new SuggestionsResult(query);
                    result.setNetworkItems(strings);
                    return result;
                });
    }

    private DuckDuckGoSuggestionService getSuggestionService() {
        return RetrofitService.getInstance("https://duckduckgo.com")
                .create(DuckDuckGoSuggestionService.class);
    }
}
