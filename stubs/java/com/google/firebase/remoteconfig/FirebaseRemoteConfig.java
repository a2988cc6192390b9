// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (firebase-config 17-19 API, with
// setDeveloperModeEnabled and activateFetched). The server is stood in for by the class-path file
// remote_config.properties (key=value): fetch reads it into the fetched values, activate/activateFetched
// make them the active ones, getString reads the active ones ("" for a missing key).
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Properties;

public class FirebaseRemoteConfig {
    static final String SERVER_FILE = "remote_config.properties";

    private static FirebaseRemoteConfig instance;

    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();
    private Properties fetched;
    private Properties active = new Properties();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
    }

    /** Fetches the server's values; the task fails when the server (the file) cannot be read. */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        try (InputStream in = FirebaseRemoteConfig.class.getClassLoader().getResourceAsStream(SERVER_FILE)) {
            if (in == null) {
                return Tasks.forException(new IOException(SERVER_FILE + " not found"));
            }
            Properties values = new Properties();
            values.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            synchronized (this) {
                fetched = values;
            }
            return Tasks.forResult(null);
        } catch (IOException e) {
            return Tasks.forException(e);
        }
    }

    /** Makes the last fetched values active; false when there was nothing fetched to activate. */
    public synchronized boolean activateFetched() {
        if (fetched == null) {
            return false;
        }
        active = fetched;
        fetched = null;
        return true;
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(activateFetched());
    }

    public synchronized String getString(String key) {
        return active.getProperty(key, "");
    }
}
