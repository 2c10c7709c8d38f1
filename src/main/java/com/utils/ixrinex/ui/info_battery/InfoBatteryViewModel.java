/*
 * Holds the AppSectionRepository given at construction in a public final field; the Context
 * argument is accepted but not kept.
 */
package com.utils.ixrinex.ui.info_battery;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import repository.AppSectionRepository;

public final class InfoBatteryViewModel extends ViewModel {
   public final AppSectionRepository infoSource;

   public InfoBatteryViewModel(AppSectionRepository infoSource, Context context) {
      this.infoSource = infoSource;
   }
}
