/*
 * Holds one content's comment-bar state and the addresses its actions post to, plus the DataViews
 * that show it. Callers change fields through the setters or directly, then call notifyChange() so
 * each registered view redraws. addView registers a view once, however often it is passed.
 */
package net.duohuo.magappx.common.comp.comment;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The state a comment bar shows for one content (counts, applaud flag) and the endpoints it posts
 * to. notifyChange() redraws every view showing it.
 */
public class CommentInfo {

    public boolean isApplaud;
    public String commentText;
    public boolean showPage;
    public JSONObject redPacket;
    public String commentUrl;
    public String applaudAddUrl;
    public String applaudCancelUrl;
    public String applaudKey;
    public String applaudValue;
    public String shareUrl;
    public String commentApplaudAddUrl;
    public String commentApplaudCancelUrl;
    /** extra parameters a comment post sends */
    public final Map<String, String> commentExtras = new HashMap<>();
    int applaudCount;
    int commentCount;
    /**
     * Both start true, so share and applaud show unless turned off.
     */
    boolean showShare = true;
    boolean showApplaud = true;

    /**
     * The views notifyChange redraws. They are held until this object goes, and addView keeps out
     * duplicates.
     */
    final List<DataView> views = new ArrayList<>();

    /** Lets notifyChange() redraw view. */
    public void addView(DataView view) {
        // contains uses equals, so the same view added twice is notified once.
        if (!views.contains(view)) {
            views.add(view);
        }
    }

    public void notifyChange() {
        // Loops over a copy, so a view that registers another view during its redraw does not
        // break the loop. The new view waits for the next call.
        for (DataView view : new ArrayList<>(views)) {
            view.notifyChange();
        }
    }

    public boolean isApplaud() {
        return isApplaud;
    }

    public int getApplaudCount() {
        return applaudCount;
    }

    public void setApplaudCount(int applaudCount) {
        this.applaudCount = applaudCount;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public String getCommentText() {
        return commentText;
    }

    public boolean isShowShare() {
        return showShare;
    }

    public boolean isShowApplaud() {
        return showApplaud;
    }

    public void setCommentUrl(String commentUrl) {
        this.commentUrl = commentUrl;
    }

    public void addCommentExtra(String key, String value) {
        commentExtras.put(key, value);
    }

    public void setApplaudAddUrl(String applaudAddUrl) {
        this.applaudAddUrl = applaudAddUrl;
    }

    public void setApplaudCancelUrl(String applaudCancelUrl) {
        this.applaudCancelUrl = applaudCancelUrl;
    }

    public void setApplaudKey(String applaudKey) {
        this.applaudKey = applaudKey;
    }

    public void setApplaudValue(String applaudValue) {
        this.applaudValue = applaudValue;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setCommentApplaudAddUrl(String commentApplaudAddUrl) {
        this.commentApplaudAddUrl = commentApplaudAddUrl;
    }

    public void setCommentApplaudCancelUrl(String commentApplaudCancelUrl) {
        this.commentApplaudCancelUrl = commentApplaudCancelUrl;
    }
}
