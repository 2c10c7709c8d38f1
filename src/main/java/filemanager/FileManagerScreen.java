/*
 * Gives the file manager home a default way to open a section. It navigates from the home
 * destination to the details destination, with the section's enum name as an argument.
 */
package filemanager;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.FragmentKt;

import com.utils.ixrinex.R;


/** The file manager home: a tapped section opens its files. */
public interface FileManagerScreen {
    default void openSection(FileSection section) {
        // The cast requires every implementer to be a Fragment; any other implementer throws
        // ClassCastException.
        NavController controller = FragmentKt.findNavController((Fragment) this);
        NavDestination current = controller.getCurrentDestination();
        // Navigation proceeds only from the home destination, so a second quick tap after leaving
        // the home does nothing instead of navigating twice.
        if (current == null || current.getId() != R.id.fileManagerFragment) return;
        Bundle args = new Bundle();
        // The section is passed by its enum name under the "section" key, which the receiving side
        // can turn back with valueOf.
        args.putString("section", section.name());
        controller.navigate(R.id.fileManagerDetailsFragment, args);
    }
}
