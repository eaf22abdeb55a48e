package net.duohuo.magappx.common.base;

import android.graphics.drawable.Drawable;
import android.text.Html;

import net.duohuo.core.ioc.Ioc;

/**
 * Html.ImageGetter for small inline icons in html text: "res:name" or a bare name is a drawable of
 * the app, sized to 18dp; anything else (network pictures) is left out.
 */
public class IconImageGet implements Html.ImageGetter {

    static IconImageGet instance;

    public static Html.ImageGetter instance() {
        if (instance == null) {
            instance = new IconImageGet();
        }
        return instance;
    }

    @Override
    public Drawable getDrawable(String source) {
        if (source == null || source.contains("/")) {
            return null;
        }
        String name = source.startsWith("res:") ? source.substring(4) : source;
        android.content.Context context = Ioc.getApplicationContext();
        int id = context.getResources().getIdentifier(name, "drawable", context.getPackageName());
        if (id == 0) {
            return null;
        }
        Drawable d = context.getResources().getDrawable(id);
        int size = (int) (18 * context.getResources().getDisplayMetrics().density);
        d.setBounds(0, 0, size, size);
        return d;
    }
}
