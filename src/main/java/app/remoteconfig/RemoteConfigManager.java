/*
 * Lazily creates one shared manager that wraps Firebase Remote Config. initConfig sets a one-hour
 * minimum fetch interval and loads defaults from a bundled XML resource. fetchConfig runs
 * initConfig on first use, then fetches and activates, and hands the config instance to the
 * callback whatever the fetch result.
 */
package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.quasavia.lrx.live.R;

public class RemoteConfigManager {

    private  static  RemoteConfigManager instance;

    private FirebaseRemoteConfig remoteConfig;

    public static RemoteConfigManager getInstance() {
        if (instance == null) {
            synchronized (RemoteConfigManager.class) {
                // Checked again inside the lock so that two threads passing the first check
                // together create only one instance.
                if (instance == null) {
                    instance = new RemoteConfigManager();
                }
            }
        }
        return instance;
    }

    public void initConfig(){
        remoteConfig = FirebaseRemoteConfig.getInstance();
        FirebaseRemoteConfigSettings.Builder configSettings = new FirebaseRemoteConfigSettings.Builder();
        // 3600 seconds: a fetch within an hour of the last successful fetch is served from cached
        // values.
        configSettings.setMinimumFetchIntervalInSeconds(3600);
        remoteConfig.setConfigSettingsAsync(configSettings.build());
        // defaults from the bundled XML resource
        remoteConfig.setDefaultsAsync(R.xml.c);
    }

    public void fetchConfig(String key,ConfigCallback configCallback){
        if(remoteConfig == null){
            initConfig();
        }

        // The callback runs on completion whether or not the fetch succeeded, so it may read
        // previously activated or default values. The key is passed through unchanged and is not
        // looked up here.
        remoteConfig.fetchAndActivate().addOnCompleteListener(task -> {
            if(configCallback!=null){
                configCallback.onConfigReady(key,remoteConfig);
            }
        });

    }

    public interface ConfigCallback {

        void onConfigReady(String key,FirebaseRemoteConfig config);

    }

}
