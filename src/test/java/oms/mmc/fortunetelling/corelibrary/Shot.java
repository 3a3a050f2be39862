package oms.mmc.fortunetelling.corelibrary;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/** DEBUG ONLY: not to be committed. */
public final class Shot {
    public static void dump(View v, int depth, StringBuilder out) {
        String id = "";
        try { if (v.getId() > 0) id = v.getResources().getResourceEntryName(v.getId()); } catch (Exception e) { }
        android.graphics.Rect r = new android.graphics.Rect();
        boolean vis = v.getGlobalVisibleRect(r);
        out.append("  ".repeat(depth)).append(v.getClass().getSimpleName()).append(' ').append(id)
            .append(" vis=").append(v.getVisibility()).append(" ").append(v.getWidth()).append('x').append(v.getHeight())
            .append(" g=").append(vis ? r.toShortString() : "-").append(" seen=").append(start.Seen.seen(v));
        if (v instanceof android.widget.TextView) out.append(" \"").append(((android.widget.TextView) v).getText()).append('"');
        out.append('\n');
        if (v instanceof android.view.ViewGroup && v.getVisibility() == View.VISIBLE) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) dump(g.getChildAt(i), depth + 1, out);
        }
    }

    public static void shot(View root, String name) {
        try {
            File dir = new File("target/shots");
            dir.mkdirs();
            Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (OutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            StringBuilder sb = new StringBuilder();
            for (android.widget.TextView t : start.Seen.texts(root)) sb.append(t.getText()).append('\n');
            java.nio.file.Files.write(new File(dir, name + ".txt").toPath(), sb.toString().getBytes("UTF-8"));
            StringBuilder tree = new StringBuilder();
            dump(root, 0, tree);
            java.nio.file.Files.write(new File(dir, name + ".tree").toPath(), tree.toString().getBytes("UTF-8"));
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
