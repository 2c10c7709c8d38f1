package app.infowifi;

/** Empty Hilt injector. */
public interface InfoWifiInjector {
}
