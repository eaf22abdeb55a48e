package net.duohuo.magappx.circle;

import android.app.Activity;

import net.duohuo.core.build.UrlSchemeProxy;

/**
 * Opens the post screens of a circle: a show circle's (toShow) or a forum's (toDiscuzz). predata,
 * when given, fills the new post in; a negative number leaves its setting out.
 */
public class PostHelper {

    Activity activity;
    String predata;

    public PostHelper(Activity activity, String predata) {
        this.activity = activity;
        this.predata = predata;
    }

    public void toShow(String circleId, String circleTitle, int jumpTo, int type, boolean showCamera) {
        UrlSchemeProxy.ShowPost post = UrlSchemeProxy.showPost(activity).circle_id(circleId).circleTitle(circleTitle).predata(predata);
        if (jumpTo >= 0) {
            post.jumpTo(jumpTo);
        }
        if (type >= 0) {
            post.type(type);
        }
        post.showCamera(showCamera).go();
    }

    public void toDiscuzz(String fid, String circleId, String name, int sortId, int typeId, boolean showSort) {
        UrlSchemeProxy.ThreadPost post = UrlSchemeProxy.threadPost(activity).fid(fid).circleId(circleId).name(name).predata(predata);
        if (sortId >= 0) {
            post.sortId(sortId);
        }
        if (typeId >= 0) {
            post.typeId(typeId);
        }
        post.showSort(showSort).go();
    }
}
