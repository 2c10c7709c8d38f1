package app.ui.callbacks;

import java.util.Map;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

/** Two helpers of the JSON names map that LambdaAction kind 27 builds. */
public final class JsonNameHelpers {
    private JsonNameHelpers() {
    }

    /** The naming strategy that applies to the descriptor's elements: only classes have one. */
    public static JsonNamingStrategy namingStrategy(SerialDescriptor descriptor, Json json) {
        return descriptor.getKind() == StructureKind.CLASS.INSTANCE ? json.getConfiguration().getNamingStrategy() : null;
    }

    /** Maps name to the element index; a name already taken by an element is an error. */
    public static void putName(Map<Object, Object> names, SerialDescriptor descriptor, String name, int index) {
        Object taken = names.get(name);
        if (taken != null) {
            throw new SerializationException("The suggested name '" + name + "' for " + descriptor.getElementName(index)
                    + " is already one of the names for " + descriptor.getElementName((Integer) taken) + " in " + descriptor);
        }
        names.put(name, index);
    }
}
