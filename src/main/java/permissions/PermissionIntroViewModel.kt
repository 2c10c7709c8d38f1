package permissions

import androidx.lifecycle.ViewModel

/** The permission intro's view model; the screen reads its state from the activity. */
class PermissionIntroViewModel : ViewModel()
