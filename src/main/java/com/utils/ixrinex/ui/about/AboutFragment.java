/*
 * Builds the about screen. It has a header for the DEVICE_INFO feature and four link rows. Each
 * row gets an icon, a title, link text from string resources and a ClickListener with its own
 * index. The header's action button gets index 0 and the rows get 1 to 4. onCreateView clears the
 * light status bar flag and onViewCreated sets it again, so the second call decides the final
 * state. onViewCreated also posts a delayed action and pads the root for the status bar.
 */
package com.utils.ixrinex.ui.about;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.utils.ixrinex.R;
import com.utils.ixrinex.ui.MainViewModel;

import helpers.DataBindingInflater;

import app.dispatch.ActionRunnable;

import bindings.FragmentAboutBinding;


import kotlin.jvm.internal.Intrinsics;

import types.FeatureType;

public final class AboutFragment extends Fragment {
    public static final int STABILITY;
    /**
     * Set in onCreateView and read throughout onViewCreated; every read checks for null first.
     */
    public FragmentAboutBinding binding;

    static {
        STABILITY = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FragmentAboutBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_about, container, false, "inflate(...)");
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        // Fetches the activity-scoped MainViewModel and discards it, so the shared instance exists
        // for this activity.
        new ViewModelProvider(requireActivity).get(MainViewModel.class);
        FragmentAboutBinding aboutBinding = this.binding;
        if (aboutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBinding.setLifecycleOwner(this);
        FragmentAboutBinding aboutBinding2 = this.binding;
        if (aboutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The header is set up with the DEVICE_INFO type.
        aboutBinding2.headerLayout.setType(FeatureType.DEVICE_INFO);
        Activity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
        View decorView = requireActivity2.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // AND with the inverted flag clears only the light status bar bit and keeps the rest. For
        // example, 0x2010 becomes 0x0010, with the light navigation bar bit kept.
        decorView.setSystemUiVisibility(decorView.getSystemUiVisibility() & (~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR));
        FragmentAboutBinding aboutBinding3 = this.binding;
        // Returns the inflated root when binding is set and throws otherwise.
        if (aboutBinding3 != null) {
            View root = aboutBinding3.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
            return root;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Activity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        View decorView = requireActivity.getWindow().getDecorView();
        Intrinsics.checkNotNullExpressionValue(decorView, "getDecorView(...)");
        // onViewCreated runs after onCreateView, so this OR is applied after the clear above. The
        // OR keeps the existing flags and adds the light status bar flag.
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | decorView.getSystemUiVisibility());
        // The action is posted, not run directly, so it runs on the main thread at least 100 ms
        // after this method returns and the rows below are filled.
        new Handler(Looper.getMainLooper()).postDelayed(new ActionRunnable(this, 22), 100L);
        FragmentAboutBinding aboutBinding = this.binding;
        if (aboutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 0 is for the header action button; the four rows below get 1 to 4 from the same
        // listener class.
        aboutBinding.headerLayout.actionButton.setOnClickListener(new ClickListener(this, 0));
        FragmentAboutBinding aboutBinding2 = this.binding;
        if (aboutBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = aboutBinding2.getRoot();
        Context context = requireActivity();
        Intrinsics.checkNotNullExpressionValue(context, "requireActivity(...)");
        int statusBarHeight = 0;
        // The status bar height is looked up by name among the platform's dimen resources. A
        // result of 0 means the resource was not found, and the top padding then stays 0. A height
        // of 24 dp at density 2.625 gives 63 px.
        int identifier = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (identifier > 0) {
            statusBarHeight = context.getResources().getDimensionPixelSize(identifier);
        }
        // Only the top is padded here, unlike the policy screen, which also pads the bottom for
        // the navigation bar.
        root.setPadding(0, statusBarHeight, 0, 0);
        FragmentAboutBinding aboutBinding3 = this.binding;
        if (aboutBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Each row is filled in the same four steps: icon, title, link text and click listener.
        aboutBinding3.privacyPolicyItem.icon.setImageResource(R.drawable.ic_about_policy);
        FragmentAboutBinding aboutBinding4 = this.binding;
        if (aboutBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBinding4.privacyPolicyItem.title.setText("Privacy Policy");
        FragmentAboutBinding aboutBinding5 = this.binding;
        if (aboutBinding5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The link text comes from a string resource, while the title is a fixed literal.
        aboutBinding5.privacyPolicyItem.link.setText(getString(R.string.link_privacy_policy));
        FragmentAboutBinding aboutBinding6 = this.binding;
        if (aboutBinding6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 1 for the first row.
        aboutBinding6.privacyPolicyItem.getRoot().setOnClickListener(new ClickListener(this, 1));
        FragmentAboutBinding aboutBinding7 = this.binding;
        if (aboutBinding7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBinding7.termsOfUseItem.icon.setImageResource(R.drawable.ic_about_terms);
        FragmentAboutBinding aboutBinding8 = this.binding;
        if (aboutBinding8 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBinding8.termsOfUseItem.title.setText("Terms of Use");
        FragmentAboutBinding aboutBinding9 = this.binding;
        if (aboutBinding9 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBinding9.termsOfUseItem.link.setText(getString(R.string.link_terms_of_use));
        FragmentAboutBinding aboutBinding10 = this.binding;
        if (aboutBinding10 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 2 for the second row.
        aboutBinding10.termsOfUseItem.getRoot().setOnClickListener(new ClickListener(this, 2));
        FragmentAboutBinding aboutBinding11 = this.binding;
        if (aboutBinding11 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBinding11.unsubscribeItem.icon.setImageResource(R.drawable.ic_about_info);
        FragmentAboutBinding aboutBinding12 = this.binding;
        if (aboutBinding12 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The title is a literal, so it is not localized through resources.
        aboutBinding12.unsubscribeItem.title.setText("How to unsubscribe");
        FragmentAboutBinding aboutBinding13 = this.binding;
        if (aboutBinding13 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBinding13.unsubscribeItem.link.setText(getString(R.string.link_how_to_unsubscribe));
        FragmentAboutBinding aboutBinding14 = this.binding;
        if (aboutBinding14 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 3 for the third row.
        aboutBinding14.unsubscribeItem.getRoot().setOnClickListener(new ClickListener(this, 3));
        FragmentAboutBinding aboutBinding15 = this.binding;
        if (aboutBinding15 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBinding15.trustLookItem.icon.setImageResource(R.drawable.ic_about_dev);
        FragmentAboutBinding aboutBinding16 = this.binding;
        if (aboutBinding16 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        aboutBinding16.trustLookItem.title.setText("Trust look sdk");
        FragmentAboutBinding aboutBinding17 = this.binding;
        if (aboutBinding17 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The link text comes from a string resource, like the other three rows.
        aboutBinding17.trustLookItem.link.setText(getString(R.string.link_trust_look));
        FragmentAboutBinding aboutBinding18 = this.binding;
        if (aboutBinding18 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Index 4 for the last row; no row gets a higher index.
        aboutBinding18.trustLookItem.getRoot().setOnClickListener(new ClickListener(this, 4));
    }
}
