/*
 * Builds MainActivity against the shop server, waits until its latest-activities list has an
 * adapter and prints the title and each row. It then renders the window's decor view into a 480 by
 * 800 bitmap and writes it as a PNG to target/start.png. Native graphics mode is what makes draw
 * put real pixels into the bitmap.
 */
package com.norrano.wangou;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The README's start command (mvn -B test -Dtest=StartScreen): starts the stand-in shop and
 * MainActivity, prints what the start screen lists and writes its screenshot to target/start.png.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartScreen extends ShopTestBase {

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ListView list = activity.findViewById(R.id.main_latest_list);
        waitFor(() -> list.getAdapter() != null);
        ListAdapter rows = list.getAdapter();
        System.out.println("== " + activity.getTitle() + ": latest activities ==");
        for (int i = 0; i < rows.getCount(); i++) {
            System.out.println(rows.getItem(i));
        }
        View screen = activity.getWindow().getDecorView();
        // The decor view has no real screen, so it is measured and laid out at exactly 480 by 800.
        // The looper is idled so posted layout work runs before drawing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 480, 800);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // ARGB_8888 matches the measured size, so the drawn window fills the bitmap one to one.
        Bitmap bitmap = Bitmap.createBitmap(480, 800, Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/start.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/start.png");
    }
}
