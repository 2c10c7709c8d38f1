/*
 * Binds a kotlin Pair to an item_energy_switch row: setEnergy or setVariable with BR.energy stores
 * it. When the pair is not null, onBind turns the first component into the title and the second
 * into the switch state.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import com.utils.ixrinex.BR;
import com.utils.ixrinex.R;
import kotlin.Pair;

/** Binding of res/layout/item_energy_switch.xml, written by hand in the data binding compiler's style. */
public class ItemEnergySwitchBinding extends BaseBinding {
    public final TextView title;
    public final SwitchCompat toggle;
    /**
     * Raw Pair, so neither component's type is checked at compile time.
     */
    protected Pair mEnergy;

    public ItemEnergySwitchBinding(View root, DataBindingComponent component) {
        super(component, root);
        title = find(root, R.id.title);
        toggle = find(root, R.id.toggle);
    }

    public static ItemEnergySwitchBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return inflate(inflater, R.layout.item_energy_switch, parent, attach);
    }

    public static ItemEnergySwitchBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ItemEnergySwitchBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }

    public void setEnergy(Pair energy) {
        mEnergy = energy;
        changed(BR.energy);
    }

    public Pair getEnergy() {
        return mEnergy;
    }

    /**
     * Handles BR.energy only; any value that is not a Pair fails the cast, and other ids return
     * false.
     */
    @Override
    public boolean setVariable(int id, Object value) {
        if (id == BR.energy) {
            setEnergy((Pair) value);
            return true;
        }
        return false;
    }

    @Override
    protected void onBind() {
    // BEGIN-CUSTOM
        if (mEnergy != null) {
            // Underscores become spaces, so A_B shows "A B"; a null first component shows as
            // "null".
            title.setText(String.valueOf(mEnergy.getFirst()).replace('_', ' '));
            // Only Boolean.TRUE checks the switch; false, null or any non-Boolean leaves it
            // unchecked without throwing.
            toggle.setChecked(Boolean.TRUE.equals(mEnergy.getSecond()));
        }
    // END-CUSTOM
    }
}
