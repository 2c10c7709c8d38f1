package com.utils.ixrinex.ui.intro

import android.content.Context
import androidx.lifecycle.ViewModel
import com.utils.ixrinex.R
import repository.AppSectionRepository

/** The first-start preparation screen: one row per feature, filled in turn. */
class IntroProgressViewModel(val repository: AppSectionRepository, context: Context) : ViewModel() {
    val titles: List<String> = context.resources.getStringArray(R.array.feature_titles).toList()
    var finished = false
}
