package app.ui.infodevice;

/** Empty Hilt injector. */
public interface InfoDeviceInjector {
}
