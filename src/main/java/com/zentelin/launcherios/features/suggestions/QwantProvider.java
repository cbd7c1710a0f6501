/*
 * Asks Qwant's suggestion API for the query text and turns the reply into a SuggestionsResult.
 * That result holds at most three suggestion strings, taken in the order the API lists them.
 */
package com.zentelin.launcherios.features.suggestions;

import com.zentelin.launcherios.core.network.RetrofitService;
import com.zentelin.launcherios.core.network.qwant.QwantItem;
import com.zentelin.launcherios.core.network.qwant.QwantResult;
import com.zentelin.launcherios.core.network.qwant.QwantSuggestionService;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.io.IOException;

public class QwantProvider implements SuggestionProvider{
    @Override
    public Single<SuggestionsResult> query(String query) {
        // An IOException makes retryWhen subscribe to the request again, three times at most;
        // after that the query ends with no items. Other errors are re-raised.
        return getSuggestionService().query(query)
                .retryWhen(errors -> errors.take(3).flatMap(throwable -> {
                    // The emitted value only signals retryWhen to subscribe again; its contents
                    // are never read.
                    if (throwable instanceof IOException)
                        return Observable.just(new QwantResult());
                    return Observable.error(throwable);
                }))
                .filter(result -> result.getStatus().equals("success"))
                .flatMapIterable(result -> result.getData().getItems())
                .take(3)
                .map(QwantItem::getValue)
                .toList()
                .map(strings -> {
                    SuggestionsResult result = new SuggestionsResult(query);
                    result.setNetworkItems(strings);
                    return result;
                });

    }

    /**
     * A service is created on each call to query, built from the instance that
     * RetrofitService.getInstance returns for that base URL.
     */
    private QwantSuggestionService getSuggestionService() {
        return RetrofitService.getInstance("https://api.qwant.com")
                .create(QwantSuggestionService.class);
    }
}
