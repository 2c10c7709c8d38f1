/*
 * Builds the first-start intro's content from resources once, when the view model is created: two
 * cards for device info and antivirus, and the titles of the remaining features.
 */
package com.utils.ixrinex.ui.intro

import android.content.Context
import androidx.lifecycle.ViewModel
import com.utils.ixrinex.R
import repository.AppSectionRepository
import tuples.CardInfo
import types.FeatureType

/** The first-start intro: the two main features as cards, the others by title. */
class IntroViewModel(val repository: AppSectionRepository, context: Context) : ViewModel() {
    val cards = listOf(
        CardInfo(R.drawable.ic_main_device_info, context.getString(R.string.device_info), context.getString(R.string.device_info_desc)),
        CardInfo(R.drawable.ic_main_antivirus, context.getString(R.string.antivirus), context.getString(R.string.antivirus_desc)),
    )
    /**
     * The titles array follows FeatureType order, so the two positions equal to those ordinals are
     * dropped and every other title is kept in order.
     */
    val others: List<String> = context.resources.getStringArray(R.array.feature_titles)
        .filterIndexed { index, _ -> index != FeatureType.DEVICE_INFO.ordinal && index != FeatureType.ANTIVIRUS.ordinal }
}
