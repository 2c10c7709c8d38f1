/*
 * Each call delegates to the checker's openSettings and returns Unit; the stored kind does not
 * change what it does.
 */
package tasks;

import autostart.AutostartChecker;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** The autostart prompt's grant action (kind 10): opens the autostart settings. */
public final class AutostartAction implements Function0<Unit> {
    public final AutostartChecker checker;
    public final int kind;

    public AutostartAction(AutostartChecker checker, int kind) {
        this.checker = checker;
        this.kind = kind;
    }

    @Override
    public Unit invoke() {
        checker.openSettings();
        return Unit.INSTANCE;
    }
}
