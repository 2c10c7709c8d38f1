package app.junk.success

import com.utils.ixrinex.data.models.AppSectionModel
import com.utils.ixrinex.ui.junk.success.JunkSuccessViewModel
import prefs.AppPrefsUtils

/**
 * Adds the junk section through the view model's repository and waits on the returned flow.
 */
class JunkSuccessCoroutine(val viewModel: JunkSuccessViewModel) {
    /**
     * This suspends the caller until consume returns. Each call builds a new "JUNK" section with
     * zeroed numbers.
     */
    suspend fun run() {
        AppPrefsUtils.consume(
            viewModel.repository.saveSection(
                AppSectionModel(
                    "JUNK",
                    0,
                    0L,
                    0L,
                ),
            ),
        )
    }
}
