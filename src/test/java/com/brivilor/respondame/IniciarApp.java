/*
 * Runs the app under Robolectric the way a launcher would, with native graphics and a fixed screen
 * size, then draws the first screen into a bitmap and saves it. The launcher activity is resolved
 * from the manifest, not named in the test.
 */
package com.brivilor.respondame;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Starts the app with Robolectric as its host, as Android does: the host creates the manifest's
 * application, QnEApp, and opens the activity of the launcher intent. The start menu is saved as
 * target/menu.png. Run with: mvn test -Dtest=IniciarApp
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class IniciarApp {

    @Test
    @SuppressWarnings("unchecked")
    public void iniciar() throws Exception {
        // The device's part: its decoder reads the app's sounds (each taken as a minute long).
        ShadowMediaPlayer.setMediaInfoProvider(fonte -> new ShadowMediaPlayer.MediaInfo(60000, 0));
        // With LazyApplication on, this call creates QnEApp, so the media provider set above is
        // already in place when QnEApp sets up its player.
        Application app = RuntimeEnvironment.getApplication();
        Intent lancador = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // The launcher's class is loaded by name, so the test follows whichever activity the
        // manifest marks as the entry point.
        Class<? extends Activity> classe =
                (Class<? extends Activity>) Class.forName(lancador.getComponent().getClassName());
        // setup() runs create, start, postCreate, resume and visible; visible() attaches the
        // window, which the drawing below needs.
        Activity menu = Robolectric.buildActivity(classe, lancador).setup().get();

        View ecra = menu.getWindow().getDecorView();
        // ARGB_8888 keeps full colour and alpha; the NATIVE graphics mode makes draw() paint real
        // pixels.
        Bitmap imagem = Bitmap.createBitmap(ecra.getWidth(), ecra.getHeight(), Bitmap.Config.ARGB_8888);
        ecra.draw(new Canvas(imagem));
        File png = new File("target/menu.png");
        try (FileOutputStream saida = new FileOutputStream(png)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            imagem.compress(Bitmap.CompressFormat.PNG, 100, saida);
        }
        // Prints the activity's name and the absolute path, which depends on the directory the
        // test runs from.
        System.out.println(menu.getClass().getSimpleName() + ": " + png.getAbsolutePath());
    }
}
