package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/** What every handwritten binding shares: a dirty flag, inflation, included layouts and onBind(). */
public abstract class BaseBinding extends ViewDataBinding {
    private boolean dirty = true;

    protected BaseBinding(DataBindingComponent component, View root) {
        super(component, root, 0);
        setRootTag(root);
        invalidateAll();
    }

    protected static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layout, ViewGroup parent, boolean attach) {
        return DataBindingUtil.inflate(inflater, layout, parent, attach);
    }

    /** The view with this id in the layout itself, not inside an included layout. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View view, int id) {
        if (view.getId() == id) {
            return (T) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                boolean included = child.getTag() instanceof String && ((String) child.getTag()).startsWith("layout/");
                View found = included ? (child.getId() == id ? child : null) : find(child, id);
                if (found != null) {
                    return (T) found;
                }
            }
        }
        return null;
    }

    /** The binding of an included layout, found by the include's id. */
    protected static <T extends ViewDataBinding> T include(View view) {
        return view == null ? null : DataBindingUtil.bind(view);
    }

    /** Marks a variable changed; the views follow at the next frame or executePendingBindings(). */
    protected void changed(int variableId) {
        dirty = true;
        notifyPropertyChanged(variableId);
        requestRebind();
    }

    /** The views that variables drive; a binding with such views overrides it. */
    protected void onBind() {
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public void invalidateAll() {
        dirty = true;
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return dirty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        dirty = false;
        onBind();
    }
}
