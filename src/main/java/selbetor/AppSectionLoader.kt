package selbetor

import com.utils.ixrinex.data.models.AppSectionModel
import com.utils.ixrinex.ui.antivirus.result.SelbeTorViewModel
import prefs.AppPrefsUtils

class AppSectionLoader(val viewModel: SelbeTorViewModel){
    // Stores an ANTIVIRUS section with zero values and collects the resulting flow
    suspend fun load(){
        // Being suspend, load must run in a coroutine. Each call saves an ANTIVIRUS section with
        // zero values.
        val sectionFlow = viewModel.repository.saveSection(
            AppSectionModel("ANTIVIRUS", 0, 0L, 0L)
        )
        AppPrefsUtils.collectFlow(sectionFlow)
    }
}
