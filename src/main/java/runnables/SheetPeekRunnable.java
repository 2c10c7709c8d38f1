/*
 * Finds where the main button ends, relative to the root view, using window coordinates, and gives
 * the remaining root height to the bottom sheet as its peek height. It is meant to run after
 * layout, when positions and heights are final.
 */
package runnables;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.utils.ixrinex.ui.dashboard.DashboardFragment;

/**
 * Kind 14: once the dashboard is laid out, the sheet's collapsed height is the room left below the
 * cards.
 */
public final class SheetPeekRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final Object arg;

    public SheetPeekRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.arg = arg;
    }

    @Override
    public void run() {
        // target and arg are untyped, so the poster must pass the DashboardFragment and then its
        // sheet's BottomSheetBehavior, in that order.
        DashboardFragment fragment = (DashboardFragment) target;
        BottomSheetBehavior<?> behavior = (BottomSheetBehavior<?>) arg;
        View root = fragment.binding.getRoot();
        int[] rootLocation = new int[2];
        int[] cardLocation = new int[2];
        root.getLocationInWindow(rootLocation);
        fragment.binding.mainButton.getLocationInWindow(cardLocation);
        // Subtracting the root's own window position makes the offset relative to the root.
        // Example: root at y=100 and button at y=700 with height 200 give 800; an 1800-high root
        // then leaves a peek of 1000.
        int cardsBottom = cardLocation[1] - rootLocation[1] + fragment.binding.mainButton.getHeight();
        int peek = root.getHeight() - cardsBottom;
        // When the button reaches the root's bottom or beyond, the room is zero or negative and
        // the sheet keeps its previous peek height.
        if (peek > 0) {
            behavior.setPeekHeight(peek);
        }
    }
}
