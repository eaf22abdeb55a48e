/*
 * Builds a bottom share sheet with three parts on each show: a preview card, a platform row and an
 * action row. Setters fill the Share, Collect and callbacks before show. Flags then decide which
 * action entries appear, and setting a callback is itself what adds its entries. A platform tap
 * runs the share and closes the sheet. Action taps either copy text, post a collect request, open
 * ShareContentPopwindow, or dismiss and hand over to the caller's callback. Empty rows are hidden,
 * so an onlyPlatforms sheet shows no action row.
 */
package net.duohuo.magappx.common.comp.share;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zxing.encoding.EncodingHandler;

import butterknife.ButterKnife;

import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.common.base.MagBaseActivity;

import java.util.Arrays;

/**
 * The share sheet: a card preview of the share (picture and QR code of its link), a row of
 * platforms, and a row of actions (share card, copy link, command, collect, refresh, report,
 * delete, manage) that callers switch on; the share card opens the content's cards
 * (ShareContentPopwindow). With onlyPlatforms the action row is left out.
 */
public class SharePopWindow extends PopupWindow {

    /**
     * Setting a CallBack adds both the 刷新 and 举报 entries. It also gets the platform name after
     * each successful share, and onCard after the share card opens.
     */
    public interface CallBack {
        void onShareSuccess(String platform);

        void onRefresh();

        void onReport();

        void onCard();
    }

    public interface ManageCallBack {
        void onManage();
    }

    public interface DeleteCallBack {
        void onDelte();
    }

    View topV;
    ViewGroup topBoxv;
    ViewGroup topViewv;
    FrescoImageView pic1V;
    FrescoImageView pic2V;
    FrescoImageView pic3V;
    TextView titleV;
    ImageView QRCodeV;
    View picNumBoxV;
    TextView picNumV;
    ViewGroup picBoxV;

    final Activity activity;
    final boolean onlyPlatforms;
    Share share;
    Collect collect;
    CallBack callBack;
    ManageCallBack manageCallBack;
    DeleteCallBack deleteCallBack;
    /**
     * copyLink and shareCard start true and can only be turned off, while wordOfCommand starts
     * false and can only be turned on.
     */
    boolean copyLink = true;
    boolean shareCard = true;
    boolean wordOfCommand;
    /**
     * With no id set, the share-card entry is not offered even when shareCard is true.
     */
    String cardContentId;
    String cardContentType;

    public SharePopWindow(Activity activity) {
        this(activity, false);
    }

    public SharePopWindow(Activity activity, boolean onlyPlatforms) {
        super(LayoutInflater.from(activity).inflate(R.layout.share_pop_window, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        this.activity = activity;
        this.onlyPlatforms = onlyPlatforms;
        setBackgroundDrawable(new ColorDrawable(0));
        ButterKnife.bind(this, getContentView());
        topV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        getContentView().findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void setShare(Share share) {
        this.share = share;
    }

    public void setCollect(Collect collect) {
        this.collect = collect;
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public void setManageCallBack(ManageCallBack manageCallBack) {
        this.manageCallBack = manageCallBack;
    }

    public void addDelete(DeleteCallBack deleteCallBack) {
        this.deleteCallBack = deleteCallBack;
    }

    /** Punch-card content: no share card. */
    public void setClockinStyle() {
        // Same effect as hideShareCard: both the preview card and the share-card entry go.
        shareCard = false;
    }

    public void hideCopyLink() {
        copyLink = false;
    }

    /** The content whose cards (API.Show.showShared) the share-card entry offers. */
    public void setShareCard(String contentId, String contentType) {
        cardContentId = contentId;
        cardContentType = contentType;
    }

    public void hideShareCard() {
        shareCard = false;
    }

    public void showTitle() {
        titleV.setVisibility(View.VISIBLE);
    }

    public void showWordOfCommand() {
        wordOfCommand = true;
    }

    public void setTitle(String title) {
        titleV.setText(title);
    }

    public void show(Activity activity) {
        bindCard();
        LinearLayout platsV = (LinearLayout) getContentView().findViewById(R.id.share_plats);
        // Both rows are cleared first, so calling show again after changing settings rebuilds them
        // without duplicates.
        platsV.removeAllViews();
        if (share != null) {
            // Only platforms whose app id is configured survive the build, and offers then narrows
            // them by the share's own list.
            ShareConfig config = ShareConfig.newBuilder(activity).appendPlatItems(ShareConfig.platsExcludeLetter).build();
            for (final ShareItem item : config.getPlatItems()) {
                if (offers(item)) {
                    addItem(platsV, name(item), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Relies on each ShareItem name also being a SHARE_MEDIA constant,
                            // since valueOf throws IllegalArgumentException for an unknown name.
                            shareTo(SHARE_MEDIA.valueOf(item.name()));
                        }
                    });
                }
            }
        }
        // With no share, or no configured and offered platform, the empty platform row is hidden.
        platsV.setVisibility(platsV.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        LinearLayout actionsV = (LinearLayout) getContentView().findViewById(R.id.share_actions);
        actionsV.removeAllViews();
        if (!onlyPlatforms) {
            addActions(actionsV);
        }
        actionsV.setVisibility(actionsV.getChildCount() > 0 ? View.VISIBLE : View.GONE);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    boolean offers(ShareItem item) {
        // null or "ALL" offers every platform. "QQ,SINA" offers just those two, and the match is
        // exact, so spaces after commas would stop one from matching.
        return share.platforms == null || "ALL".equals(share.platforms)
                || Arrays.asList(share.platforms.split(",")).contains(item.name());
    }

    void bindCard() {
        // A card needs a picture: a bitmap, or else a non-empty pic URL.
        boolean hasPic = share != null && (share.mBitmap != null || !TextUtils.isEmpty(share.pic));
        // The card is hidden unless shareCard is on, but a picture still gets loaded below while
        // it is hidden.
        topBoxv.setVisibility(shareCard && hasPic ? View.VISIBLE : View.GONE);
        if (!hasPic) {
            return;
        }
        // An in-memory bitmap wins over the URL when both are set.
        if (share.mBitmap != null) {
            pic1V.setImageBitmap(share.mBitmap);
        } else {
            pic1V.loadView(share.pic, R.color.grey_bg);
        }
        // Only one picture is shown, so the extra slots and the count badge are always hidden.
        pic2V.setVisibility(View.GONE);
        pic3V.setVisibility(View.GONE);
        picNumBoxV.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(share.url)) {
            // The QR code is 80 dp square, for example 240 px at density 3, and shows only when
            // there is a link to encode.
            int size = (int) (80 * activity.getResources().getDisplayMetrics().density);
            QRCodeV.setImageBitmap(EncodingHandler.createQRImage(share.url, size, null));
            QRCodeV.setVisibility(View.VISIBLE);
        } else {
            QRCodeV.setVisibility(View.GONE);
        }
    }

    void addActions(LinearLayout actionsV) {
        // The action entries below appear in a fixed order, and each one appears only when its own
        // condition holds.
        if (shareCard && share != null && cardContentId != null) {
            addItem(actionsV, "分享卡片", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    new ShareContentPopwindow((MagBaseActivity) activity, cardContentId, cardContentType).show(activity);
                    if (callBack != null) {
                        callBack.onCard();
                    }
                }
            });
        }
        if (copyLink && share != null && !TextUtils.isEmpty(share.url)) {
            addItem(actionsV, "复制链接", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copy(share.url, "复制成功");
                }
            });
        }
        if (wordOfCommand && share != null && !TextUtils.isEmpty(share.url)) {
            addItem(actionsV, "口令", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    copy("【" + (share.title == null ? "" : share.title) + "】" + share.url, "口令已复制，发给好友吧");
                }
            });
        }
        if (collect != null) {
            addItem(actionsV, "收藏", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    collect();
                }
            });
        }
        // One callback controls both refresh and report, so they appear together or not at all.
        if (callBack != null) {
            addItem(actionsV, "刷新", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    callBack.onRefresh();
                }
            });
            addItem(actionsV, "举报", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    callBack.onReport();
                }
            });
        }
        if (deleteCallBack != null) {
            addItem(actionsV, "删除", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    deleteCallBack.onDelte();
                }
            });
        }
        if (manageCallBack != null) {
            addItem(actionsV, "管理", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    manageCallBack.onManage();
                }
            });
        }
    }

    void addItem(LinearLayout box, String text, View.OnClickListener click) {
        TextView itemV = (TextView) LayoutInflater.from(activity).inflate(R.layout.share_pop_item, box, false);
        itemV.setText(text);
        itemV.setOnClickListener(click);
        box.addView(itemV);
    }

    static String name(ShareItem item) {
        switch (item) {
            case WEIXIN:
                return "微信";
            case WEIXIN_CIRCLE:
                return "朋友圈";
            case QQ:
                return "QQ";
            case QZONE:
                return "QQ空间";
            // Everything that is not one of the four cases above, SINA included, gets this label.
            default:
                return "微博";
        }
    }

    void shareTo(SHARE_MEDIA platform) {
        ShareAction action = new ShareAction(activity);
        // type 1 shares an image, the bitmap if set, else the pic URL. Every other type shares a
        // web link whose thumbnail falls back to the app's share_icon when pic is empty.
        if (share.type == 1) {
            action.withMedia(share.mBitmap != null ? new UMImage(activity, share.mBitmap) : new UMImage(activity, share.pic));
        } else {
            UMWeb web = new UMWeb(share.url);
            web.setTitle(share.title);
            web.setDescription(share.description);
            web.setThumb(TextUtils.isEmpty(share.pic) ? new UMImage(activity, R.drawable.share_icon) : new UMImage(activity, share.pic));
            action.withMedia(web);
        }
        action.setPlatform(platform).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                toast("分享成功");
                if (callBack != null) {
                    callBack.onShareSuccess(platform.name());
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                toast("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        }).share();
        // The sheet closes right after share() is called, so the listener's toasts and callbacks
        // arrive after it is gone and use the activity.
        dismiss();
    }

    void copy(String text, String msg) {
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip text is copied as plain text, and the confirmation toast follows.
        clipboard.setPrimaryClip(ClipData.newPlainText("share", text));
        toast(msg);
        dismiss();
    }

    void collect() {
        Net net = Net.url(API.User.collectAdd);
        net.param("key", collect.getKey());
        net.param("value", collect.getValue());
        net.param("title", collect.getTitle());
        net.param("pic", collect.getPic());
        net.param("link", collect.getLink());
        net.param("cat_name", collect.getCatName());
        net.param("user_id", collect.getUserId());
        net.post(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                // A failure shows the server's message, and toast skips an empty one, so a failure
                // without a message shows nothing.
                toast(result.success() ? "收藏成功" : result.msg());
            }
        });
        // The sheet closes at once, without waiting for the collect reply.
        dismiss();
    }

    void toast(String msg) {
        // Empty or null messages are dropped rather than shown as a blank toast.
        if (!TextUtils.isEmpty(msg)) {
            Ioc.get(IDialog.class).showToastShort(activity, msg);
        }
    }

}
