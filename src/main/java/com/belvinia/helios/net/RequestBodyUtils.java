package com.belvinia.helios.net;

import com.google.gson.Gson;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Builds request bodies for OkGo's upRequestBody.
 */
public class RequestBodyUtils {

    /**
     * The map as a JSON body.
     */
    public static RequestBody create(Map<String, ?> map) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(map));
    }
}
