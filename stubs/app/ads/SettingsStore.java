// Stand-in for merged Google Play services fetch-throttle code (not served): keeps the settings.
package app.ads;

public class SettingsStore {
    private AdConfig config = new AdConfig();

    public AdConfig load() {
        return config;
    }
}
