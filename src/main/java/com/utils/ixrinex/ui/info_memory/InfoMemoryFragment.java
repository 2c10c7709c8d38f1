/*
 * Fragment that shows RAM figures. onCreateView inflates the data-binding layout, gets the
 * activity-scoped MainViewModel, pads the root for the system bars and creates the StorageInfo
 * source. onViewCreated, which relies on those fields, reads one EnumMap of display strings from
 * that source and fills the percentage and five labelled rows. It then colours a two-segment chart
 * by load and starts a MemoryWidgetUpdate coroutine on the IO dispatcher. At most once per
 * calendar day, it records the time under WIDGET_RAM_LAST.
 */
package com.utils.ixrinex.ui.info_memory;

import app.storage.StorageInfo;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import helpers.WindowInsetsHelper;

import memory.ChartSegment;
import memory.MemoryStatsViewModel;
import memory.MemoryWidgetUpdate;

import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.MainViewModel;

import kotlin.random.Random;

import kotlin.text.StringsKt;

import java.util.Calendar;
import java.util.EnumMap;
import java.util.List;

import helpers.DataBindingInflater;

import kotlinx.coroutines.Dispatchers;

import bindings.FragmentInfoMemoryBinding;
import clicks.ScreenClickListener;

import prefs.AppPrefsUtils;

import kotlin.collections.ArraysKt;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.CoroutineScopeKt;

import types.FeatureType;
import features.WidgetType;

import app.storage.MemoryStat;

public final class InfoMemoryFragment extends Fragment {
   public static final int defaultValue;
   public MainViewModel mainViewModel;
   public FragmentInfoMemoryBinding binding;
   /**
    * Created in onCreateView; onViewCreated reads the stats from it, so it is null until the view
    * has been created.
    */
   public StorageInfo memoryManager;

   static {
      defaultValue = 0;
   }

   // Strips the size units from the text and tries to read it as a number; failures are only logged.
   public static void parseSizeValue(String size) {
      try {
         // Latin and Cyrillic unit labels are both removed, so "3.5 GB" becomes "3.5"; the parsed
         // number is discarded and only a failure has an effect.
         Float.parseFloat(StringsKt.trim((CharSequence) StringsKt.replace(StringsKt.replace(StringsKt.replace(StringsKt.replace(size, "GB", "", false), "ГБ", "", false), "MB", "", false), "МБ", "", false)).toString());
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   @Override
   public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
      this.binding = (FragmentInfoMemoryBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_info_memory, container, false, "inflate(...)");
      // Creates or fetches the fragment-scoped MemoryStatsViewModel; the returned instance is not
      // kept.
      new ViewModelProvider(this).get(MemoryStatsViewModel.class);
      FragmentActivity activity = this.requireActivity();
      // Scoped to the activity, so it is the same instance that other fragments of this activity
      // get.
      this.mainViewModel = new ViewModelProvider(activity).get(MainViewModel.class);
      // Lets LiveData bound in the layout follow this fragment's lifecycle.
      this.binding.setLifecycleOwner(this);
      WindowInsetsHelper.setupEdgeToEdge(this.requireActivity());
      this.binding.setType(FeatureType.DEVICE_MEMORY);
      View root = this.binding.getRoot();
      int statusBarHeight = WindowInsetsHelper.getStatusBarHeight(this.requireActivity());
      int inset = WindowInsetsHelper.getNavigationBarHeight(this.requireActivity());
      // Top and bottom padding equal to the bar heights keeps content clear of the status and
      // navigation bars once edge-to-edge is on.
      root.setPadding(0, statusBarHeight, 0, inset);
      this.memoryManager = new StorageInfo(this.requireContext());
      return this.binding.getRoot();
   }

   @Override
   public final void onViewCreated(View view, Bundle savedInstanceState) {
      super.onViewCreated(view, savedInstanceState);
      this.binding.toolbar.actionButton.setOnClickListener(new ScreenClickListener(this, 17));
      // Each entry is already a display string; a missing key leaves that text view with null
      // text.
      EnumMap memoryStats = this.memoryManager.getMemoryStats();
      this.binding.percentageText.setText((CharSequence) memoryStats.get(MemoryStat.PERCENTAGE));
      this.binding.freeRow.title.setText(this.getString(R.string.memory_ram_free));
      this.binding.freeRow.value.setText((CharSequence) memoryStats.get(MemoryStat.FREE));
      this.binding.usedRow.title.setText(this.getString(R.string.memory_ram_used));
      this.binding.usedRow.value.setText((CharSequence) memoryStats.get(MemoryStat.USED));
      this.binding.totalRow.title.setText(this.getString(R.string.memory_ram_total));
      this.binding.totalRow.value.setText((CharSequence) memoryStats.get(MemoryStat.TOTAL));
      this.binding.lowMemoryRow.title.setText(this.getString(R.string.memory_ram_low_memory));
      this.binding.lowMemoryRow.value.setText((CharSequence) memoryStats.get(MemoryStat.LOW_MEMORY));
      this.binding.thresholdRow.title.setText(this.getString(R.string.memory_ram_threshold));
      this.binding.thresholdRow.value.setText((CharSequence) memoryStats.get(MemoryStat.THRESHOLD));
      String percentage = (String) memoryStats.get(MemoryStat.PERCENTAGE);
      // The "%" is stripped and the rest parsed as an int, so "82%" gives 82 / 100 = 0.82; a
      // missing value falls back to 50, giving 0.5, and text with other characters throws
      // NumberFormatException.
      float usedPercentage = (percentage != null ? Integer.parseInt(StringsKt.replace(percentage, "%", "", false)) : 50) / 100.0F;
      int color;
      // 0.7 itself falls in this first band. For example, 0.82 gets colorMemoryRam, and anything
      // above 0.9 or outside 0–1 gets colorMemoryApps.
      if (0.0F <= usedPercentage && usedPercentage <= 0.7F) {
         color = this.requireContext().getColor(R.color.colorMemoryImages);
      } else if (0.7F <= usedPercentage && usedPercentage <= 0.9F) {
         color = this.requireContext().getColor(R.color.colorMemoryRam);
      } else {
         color = this.requireContext().getColor(R.color.colorMemoryApps);
      }

      this.binding.percentageText.setTextColor(color);
      // The two fractions sum to 1: the used share in the load colour and the remainder in a fixed
      // colour, so 0.82 gives segments of 0.82 and 0.18.
      List segments = CollectionsKt.listOf(new ChartSegment[]{new ChartSegment(color, color, usedPercentage),
              new ChartSegment(Color.parseColor("#F4F6FA"), Color.parseColor("#F4F6FA"), 1 - usedPercentage)});
      this.binding.chart.setSegments(segments);
      // The scope is created here and is not tied to this fragment's lifecycle.
      AppPrefsUtils.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), null, new MemoryWidgetUpdate(this, null), 3);
      Context context = this.getContext();
      // This is true only when a context exists and the stored value is -1; with no context, the
      // daily check below still runs.
      boolean isUnset = context != null && AppPrefsUtils.getLong(context, "WIDGET_RAM_LAST") == -1L;
      if (!isUnset) {
         Context lastContext = this.getContext();
         // Without a context, the last time is taken as 0 (the epoch), which always passes the day
         // check, though nothing can then be saved.
         long lastShown = lastContext != null ? AppPrefsUtils.getLong(lastContext, "WIDGET_RAM_LAST") : 0L;
         // Calendar days are compared; each year between adds that year's days, so a last time
         // on 31 Dec counts as a new day on 1 Jan.
         int today = Calendar.getInstance().get(Calendar.DAY_OF_YEAR);
         Calendar last = Calendar.getInstance();
         // The year term uses the length of the last time's year. For example, last on day 365 of
         // a 365-day year and today on day 1 of the next gives 1 − 365 + 1 × 365 = 1, which
         // passes.
         last.setTimeInMillis(lastShown);
         // At most once a day: store the time and pick one of the widget types.
         if (today - last.get(Calendar.DAY_OF_YEAR) + (Calendar.getInstance().get(Calendar.YEAR) - last.get(Calendar.YEAR))
               * last.getActualMaximum(Calendar.DAY_OF_YEAR) >= 1) {
            Context saveContext = this.getContext();
            if (saveContext != null) {
               // The time is saved before a type is picked, so later visits on the same day skip
               // this block.
               AppPrefsUtils.putLong(saveContext, "WIDGET_RAM_LAST", Calendar.getInstance().getTimeInMillis());
            }
            // One of the two types is chosen at random, and the result is not used here.
            ArraysKt.random(new WidgetType[]{WidgetType.RAM, WidgetType.STORAGE}, Random.Default);
         }
      }
   }
}
