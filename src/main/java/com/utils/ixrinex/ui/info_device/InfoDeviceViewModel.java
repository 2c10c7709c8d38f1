/*
 * Holds the AppSectionRepository given at construction in a public final field; the Context
 * argument is accepted but not kept.
 */
package com.utils.ixrinex.ui.info_device;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import repository.AppSectionRepository;

public final class InfoDeviceViewModel extends ViewModel {
   public final AppSectionRepository infoSource;

   public InfoDeviceViewModel(AppSectionRepository infoSource, Context context) {
      this.infoSource = infoSource;
   }
}
