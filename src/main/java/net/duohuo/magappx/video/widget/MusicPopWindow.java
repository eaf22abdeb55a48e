/*
 * Lists every file in the app's external "music" folder as a tappable row in a bottom popup and
 * highlights the row at the given position. A tap moves the highlight, passes the file's absolute
 * path and index to the listener if one is set, then dismisses the popup. The listener is read
 * only at tap time, so it can be set after construction. When the folder is missing or empty, a
 * single placeholder row is shown instead.
 */
package net.duohuo.magappx.video.widget;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The background-music picker of the short-video preview: the audio files of the app's "music"
 * folder, one a row; a tap marks it, tells the listener its path and position and closes.
 */
public class MusicPopWindow extends PopupWindow {

    public interface AddOnClickListener {
        void addOnClickListener(String path, int position);
    }

    AddOnClickListener addOnClickListener;
    final List<File> musics = new ArrayList<>();
    /**
     * Index of the highlighted row: it starts as the caller's value and changes on each tap. A
     * value outside 0..size-1 highlights no row.
     */
    int position;

    public MusicPopWindow(Activity activity, int position) {
        super(activity);
        this.position = position;
        // getExternalFilesDir returns null when shared storage is unavailable. Both that case and
        // a null from listFiles leave the list empty.
        File dir = activity.getExternalFilesDir("music");
        File[] files = dir == null ? null : dir.listFiles();
        if (files != null) {
            // Files sort by path name. This keeps the order alphabetical and stable, so a saved
            // position points to the same file as long as the folder is unchanged.
            Arrays.sort(files);
            musics.addAll(Arrays.asList(files));
        }
        ScrollView scroll = new ScrollView(activity);
        final LinearLayout list = new LinearLayout(activity);
        list.setOrientation(LinearLayout.VERTICAL);
        scroll.addView(list);
        // 15dp of padding for every row, placeholder included.
        int p = (int) (15 * activity.getResources().getDisplayMetrics().density);
        if (musics.isEmpty()) {
            TextView empty = new TextView(activity);
            empty.setText("暂无音乐");
            empty.setTextColor(Color.WHITE);
            empty.setPadding(p, p, p, p);
            list.addView(empty);
        }
        for (int i = 0; i < musics.size(); i++) {
            // Copied into a final local so that each click listener captures its own row's index
            // rather than the loop counter.
            final int index = i;
            TextView item = new TextView(activity);
            item.setText(musics.get(i).getName());
            item.setPadding(p, p, p, p);
            item.setTextColor(i == position ? Color.RED : Color.WHITE);
            item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MusicPopWindow.this.position = index;
                    // The placeholder is added only when there are no files, so child j is always
                    // music j here and every child is a TextView.
                    for (int j = 0; j < list.getChildCount(); j++) {
                        ((TextView) list.getChildAt(j)).setTextColor(j == index ? Color.RED : Color.WHITE);
                    }
                    if (addOnClickListener != null) {
                        addOnClickListener.addOnClickListener(musics.get(index).getAbsolutePath(), index);
                    }
                    dismiss();
                }
            });
            list.addView(item);
        }
        setContentView(scroll);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setBackgroundDrawable(new ColorDrawable(0xcc000000));
        // Being focusable lets the back key dismiss the popup, and being outside-touchable lets a
        // tap outside it do the same.
        setFocusable(true);
        setOutsideTouchable(true);
    }

    public void show(Activity activity) {
        // Anchored to the decor view at the bottom of the screen, full width, with a height that
        // wraps its rows.
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    public void setAddOnClickListener(AddOnClickListener addOnClickListener) {
        this.addOnClickListener = addOnClickListener;
    }
}
