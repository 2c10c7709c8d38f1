package permissions

import androidx.lifecycle.ViewModel

/** The permission request screen's view model; the screen reads its state from the activity. */
class PermissionRequestViewModel : ViewModel()
