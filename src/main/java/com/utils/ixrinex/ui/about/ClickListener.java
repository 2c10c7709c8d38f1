/*
 * One listener class serves several about-screen buttons, told apart by the kind given at
 * construction. The navigation kinds return at once, while the link kinds pick a string resource
 * and fall through to one shared ACTION_VIEW launch.
 */
package com.utils.ixrinex.ui.about;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.utils.ixrinex.R;

/**
 * About screen clicks: kind 0 is the header's back button, kind 1 opens the privacy policy screen,
 * kinds 2 to 4 open the terms of use, unsubscribe and SDK links.
 */
public final class ClickListener implements View.OnClickListener {
    public final AboutFragment fragment;
    public final int kind;

    public ClickListener(AboutFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        int link;
        switch (kind) {
            case 0:
                FragmentKt.findNavController(fragment).navigateUp();
                return;
            case 1:
                FragmentKt.findNavController(fragment).navigate(R.id.policyFragment);
                return;
            case 2:
                link = R.string.link_terms_of_use;
                break;
            case 3:
                link = R.string.link_how_to_unsubscribe;
                break;
            // Every kind other than 0 to 3 lands here, including values above 4.
            default:
                link = R.string.link_trust_look;
                break;
        }
        // If the view intent cannot start, for example when no app handles the link, the error is
        // only printed and the tap does nothing.
        try {
            fragment.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(fragment.getString(link))));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
