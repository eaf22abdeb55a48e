package top.zibin.luban;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Random;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LubanTest {

    File[] result = new File[1];

    File compress(String path, File target) throws Exception {
        result[0] = null;
        Luban.with(RuntimeEnvironment.getApplication()).load(path).ignoreBy(100).setCompressQuality(50)
                .setTargetDir(target.getPath())
                .filter(new CompressionPredicate() {
                    @Override
                    public boolean apply(String p) {
                        return !p.endsWith(".gif");
                    }
                })
                .setCompressListener(new OnCompressListener() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(File file) {
                        result[0] = file;
                    }

                    @Override
                    public void onError(Throwable e) {
                        throw new AssertionError(e);
                    }
                }).launch();
        for (int i = 0; i < 200 && result[0] == null; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNotNull(result[0]);
        return result[0];
    }

    @Test
    public void compressesLargeImagesIntoTargetDirAndPassesOthersThrough() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getCacheDir();
        File target = new File(dir, "out");
        int[] noise = new int[600 * 600];
        Random random = new Random(1);
        for (int i = 0; i < noise.length; i++) noise[i] = random.nextInt() | 0xff000000;
        Bitmap bitmap = Bitmap.createBitmap(noise, 600, 600, Bitmap.Config.ARGB_8888);
        File big = new File(dir, "big.jpg");
        FileOutputStream out = new FileOutputStream(big);
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        out.close();
        assertTrue(big.length() > 100 * 1024);

        File compressed = compress(big.getPath(), target);
        assertEquals(target, compressed.getParentFile());
        assertTrue(compressed.length() < big.length());
        FileInputStream in = new FileInputStream(compressed);
        assertEquals(600, BitmapFactory.decodeStream(in).getWidth());
        in.close();

        File small = new File(dir, "small.jpg");
        out = new FileOutputStream(small);
        Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        out.close();
        assertEquals(small, compress(small.getPath(), target));

        File gif = new File(dir, "anim.gif");
        assertTrue(big.renameTo(gif));
        assertEquals(gif, compress(gif.getPath(), target));
    }
}
