/*
 * Forwards each observed value as-is to the sensors holder of a dashboard view model, which is
 * passed in as an untyped target. The target must be a DashboardViewModel, or invoke throws a
 * ClassCastException.
 */
package callbacks;

import android.content.Context;

import com.utils.ixrinex.ui.dashboard.DashboardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Observer of the sensor rows (kind 8): hands them to the dashboard view model's sensors. */
public final class DashboardSensorsCallback implements Function1<Object, Unit> {
    public final int kind;
    public final Object target;
    public final Context context;

    public DashboardSensorsCallback(int kind, Object target, Context context) {
        this.kind = kind;
        this.target = target;
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Unit invoke(Object value) {
        ((DashboardViewModel) target).sensors.setValue(value);
        // Returning Unit satisfies the Kotlin function type when implemented from Java.
        return Unit.INSTANCE;
    }
}
