package com.priroza.tax.calculator;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.priroza.tax.calculator.config.FeatureFlags;
import com.priroza.tax.calculator.ui.activities.MainActivity;

import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, as the README says: the stand-in server, then the manifest's
 * launcher up to MainActivity; prints the title and the texts on screen and saves the screen to
 * target/screen.png. With -Dmerchant=true the drawer is the merchant's.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppRunner {

    @Test
    public void start() throws Exception {
        FeatureFlags.merchantNavEnabled = Boolean.getBoolean("merchant");
        MainActivity main = startApp();

        System.out.println("Title: " + ((Toolbar) main.findViewById(R.id.toolbar)).getTitle());
        View screen = main.getWindow().getDecorView();
        System.out.println("Texts: " + texts(screen));
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
    }
}
