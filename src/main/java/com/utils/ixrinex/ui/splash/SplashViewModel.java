/*
 * Holds splash state that outlives the fragment's view: whether an ad was shown, whether the
 * timeout passed, and a pending feature action.
 */
package com.utils.ixrinex.ui.splash;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import repository.AppSectionRepository;

import types.FeatureType;

public final class SplashViewModel extends ViewModel {
   public boolean adShown;
   public boolean timeoutReached;
   public FeatureType pendingAction;

   public SplashViewModel(AppSectionRepository repo, Context context) {
   }
}
