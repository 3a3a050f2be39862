package com.velviria.lingqian;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;

/** Scratch: draws a window to target/NAME.png and prints the seen texts (not committed). */
public final class Png {
    public static void write(View root, String name) {
        try {
            Bitmap b = Bitmap.createBitmap(root.getWidth() > 0 ? root.getWidth() : 617, root.getHeight() > 0 ? root.getHeight() : 1290, Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(b));
            try (FileOutputStream out = new FileOutputStream("target/" + name + ".png")) {
                b.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder s = new StringBuilder("SEEN " + name + ":");
            for (TextView t : start.Seen.texts(root)) s.append(" | ").append(t.getText());
            System.out.println(s);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
