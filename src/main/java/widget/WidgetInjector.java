package widget;

/** Empty Hilt injector. */
public interface WidgetInjector {
}
