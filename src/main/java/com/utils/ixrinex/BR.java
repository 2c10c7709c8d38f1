package com.utils.ixrinex;

/** Binding variable ids, as the data binding compiler would generate them (same table as BindingKeys). */
public class BR {
    public static final int _all = 0;
    public static final int appItem = 1;
    public static final int appSection = 2;
    public static final int energy = 3;
    public static final int lastCalibrated = 4;
    public static final int level = 5;
    public static final int mainViewModel = 6;
    public static final int section = 7;
    public static final int sensorItem = 8;
    public static final int storage = 9;
    public static final int type = 10;
    public static final int viewModel = 11;
}
