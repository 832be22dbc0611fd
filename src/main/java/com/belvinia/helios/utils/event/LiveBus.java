package com.belvinia.helios.utils.event;

import androidx.lifecycle.MutableLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide events: one MutableLiveData per key, so a value posted under a key reaches every
 * observer of that key. The last value stays and is delivered to later observers.
 */
public class LiveBus {
    private static final LiveBus INSTANCE = new LiveBus();
    private final Map<String, MutableLiveData<?>> bus = new HashMap<>();

    public static LiveBus getInstance() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> MutableLiveData<T> with(String key, Class<T> type) {
        return (MutableLiveData<T>) bus.computeIfAbsent(key, k -> new MutableLiveData<>());
    }
}
