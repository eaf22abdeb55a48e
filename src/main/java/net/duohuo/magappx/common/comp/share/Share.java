package net.duohuo.magappx.common.comp.share;

import android.graphics.Bitmap;

import com.alibaba.fastjson.annotation.JSONField;

/**
 * What to share (a fastjson bean, also parsed from the site's "sharedata"). type 0 shares a web
 * link (url, title, description, pic as thumbnail), type 1 a picture (mBitmap, else pic).
 * shareType picks the card a chat forward shows: 1 link card, 2 user card, 3 wide picture.
 */
public class Share {

    /** "ALL", or the platforms to offer joined by commas (names of SHARE_MEDIA) */
    public String platforms = "ALL";
    public int type;
    public int shareType;
    /** the shareType of a share forwarded into a chat as a link card */
    public int shareChat = 1;
    public String url;
    public String title;
    public String description;
    public String pic;
    public String coverPicUrl;
    public String typeText;
    public String toChatUrl;
    @JSONField(serialize = false, deserialize = false)
    public Bitmap mBitmap;

    @JSONField(name = "linkurl")
    public void setLinkurl(String linkurl) {
        url = linkurl;
    }

    @JSONField(name = "picurl")
    public void setPicurl(String picurl) {
        pic = picurl;
    }

    @JSONField(name = "des")
    public void setDes(String des) {
        description = des;
    }

    @Override
    public String toString() {
        return "Share{type=" + type + ", url=" + url + ", title=" + title + ", pic=" + pic + "}";
    }
}
