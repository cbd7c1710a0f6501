/*
 * Drives DuckDuckGoProvider and QwantProvider against a local MockWebServer. Before each test, the
 * server's base URL is placed in the RetrofitService.SERVER_PROPERTY system property, and after
 * each test the property is cleared. Each test enqueues canned JSON or a status code, blocks on
 * the provider's query, and checks three things: at most three items are kept, the request path is
 * correct, and an HTTP error, an unsuccessful status or an unreachable server yields an empty list
 * rather than an error.
 */
package com.zentelin.launcherios.features.suggestions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.zentelin.launcherios.core.network.RetrofitService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

public class SuggestionProvidersTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void pointAtLocalServer() throws Exception {
        server.start();
        // Every provider below is created after this runs, so its requests go to server.url("/").
        System.setProperty(RetrofitService.SERVER_PROPERTY, server.url("/").toString());
    }

    @After
    public void stop() throws Exception {
        // Cleared so the property pointing at this server does not outlive the test.
        System.clearProperty(RetrofitService.SERVER_PROPERTY);
        server.shutdown();
    }

    @Test
    public void duckDuckGoGivesAtMostThreePhrasesAndNothingOnAnHttpError() throws Exception {
        // Four phrases are served, and only the first three, in order, are expected back.
        server.enqueue(new MockResponse().setBody(
                "[{\"phrase\":\"cat\"},{\"phrase\":\"cats\"},{\"phrase\":\"cat food\"},{\"phrase\":\"cat toys\"}]"));
        SuggestionsResult result = new DuckDuckGoProvider().query("cat").blockingGet();
        assertEquals("cat", result.getQuery());
        assertEquals(Arrays.asList("cat", "cats", "cat food"), result.getNetworkItems());
        // takeRequest returns the earliest recorded request, the one made for "cat".
        assertEquals("/ac/?q=cat", server.takeRequest().getPath());

        // A 500 with no body must still complete with an empty list rather than make blockingGet
        // throw.
        server.enqueue(new MockResponse().setResponseCode(500));
        assertTrue(new DuckDuckGoProvider().query("dog").blockingGet().getNetworkItems().isEmpty());
    }

    @Test
    public void qwantGivesAtMostThreeValuesOnlyWhenTheStatusIsSuccess() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"status\":\"success\",\"data\":{\"items\":["
                + "{\"value\":\"sun\"},{\"value\":\"sunset\"},{\"value\":\"sunrise\"},{\"value\":\"sunday\"}]}}"));
        SuggestionsResult result = new QwantProvider().query("sun").blockingGet();
        assertEquals(Arrays.asList("sun", "sunset", "sunrise"), result.getNetworkItems());
        assertEquals("/api/suggest/?q=sun", server.takeRequest().getPath());

        // The items are present, but status is "error", so none of them should be returned.
        server.enqueue(new MockResponse().setBody("{\"status\":\"error\",\"data\":{\"items\":[{\"value\":\"x\"}]}}"));
        assertTrue(new QwantProvider().query("x").blockingGet().getNetworkItems().isEmpty());
    }

    @Test
    public void offlineBothEndWithNoSuggestions() throws Exception {
        // A second server is started only to obtain a local URL and then shut down, so that
        // connections to that URL fail.
        MockWebServer offline = new MockWebServer();
        offline.start();
        System.setProperty(RetrofitService.SERVER_PROPERTY, offline.url("/").toString());
        offline.shutdown();
        // The 10-second timeout makes a hanging connection end the test with an error instead of
        // blocking it forever.
        assertTrue(new QwantProvider().query("sun").timeout(10, TimeUnit.SECONDS).blockingGet().getNetworkItems().isEmpty());
        assertTrue(new DuckDuckGoProvider().query("sun").timeout(10, TimeUnit.SECONDS).blockingGet().getNetworkItems().isEmpty());
    }
}
