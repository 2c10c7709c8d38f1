/*
 * Maps twelve consecutive int keys, 0 to 11, to binding names in one static SparseArray filled
 * once at class load; key 0 holds "_all".
 */
package app.ixrinex.di;

import android.util.SparseArray;

public abstract class BindingKeys {
    /**
     * Initial capacity 12 equals the number of put calls below, so filling it needs no growth.
     */
    public static final SparseArray keys = new SparseArray(12);

    static {
        keys.put(0, "_all");
        keys.put(1, "appItem");
        keys.put(2, "appSection");
        keys.put(3, "energy");
        keys.put(4, "lastCalibrated");
        keys.put(5, "level");
        keys.put(6, "mainViewModel");
        keys.put(7, "section");
        keys.put(8, "sensorItem");
        keys.put(9, "storage");
        keys.put(10, "type");
        keys.put(11, "viewModel");
    }
}
