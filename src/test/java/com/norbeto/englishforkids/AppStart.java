package com.norbeto.englishforkids;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;

/**
 * The README's start command: runs MainActivity as a launcher tap would, prints what the home
 * screen shows and saves a screenshot as target/home.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @Test
    public void start() throws Exception {
        // The host decodes the app's sounds, as a device would.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
        // setup runs create, start and resume, so the home screen is laid out before it is read.
        MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();

        // Every child of the shown page is cast to Button, so any other view there fails this run.
        ViewGroup page = (ViewGroup) home.viewFlipper.getCurrentView();
        StringBuilder topics = new StringBuilder();
        for (int i = 0; i < page.getChildCount(); i++) {
            topics.append(i == 0 ? "" : ", ").append(((Button) page.getChildAt(i)).getText());
        }
        // getDisplayedChild counts from zero: child 0 prints as "page 1 of 5".
        System.out.println("Home screen, page " + (home.viewFlipper.getDisplayedChild() + 1) + " of "
                + home.viewFlipper.getChildCount() + ": " + topics);
        System.out.println("Music: " + (home.mediaPlayer.isPlaying() ? "playing" : "stopped")
                + (home.mediaPlayer.isLooping() ? ", looping" : ""));

        View screen = home.getWindow().getDecorView();
        // Native graphics mode lets the drawn bitmap hold real pixels.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // Throws if the target folder does not exist.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: target/home.png");
    }
}
