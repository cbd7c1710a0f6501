/*
 * Gson maps the answer's status and data onto these fields; getData returns null when the answer
 * has no data object.
 */
package com.zentelin.launcherios.core.network.qwant;

import java.util.ArrayList;
import java.util.List;

/**
 * A Qwant suggestion answer: its status and the suggested items.
 */
public class QwantResult {
    private String status;
    private QwantData data;

    public String getStatus() {
        return status;
    }

    public QwantData getData() {
        return data;
    }

    public static class QwantData {
        /**
         * Starts empty, so data without an items key yields an empty list.
         */
        private List<QwantItem> items = new ArrayList<>();

        public List<QwantItem> getItems() {
            return items;
        }
    }
}
