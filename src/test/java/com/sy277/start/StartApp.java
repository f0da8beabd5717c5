/*
 * Produces a screenshot rather than checking behavior: there are no assertions, and the result of
 * the wait for list items is ignored, so a load that is still unfinished after 5 s still writes an
 * image of whatever has drawn.
 */
package com.sy277.start;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.g277.yyb.R;
import com.sy277.pyq1.NewPYQMainActivity;
import com.sy277.testutil.TestServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start command (README): starts the stand-in API server, points AppBuildConfig.API_URL at it,
 * opens the launcher activity under Robolectric and writes a PNG of its window to -Dpng
 * (default target/home.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        TestServer.start();
        NewPYQMainActivity activity = Robolectric.setupActivity(NewPYQMainActivity.class);
        RecyclerView list = activity.findViewById(R.id.xrecyclerView);
        // The wrapped count adds the refresh header and the footer to headers and rows, so more
        // than 3 means at least two headers or rows.
        TestServer.waitUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 3);
        View window = activity.getWindow().getDecorView();
        // At 360x640dp and xhdpi (density 2) the window is 720x1280 px.
        Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shot));
        // A relative path resolves against the working directory; FileOutputStream does not create
        // missing folders, so the target folder must exist.
        File png = new File(System.getProperty("png", "target/home.png")).getAbsoluteFile();
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality value 100 is ignored.
            shot.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Window of NewPYQMainActivity written to " + png);
    }
}
