// Stand-in for AMap's OnTrackListener: the answers to the track client's queries, on the main thread.
package com.amap.api.track.query.model;

public interface OnTrackListener {
    void onQueryTerminalCallback(QueryTerminalResponse response);

    void onDistanceCallback(DistanceResponse response);

    void onHistoryTrackCallback(HistoryTrackResponse response);

    void onQueryTrackCallback(QueryTrackResponse response);
}
