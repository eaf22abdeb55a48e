/*
 * A horizontal row of picture cells that ends with a "+" cell. "+" starts PicPickAlbumActivity
 * with what room is left. The host activity must forward results to onActivityResult, which
 * appends a Pic, a cell and an upload for each returned path. Pic objects in pics are kept in the
 * same order as their cells, each one inserted just before "+". Each Pic's aid is filled by its
 * upload reply, and getPicAids and isUploadOk read those aids.
 */
package net.duohuo.magappx.common.comp.picpick;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A row of pictures to post: "+" opens PicPickAlbumActivity (request 4097; the host activity hands
 * its result to onActivityResult); each picked picture is uploaded at once, and a tap on a
 * picture removes it. With upload type "1" the picker also offers videos while no picture is in.
 */
public class PicUploadLayout extends LinearLayout {

    /**
     * Request code the host starts the picker with. onActivityResult here does not check
     * requestCode, so the host must forward only this code's results.
     */
    public static final int CODE_PICK = 4097;
    public static final int MAX = 9;

    public static class Pic {
        public String path;
        /** the attachment id the upload returned; null until then */
        public String aid;
        /**
         * The label laid over the picture's cell. state rewrites it when the upload ends.
         */
        TextView stateV;
    }

    final List<Pic> pics = new ArrayList<>();
    /**
     * Only the value "1" changes behaviour: it lets the picker offer videos.
     */
    String uploadType = "0";
    final TextView addV;

    public PicUploadLayout(Context context) {
        this(context, null);
    }

    public PicUploadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        addV = new TextView(context);
        addV.setText("+");
        addV.setTextSize(30);
        addV.setGravity(Gravity.CENTER);
        addV.setTextColor(getResources().getColor(R.color.grey_light));
        addV.setBackgroundResource(R.color.grey_bg);
        addV.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pick();
            }
        });
        addView(addV, cellParams());
    }

    LayoutParams cellParams() {
        // A square of 64 dp with a gap of an eighth of it. At density 2 that is 128 px with a 16
        // px right margin.
        int size = (int) (64 * getResources().getDisplayMetrics().density);
        LayoutParams params = new LayoutParams(size, size);
        params.rightMargin = size / 8;
        return params;
    }

    public void setUploadType(String uploadType) {
        this.uploadType = uploadType;
    }

    /** Opens the picker for more pictures. */
    public void pick() {
        Intent intent = new Intent(getContext(), PicPickAlbumActivity.class);
        // The picker gets the room left, for example six when three pictures are in.
        intent.putExtra("max", MAX - pics.size());
        intent.putExtra("iscamera", 1);
        // Videos are offered only on an empty row, so a video can never join pictures already
        // added.
        intent.putExtra("loaderVideo", "1".equals(uploadType) && pics.isEmpty());
        ((Activity) getContext()).startActivityForResult(intent, CODE_PICK);
    }

    public List<Pic> getPics() {
        return pics;
    }

    /** The uploaded pictures' attachment ids, joined by commas. */
    public String getPicAids() {
        StringBuilder aids = new StringBuilder();
        for (Pic pic : pics) {
            if (!TextUtils.isEmpty(pic.aid)) {
                // Pictures with no aid yet, whether pending or failed, are skipped. Aids "5",
                // none, "7" give "5,7".
                aids.append(aids.length() == 0 ? "" : ",").append(pic.aid);
            }
        }
        return aids.toString();
    }

    /**
     * True only when every picture has an aid, and also true for an empty row. Nothing here
     * uploads a failed picture again, so one failure keeps this false until that picture is
     * removed.
     */
    public boolean isUploadOk() {
        for (Pic pic : pics) {
            if (TextUtils.isEmpty(pic.aid)) {
                return false;
            }
        }
        return true;
    }

    /** Takes the pictures a picker returned (extra "result", a JSON array of paths). */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // requestCode is not read. Any OK result carrying data is taken as picker output.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        JSONArray paths = JSONArray.parseArray(data.getStringExtra("result"));
        // Adding stops at MAX even if the picker returned more paths, and a missing or unparsable
        // "result" adds nothing.
        for (int i = 0; paths != null && i < paths.size() && pics.size() < MAX; i++) {
            Pic pic = new Pic();
            pic.path = paths.getString(i);
            pics.add(pic);
            addPicView(pic);
            upload(pic);
        }
        // "+" is hidden once the row holds MAX pictures and shown again by any removal.
        addV.setVisibility(pics.size() < MAX ? VISIBLE : GONE);
    }

    void addPicView(final Pic pic) {
        final FrameLayout box = new FrameLayout(getContext());
        SimpleDraweeView picV = new SimpleDraweeView(getContext());
        picV.setImageURI(Uri.fromFile(new File(pic.path)));
        box.addView(picV, new FrameLayout.LayoutParams(-1, -1));
        TextView stateV = new TextView(getContext());
        stateV.setTextColor(Color.WHITE);
        stateV.setTextSize(10);
        stateV.setBackgroundColor(0x88000000);
        stateV.setText("上传中");
        box.addView(stateV, new FrameLayout.LayoutParams(-2, -2, Gravity.BOTTOM));
        pic.stateV = stateV;
        box.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing the Pic drops it from getPicAids and isUploadOk. An upload still
                // running for it only updates this detached object.
                pics.remove(pic);
                removeView(box);
                addV.setVisibility(VISIBLE);
            }
        });
        // Inserting at the index of "+" keeps "+" the last cell and the cells in the same order as
        // pics.
        addView(box, indexOfChild(addV), cellParams());
    }

    void upload(final Pic pic) {
        Net net = Net.url(API.Common.uploadPic);
        net.param("file", new File(pic.path));
        // No progress dialog is shown. Each cell's own label reports the upload instead.
        net.showProgress(false);
        net.upload(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // The aid is set only when the reply is a success with data. A success with no
                // "aid" key still counts as failed below.
                if (result.success() && result.getData() != null) {
                    pic.aid = result.getData().getString("aid");
                }
                // An empty text hides the label, so an uploaded picture shows no caption.
                state(pic, TextUtils.isEmpty(pic.aid) ? "上传失败" : "");
            }

            @Override
            public void onError() {
                super.onError();
                state(pic, "上传失败");
            }
        });
    }

    void state(Pic pic, String text) {
        pic.stateV.setText(text);
        pic.stateV.setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
    }
}
