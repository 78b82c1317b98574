// Stand-in for Google's Firebase Remote Config, which is not served here. It holds the defaults
// the app sets; a fetch reads the values the server would send from the properties file named by
// the system property vif.remoteconfig.file, when set, and activate makes them current. Only the
// members the app calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public final class FirebaseRemoteConfig {

    private static FirebaseRemoteConfig instance;

    private final Map<String, Object> defaults = new HashMap<>();
    private final Properties fetched = new Properties();
    private final Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public Task<Void> setDefaultsAsync(Map<String, Object> defaults) {
        this.defaults.putAll(defaults);
        return new Task<>(true);
    }

    /**
     * The cache expiry is not used: every fetch reads the file again.
     */
    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        String file = System.getProperty("vif.remoteconfig.file");
        fetched.clear();
        if (file == null) {
            return new Task<>(true);
        }
        try (FileInputStream input = new FileInputStream(file)) {
            fetched.load(input);
            return new Task<>(true);
        } catch (IOException e) {
            return new Task<>(false);
        }
    }

    public Task<Boolean> activate() {
        active.clear();
        active.putAll(fetched);
        return new Task<>(true);
    }

    public long getLong(String key) {
        String value = active.getProperty(key);
        if (value != null) {
            return Long.parseLong(value.trim());
        }
        Object fallback = defaults.get(key);
        return fallback instanceof Number ? ((Number) fallback).longValue() : 0L;
    }
}
