/*
 * Decides which share targets a share sheet lists. A Builder gathers requested ShareItems. build
 * then keeps each one once, in first-requested order, and only when isConfigured finds its app id
 * string non-empty. The built config carries the Share too. Callers read the surviving list
 * through getPlatItems.
 */
package net.duohuo.magappx.common.comp.share;

import android.content.Context;
import android.text.TextUtils;

import net.duohuo.magapp.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Which share targets a share list offers: the items appended, less the platforms the app has no
 * key for (R.string.wx_appid, qq_appid, sina_appid).
 */
public class ShareConfig {

    /**
     * Every target except LETTER, which SharePopWindow requests for its platform row.
     */
    public static final ShareItem[] platsExcludeLetter = {ShareItem.WEIXIN, ShareItem.WEIXIN_CIRCLE, ShareItem.QQ, ShareItem.QZONE, ShareItem.SINA};

    final Context context;
    final List<ShareItem> platItems = new ArrayList<>();
    Share share;

    public ShareConfig(Context context, Share share) {
        this.context = context;
        this.share = share;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public Share getShare() {
        return share;
    }

    public List<ShareItem> getPlatItems() {
        return platItems;
    }

    public boolean isHasWxConfig() {
        return has(R.string.wx_appid);
    }

    public boolean isHasQQConfig() {
        return has(R.string.qq_appid);
    }

    public boolean isHasSinaConfig() {
        return has(R.string.sina_appid);
    }

    /** Whether the app can share to the item at all. */
    public boolean isConfigured(ShareItem item) {
        // Each platform pair shares one app id. Two targets hang on the wx id and two on the qq
        // id.
        switch (item) {
            case WEIXIN:
            case WEIXIN_CIRCLE:
                return isHasWxConfig();
            case QQ:
            case QZONE:
                return isHasQQConfig();
            case SINA:
                return isHasSinaConfig();
            // LETTER, and any item with no id check, counts as always available.
            default:
                return true;
        }
    }

    boolean has(int res) {
        // An empty resource string turns the platform off, so a build without an id simply drops
        // it.
        return !TextUtils.isEmpty(context.getString(res));
    }

    public static class Builder {
        final ShareConfig config;
        final List<ShareItem> items = new ArrayList<>();

        Builder(Context context) {
            // The share starts null and stays so unless share() is called.
            config = new ShareConfig(context, null);
        }

        public Builder share(Share share) {
            config.share = share;
            return this;
        }

        public Builder appendPlatItems(ShareItem... plats) {
            items.addAll(Arrays.asList(plats));
            return this;
        }

        public ShareConfig build() {
            for (ShareItem item : items) {
                // Example: QQ, SINA, QQ with an empty qq id yields only SINA. Repeats are dropped,
                // so a second build adds nothing new.
                if (config.isConfigured(item) && !config.platItems.contains(item)) {
                    config.platItems.add(item);
                }
            }
            return config;
        }
    }
}
