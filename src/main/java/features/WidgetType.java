package features;

/** Widget the memory screen may offer once a day. */
public enum WidgetType {
    RAM, STORAGE
}
