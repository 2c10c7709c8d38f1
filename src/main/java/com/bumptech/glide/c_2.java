package com.bumptech.glide;

import java.util.Map;

import compass.CompassCallback;

import kotlinx.serialization.SerializationException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.StructureKind;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonNamingStrategy;

import sensors.CompassSensorListener;

/**
 * Statics the build merged under this name: the compass screen's shared sensor listener and its
 * heading callback, and two helpers of the JSON names map that LambdaAction kind 27 builds.
 */
public final class c_2 {
    /** The heading callback CompassSensorListener reports to. */
    public static CompassCallback f;
    /** The listener the compass screen registers in onResume and unregisters in onStop. */
    public static CompassSensorListener g;

    private c_2() {
    }

    /** The naming strategy that applies to the descriptor's elements: only classes have one. */
    public static JsonNamingStrategy o(SerialDescriptor descriptor, Json json) {
        return descriptor.getKind() == StructureKind.CLASS.INSTANCE ? json.getConfiguration().getNamingStrategy() : null;
    }

    /** Maps name to the element index; a name already taken by an element is an error. */
    public static void a(Map<Object, Object> names, SerialDescriptor descriptor, String name, int index) {
        Object taken = names.get(name);
        if (taken != null) {
            throw new SerializationException("The suggested name '" + name + "' for " + descriptor.getElementName(index)
                    + " is already one of the names for " + descriptor.getElementName((Integer) taken) + " in " + descriptor);
        }
        names.put(name, index);
    }
}
