package battery;

/** Empty Hilt injector. */
public interface BatteryInjector {
}
