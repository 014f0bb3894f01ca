package com.branenia.ao.data.network.api_server.request.distress;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Request body for fetching distress events; the id list starts empty rather than null, so it is
 * never null.
 */
public class DistressEventsRequest {
    private List<String> distressIds = new ArrayList<>();
    private Long lastLocalRecord;
    private Long lastExternalRecord;
    private Integer limitOfRecords;

    /**
     * @param distressId           - id of distress, if need events of single distress, or NULL
     * @param lastLocalRecord      - date of last item added to DB
     * @param lastExternalRecord   - date of last backend service updates
     * @param limitOfRecords       - limit of distress record quantity
     */
    @Deprecated
    public DistressEventsRequest(String distressId, Long lastLocalRecord, Long lastExternalRecord, Integer limitOfRecords) {
        // Null or empty ids are skipped, leaving the list empty when no single distress is
        // requested.
        if (!TextUtils.isEmpty(distressId)) {
            distressIds.add(distressId);
        }
        this.lastLocalRecord = lastLocalRecord;
        this.lastExternalRecord = lastExternalRecord;
        this.limitOfRecords = limitOfRecords;
    }
}
