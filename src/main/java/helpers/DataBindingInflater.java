/*
 * Wraps DataBindingUtil.inflate with two NullPointerExceptions: one when the checked argument is
 * null, and one when inflation yields no binding. Each exception message names the value
 * concerned.
 */
package helpers;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** DataBindingUtil.inflate with the null checks of the calling Kotlin code. */
public final class DataBindingInflater {
    private DataBindingInflater() {
    }

    /**
     * checked and checkedName are validated before inflation; resultName labels a null result.
     * Neither of them changes how the layout is inflated.
     */
    public static ViewDataBinding inflate(Object checked, String checkedName, LayoutInflater inflater, int layoutId,
                                          ViewGroup parent, boolean attachToParent, String resultName) {
        if (checked == null) {
            throw new NullPointerException("Parameter specified as non-null is null: " + checkedName);
        }
        ViewDataBinding binding = DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent);
        // DataBindingUtil.inflate returns null for a layout that is not a data-binding layout,
        // which this method turns into an exception.
        if (binding == null) {
            throw new NullPointerException(resultName + " must not be null");
        }
        return binding;
    }
}
