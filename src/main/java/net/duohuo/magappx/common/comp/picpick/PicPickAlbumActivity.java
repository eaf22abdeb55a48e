/*
 * Builds a grid of device media from the MediaStore. An optional camera cell sits at position 0,
 * and the adapter shifts every other position down by one before calling cell. paths and videos
 * are parallel lists filled once in onCreate. picked holds chosen paths in tap order, and its
 * index gives each cell's number. Every exit (Done, a single or video tap, or a camera photo) goes
 * through back, which packs the paths as a JSON string and finishes.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Picks pictures (and with loaderVideo a video) from the device's media. Extras: single (return
 * the first tap), iscamera (1: first cell takes a photo), loaderVideo, max (default 9). Returns
 * extra "result", a JSON array of file paths, and "mediatype" 2 when a video was picked.
 */
@SchemeName("pic_pick_album")
public class PicPickAlbumActivity extends MagBaseActivity {

    /**
     * Request code that onActivityResult matches to recognise the camera's reply.
     */
    static final int CODE_CAMERA = 1;

    GridView gridView;
    /**
     * paths.get(i) and videos.get(i) describe the same item, so both lists are only ever appended
     * together in load.
     */
    final List<String> paths = new ArrayList<>();
    final List<Boolean> videos = new ArrayList<>();
    final List<String> picked = new ArrayList<>();
    boolean single;
    boolean camera;
    boolean loaderVideo;
    int max;
    /**
     * Kept across recreation through onSaveInstanceState, so the photo's path is still known when
     * the camera's result arrives at a rebuilt activity.
     */
    String cameraPath;
    BaseAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pic_pick_album_activity);
        if (savedInstanceState != null) {
            cameraPath = savedInstanceState.getString("cameraPath");
        }
        // flag accepts several encodings because callers differ, for example PicUploadLayout sends
        // iscamera as the int 1.
        single = flag("single");
        camera = flag("iscamera");
        loaderVideo = flag("loaderVideo");
        // max only limits multi-select. The camera result and single or video taps return one item
        // without checking it.
        max = getIntent().getIntExtra("max", 9);
        setTitle(loaderVideo ? "图片和视频" : "图片");
        if (!single) {
            getNavigator().setActionText("完成", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty selection leaves Done doing nothing, so the activity never returns
                    // an empty array this way.
                    if (!picked.isEmpty()) {
                        back(picked, false);
                    }
                }
            });
        }
        // Images load first and videos are appended after all of them. Each kind is newest first
        // by DATE_ADDED, but the two kinds are not merged by date.
        load(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        if (loaderVideo) {
            load(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        }
        gridView = (GridView) findViewById(R.id.gridview);
        adapter = new BaseAdapter() {
            @Override
            public int getCount() {
                return paths.size() + (camera ? 1 : 0);
            }

            @Override
            public Object getItem(int position) {
                return position;
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // Position 0 becomes index -1 when the camera cell is on, and cell draws the
                // camera tile for any negative index.
                return cell(position - (camera ? 1 : 0), convertView);
            }
        };
        gridView.setAdapter(adapter);
    }

    /** A boolean extra that callers pass as a boolean, an int 1 or a string "true"/"1". */
    boolean flag(String key) {
        // Example: an int extra 1 gives "1" and true, a string "true" gives true, and a missing
        // key gives the text "null" and false.
        Object v = getIntent().getExtras() == null ? null : getIntent().getExtras().get(key);
        return Boolean.TRUE.equals(v) || "1".equals(String.valueOf(v)) || "true".equals(String.valueOf(v));
    }

    void load(Uri uri, boolean video) {
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(uri, new String[]{MediaStore.MediaColumns.DATA}, null, null,
                    MediaStore.MediaColumns.DATE_ADDED + " DESC");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                // Rows with no path, or whose file is gone from disk, are skipped so every cell
                // points at a readable file.
                if (path != null && new File(path).exists()) {
                    paths.add(path);
                    videos.add(video);
                }
            }
        } catch (Exception e) {
            // no readable media store: an empty album
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    View cell(final int index, View convertView) {
        // Four cells fit a row: a screen 1080 px wide gives 270 px cells and a 90 px corner mark.
        int size = getResources().getDisplayMetrics().widthPixels / 4;
        // convertView is not reused. Each call builds a fresh cell, so a notifyDataSetChanged
        // redraws every mark from picked.
        FrameLayout box = new FrameLayout(this);
        box.setLayoutParams(new AbsListView.LayoutParams(size, size));
        if (index < 0) {
            TextView cameraV = new TextView(this);
            cameraV.setText("拍照");
            cameraV.setGravity(Gravity.CENTER);
            cameraV.setTextColor(Color.WHITE);
            cameraV.setBackgroundResource(R.color.grey_dark);
            box.addView(cameraV, new FrameLayout.LayoutParams(-1, -1));
            box.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    takePhoto();
                }
            });
            return box;
        }
        final String path = paths.get(index);
        SimpleDraweeView picV = new SimpleDraweeView(this);
        picV.setImageURI(Uri.fromFile(new File(path)));
        box.addView(picV, new FrameLayout.LayoutParams(-1, -1));
        TextView markV = new TextView(this);
        markV.setTextColor(Color.WHITE);
        markV.setGravity(Gravity.CENTER);
        int n = picked.indexOf(path);
        // A video shows its label and never a number. A picked picture shows its 1-based place in
        // picked, so removing the second of three renumbers the third as 2.
        markV.setText(videos.get(index) ? "视频" : n >= 0 ? String.valueOf(n + 1) : "");
        markV.setBackgroundResource(n >= 0 ? R.color.link : R.color.transparent);
        box.addView(markV, new FrameLayout.LayoutParams(size / 3, size / 3, Gravity.RIGHT | Gravity.TOP));
        box.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pick(index);
            }
        });
        return box;
    }

    void pick(int index) {
        String path = paths.get(index);
        // A video always returns alone with mediatype 2, even in multi-select mode. Pictures
        // already picked are dropped then.
        if (videos.get(index) || single) {
            List<String> one = new ArrayList<>();
            one.add(path);
            back(one, videos.get(index));
            return;
        }
        // Tapping a picked path removes it. A new path is added only below max, for example with
        // max 9 and nine picked a tenth tap just toasts.
        if (picked.contains(path)) {
            picked.remove(path);
        } else if (picked.size() < max) {
            picked.add(path);
        } else {
            showToast("最多选择" + max + "张");
        }
        // The action text mirrors the count, for example three picked shows 完成(3), and an empty
        // list shows the bare label.
        getNavigator().setActionText("完成" + (picked.isEmpty() ? "" : "(" + picked.size() + ")"));
        adapter.notifyDataSetChanged();
    }

    void takePhoto() {
        // Named by the current time in milliseconds, in the external cache dir when there is one,
        // else the internal cache.
        File file = new File(getExternalCacheDir() != null ? getExternalCacheDir() : getCacheDir(), System.currentTimeMillis() + ".jpg");
        cameraPath = file.getAbsolutePath();
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // FileProvider.getUriForFile throws IllegalArgumentException unless a provider with this
        // authority is declared and covers the cache path chosen above.
        intent.putExtra(MediaStore.EXTRA_OUTPUT, FileProvider.getUriForFile(this, getPackageName() + ".bzsh.fileprovider", file));
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(intent, CODE_CAMERA);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("cameraPath", cameraPath);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // cameraPath is null when takePhoto was never called in this activity's life, nor restored
        // from saved state. Then the reply is ignored.
        if (requestCode == CODE_CAMERA && resultCode == RESULT_OK && cameraPath != null) {
            List<String> one = new ArrayList<>();
            one.add(cameraPath);
            back(one, false);
        }
    }

    void back(List<String> result, boolean video) {
        Intent intent = new Intent();
        // The list is wrapped in a fastjson JSONArray, so the extra is a JSON text such as
        // ["/a.jpg","/b.jpg"] rather than a string array.
        intent.putExtra("result", new JSONArray(new ArrayList<Object>(result)).toJSONString());
        if (video) {
            intent.putExtra("mediatype", 2);
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
