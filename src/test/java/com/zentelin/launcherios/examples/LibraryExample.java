/*
 * Runs the suggestion provider against a MockWebServer by pointing RetrofitService at it through a
 * system property, then prints the items it parsed. A second test prints the number of Food emoji,
 * the first five of them, and one emoji made from a char.
 */
package com.zentelin.launcherios.examples;

import com.dalnelix.emojilibrary.category.Emoji;
import com.dalnelix.emojilibrary.category.Food;
import com.zentelin.launcherios.core.network.RetrofitService;
import com.zentelin.launcherios.features.suggestions.DuckDuckGoProvider;

import org.junit.Test;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

/**
 * Queries search suggestions from a server on this machine and prints some emoji data.
 * Run with: mvn -B -q test -Dtest=LibraryExample
 */
public class LibraryExample {

    @Test
    public void suggestions() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("[{\"phrase\":\"weather\"},{\"phrase\":\"weather today\"}]"));
            // Set before the provider is created. It is cleared in finally even if the query
            // fails, so no later test sees the address of this closed server.
            System.setProperty(RetrofitService.SERVER_PROPERTY, server.url("/").toString());
            // blockingGet waits for the query, which is served the single response queued above.
            System.out.println("Suggestions for 'weat': "
                    + new DuckDuckGoProvider().query("weat").blockingGet().getNetworkItems());
        } finally {
            System.clearProperty(RetrofitService.SERVER_PROPERTY);
        }
    }

    @Test
    public void emoji() {
        StringBuilder food = new StringBuilder();
        // Assumes Food.DATA has at least five entries.
        for (int i = 0; i < 5; i++) {
            food.append(Food.DATA[i].getEmoji());
        }
        System.out.println(Food.DATA.length + " food emoji, the first five: " + food);
        System.out.println("From a char: " + Emoji.fromChar('\u2615').getEmoji());
    }
}
