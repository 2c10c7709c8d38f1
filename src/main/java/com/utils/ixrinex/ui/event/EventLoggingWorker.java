/*
 * Background WorkManager job that reads exit_screen, exit_section and exit_counter from its input
 * data. When both strings are non-empty, it logs them to Firebase Analytics as an "exit_event";
 * otherwise it only writes a log line.
 */
package com.utils.ixrinex.ui.event;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.analytics.ParametersBuilder;

import java.util.Map;

public final class EventLoggingWorker extends Worker {
   public EventLoggingWorker(Context context, WorkerParameters workerParams) {
      super(context, workerParams);
   }

   @Override
   public final Result doWork() {
      FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this.getApplicationContext());
      Map<String, Object> keyValueMap = this.getInputData().getKeyValueMap();
      String exitScreen = (String) keyValueMap.getOrDefault("exit_screen", null);
      String exitSection = (String) keyValueMap.getOrDefault("exit_section", null);
      Long exitCounter = (Long) keyValueMap.getOrDefault("exit_counter", null);
      // Null and zero-length values both count as missing, and the event is sent only when neither
      // string is missing.
      boolean isExitScreenEmpty = exitScreen == null || exitScreen.length() == 0;
      boolean isExitSectionEmpty = exitSection == null || exitSection.length() == 0;
      if (!isExitScreenEmpty && !isExitSectionEmpty) {
         Log.w("TAG", "doWork: SENT " + exitScreen + " " + exitSection + " " + exitCounter);
         ParametersBuilder eventData = new ParametersBuilder();
         eventData.param("exit_screen", exitScreen);
         eventData.param("exit_section", exitSection);
         // The counter is optional: when it is absent, the event carries only the two strings.
         if (exitCounter != null) {
            long counterValue = exitCounter;
            eventData.getBundle().putLong("exit_counter", counterValue);
         }

         firebaseAnalytics.logEvent("exit_event", eventData.getBundle());
      } else {
         Log.w("TAG", "doWork: empty");
      }

      // Success is returned even when nothing was logged, so empty input ends the work instead of
      // making WorkManager retry it.
      Result result = Result.success();
      return result;
   }
}
