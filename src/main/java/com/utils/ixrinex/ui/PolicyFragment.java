/*
 * Shows a privacy policy screen. onCreateView inflates the binding and pads the root for the
 * system bars. onViewCreated wires the back button, sets the title and fills the content with HTML
 * read from a raw resource. onViewCreated depends on binding, which is only set in onCreateView.
 * Every read of binding checks for null and throws if it is still unset.
 */
package com.utils.ixrinex.ui;

import android.os.Bundle;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import clicks.ScreenClickListener;

import helpers.WindowInsetsHelper;

import com.utils.ixrinex.R;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import helpers.DataBindingInflater;

import bindings.FragmentPolicyBinding;


import kotlin.jvm.internal.Intrinsics;


public final class PolicyFragment extends Fragment {
    public static final int STABILITY;
    /**
     * Null until onCreateView inflates the layout; every later read checks it first.
     */
    public FragmentPolicyBinding binding;

    static {
        STABILITY = 0;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (FragmentPolicyBinding) DataBindingInflater.inflate(inflater, "inflater", inflater, R.layout.fragment_policy, container, false, "inflate(...)");
        // Both provider calls create or fetch a view model and discard it. One is scoped to this
        // fragment and one to the activity, so their only effect is making sure those instances
        // exist.
        new ViewModelProvider(this).get(PolicyViewModel.class);
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity(...)");
        new ViewModelProvider(requireActivity).get(MainViewModel.class);
        FragmentPolicyBinding fragmentPolicyBinding = this.binding;
        if (fragmentPolicyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Makes this fragment the lifecycle owner for LiveData bound in the layout.
        fragmentPolicyBinding.setLifecycleOwner(this);
        FragmentPolicyBinding fragmentPolicyBinding2 = this.binding;
        if (fragmentPolicyBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FragmentActivity requireActivity2 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity2, "requireActivity(...)");
        WindowInsetsHelper.applySystemBarStyle(requireActivity2);
        FragmentPolicyBinding fragmentPolicyBinding3 = this.binding;
        if (fragmentPolicyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root = fragmentPolicyBinding3.getRoot();
        FragmentActivity requireActivity3 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity3, "requireActivity(...)");
        int statusBarHeight = WindowInsetsHelper.getStatusBarHeight(requireActivity3);
        FragmentActivity requireActivity4 = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity4, "requireActivity(...)");
        // Top padding equals the status bar height and bottom padding equals the navigation bar
        // height. Heights of 63 and 126 px give setPadding(0, 63, 0, 126), which keeps the content
        // clear of both bars.
        root.setPadding(0, statusBarHeight, 0, WindowInsetsHelper.getNavigationBarHeight(requireActivity4));
        FragmentPolicyBinding fragmentPolicyBinding4 = this.binding;
        if (fragmentPolicyBinding4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        View root2 = fragmentPolicyBinding4.getRoot();
        Intrinsics.checkNotNullExpressionValue(root2, "getRoot(...)");
        return root2;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        FragmentPolicyBinding fragmentPolicyBinding = this.binding;
        if (fragmentPolicyBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The click listener is built with this fragment and the index 13.
        fragmentPolicyBinding.backButton.setOnClickListener(new ScreenClickListener(this, 13));
        FragmentPolicyBinding fragmentPolicyBinding2 = this.binding;
        if (fragmentPolicyBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        fragmentPolicyBinding2.titleText.setText("Privacy Policy");
        FragmentPolicyBinding fragmentPolicyBinding3 = this.binding;
        if (fragmentPolicyBinding3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The resource is read one byte at a time until read() returns -1, which marks the end of
        // the stream.
        InputStream openRawResource = getResources().openRawResource(R.raw.privacy);
        Intrinsics.checkNotNullExpressionValue(openRawResource, "openRawResource(...)");
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        try {
            int read = openRawResource.read();
            while (read != -1) {
                byteArrayOutputStream.write(read);
                read = openRawResource.read();
            }
            openRawResource.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // toString() decodes the bytes with the platform default charset, which is UTF-8 on
        // Android.
        String html = byteArrayOutputStream.toString();
        Intrinsics.checkNotNull(html);
        // Mode 0 is HtmlCompat.FROM_HTML_MODE_LEGACY, which separates block elements with blank
        // lines.
        Spanned fromHtml = HtmlCompat.fromHtml(html, 0);
        fragmentPolicyBinding3.contentText.setText(fromHtml);
    }
}
