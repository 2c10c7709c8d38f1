package sensor;

/** Empty Hilt injector. */
public interface SensorInjector {
}
