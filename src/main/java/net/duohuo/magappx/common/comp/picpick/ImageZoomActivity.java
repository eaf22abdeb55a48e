package net.duohuo.magappx.common.comp.picpick;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.BindView;

import java.io.FileOutputStream;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * Crops a picture to a square: shows the middle square of `file` and, on 完成, writes it as a
 * JPEG of quality `compress` to `topath`, then returns RESULT_OK. A file that can't be read
 * closes the screen (RESULT_CANCELED).
 */
@SchemeName("image_zoom")
public class ImageZoomActivity extends MagBaseActivity {

    @Extra
    String file;

    @Extra
    String topath;

    @Extra(def = "100")
    String compress;

    @BindView(R.id.pic)
    ImageView picV;

    Bitmap bitmap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.image_zoom_activity);
        setTitle("裁剪");
        bitmap = file == null ? null : BitmapFactory.decodeFile(file);
        if (bitmap == null) {
            Ioc.get(IDialog.class).showToastShort(this, "图片无法打开");
            finish();
            return;
        }
        // The picture fills a square box (centerCrop), so what shows is what is kept.
        ViewGroup.LayoutParams lp = picV.getLayoutParams();
        lp.height = IUtil.getDisplayWidth();
        picV.setLayoutParams(lp);
        picV.setImageBitmap(bitmap);
        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                crop();
            }
        });
    }

    void crop() {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int size = Math.min(w, h);
        Bitmap square = Bitmap.createBitmap(bitmap, (w - size) / 2, (h - size) / 2, size, size);
        try {
            FileOutputStream out = new FileOutputStream(topath);
            try {
                square.compress(Bitmap.CompressFormat.JPEG, Integer.parseInt(compress), out);
            } finally {
                out.close();
            }
        } catch (IOException | RuntimeException e) {
            Ioc.get(IDialog.class).showToastShort(this, "图片保存失败");
            return;
        }
        setResult(RESULT_OK);
        finish();
    }
}
