package com.utils.ixrinex.junk;

import android.content.Context;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ActivityScenario;
import androidx.test.core.app.ApplicationProvider;

import com.utils.ixrinex.R;
import com.utils.ixrinex.Screens;
import com.utils.ixrinex.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExploreJunk {
    static File make(File dir, String name, int size) throws Exception {
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream o = new FileOutputStream(f)) { o.write(new byte[size]); }
        return f;
    }

    @Test
    public void explore() throws Exception {
        Context ctx = ApplicationProvider.getApplicationContext();
        File ext = Environment.getExternalStorageDirectory();
        make(new File(ext, "Download"), "a.tmp", 3000);
        make(new File(ext, "Download"), "photo.jpg", 5000);
        make(new File(ext, "Download"), "x.apk", 7000);
        make(new File(ext, "DCIM/.thumbnails"), "t1.jpg", 2000);
        ActivityScenario<MainActivity> s = Screens.start(null);
        Screens.grantAccess(s);
        System.out.println(Screens.destination(s) + " " + Screens.texts(s));
        for (int i = 0; i < 100 && !Screens.texts(s).contains("Junk cleaner"); i++) { Thread.sleep(50); Screens.idle(50); }
        s.onActivity(a -> click(a.getWindow().getDecorView(), "Junk cleaner"));
        for (int i = 0; i < 40; i++) {
            Screens.idle(1000);
            System.out.println(Screens.destination(s) + " " + Screens.texts(s));
            if (Screens.destination(s).equals("junkFragment")) break;
        }
        Screens.idle(1000);
        System.out.println(Screens.destination(s) + " " + Screens.texts(s));
        s.onActivity(a -> click(a.getWindow().getDecorView(), "Temporary and log files"));
        Screens.idle(1000);
        System.out.println(Screens.destination(s) + " " + Screens.texts(s));
        s.onActivity(a -> a.onBackPressed());
        Screens.idle(1000);
        System.out.println(Screens.destination(s) + " " + Screens.texts(s));
        Screens.click(s, R.id.cleanButton);
        for (int i = 0; i < 40; i++) {
            Screens.idle(1000);
            System.out.println(Screens.destination(s) + " " + Screens.texts(s));
            if (Screens.destination(s).equals("junkSuccessFragment")) break;
        }
        Screens.idle(2000);
        System.out.println(Screens.destination(s) + " " + Screens.texts(s));
        System.out.println(java.util.Arrays.toString(new File(ext, "Download").list()));
        Screens.click(s, R.id.btnDone);
        System.out.println(Screens.destination(s) + " " + Screens.texts(s));
    }

    static boolean click(View v, String text) {
        if (v instanceof TextView && text.contentEquals(((TextView) v).getText())) {
            View c = v;
            while (c != null && !c.isClickable()) c = (View) c.getParent();
            if (c != null) { c.performClick(); return true; }
        }
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) if (click(g.getChildAt(i), text)) return true;
        }
        return false;
    }
}
