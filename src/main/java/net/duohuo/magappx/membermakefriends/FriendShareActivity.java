/*
 * Shows a share card for a user, built from the JSON in the info extra: first photo, nickname and
 * age, height and weight, and a QR code of the share link. Below it sits a horizontal row of share
 * platforms. Once the card has been laid out its size is recorded, and tapping a platform renders
 * the card into a bitmap with getScreen and passes it to ShareHelper for that platform. A tap
 * yields a bitmap only after that size has been captured.
 */
package net.duohuo.magappx.membermakefriends;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.umeng.R;
import com.zxing.encoding.EncodingHandler;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.ShareConfig;
import net.duohuo.magappx.common.comp.share.ShareItem;
import net.duohuo.magappx.common.helper.ShareHelper;
import net.duohuo.magappx.common.model.MAG_SHARE;
import net.duohuo.magappx.common.recyclerbase.MultiItemTypeAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerCommonAdapter;
import net.duohuo.magappx.common.recyclerbase.RecyclerViewHolder;

public class FriendShareActivity extends MagBaseActivity {

  @BindView(net.duohuo.magapp.R.id.share_card_box)
  LinearLayout shareCardBoxV;

  @BindView(net.duohuo.magapp.R.id.pic)
  FrescoImageView picV;

  @BindView(net.duohuo.magapp.R.id.qrcode)
  ImageView qrcodeV;

  @BindView(net.duohuo.magapp.R.id.shareplat_recyclerview)
  RecyclerView shareplatRecyclerView; //底部分享平台选择

  @BindView(net.duohuo.magapp.R.id.fromApp)
  TextView fromAppV;

  @BindView(net.duohuo.magapp.R.id.piclayout)
  View piclayoutV;

  @BindView(net.duohuo.magapp.R.id.name)
  TextView nameV;

  @BindView(net.duohuo.magapp.R.id.des)
  TextView desV;

  @BindString(R.string.app_name)
  String appName;

  /**
   * JSON string of the user, parsed once into infoJo in onCreate.
   */
  @Extra
  String info;

  @Extra
  String imagePath;

  private int imageHeight; //图片高度

  private int imageWidth; //图片宽度

  /**
   * Pixel limit that getScreen compares with the rendered bitmap's width.
   */
  private int maxHeight = 4000;

  JSONObject infoJo;


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(net.duohuo.magapp.R.layout.friend_share_activity);
    setTitle("分享");
    fromAppV.setText(appName);
    infoJo = SafeJsonUtil.parseJSONObject(info);
    // The photo box is the display width minus 30dp, with a 297:342 aspect ratio. For a 1080px
    // screen at density 3, the width is 1080-90=990 and the height is 990*342/297=1140.
    // Multiplying before dividing keeps integer precision.
    ViewGroup.LayoutParams params = piclayoutV.getLayoutParams();
    params.width = IUtil.getDisplayWidth()-IUtil.dip2px(getActivity(),30);
    params.height = params.width * 342/ 297;
    piclayoutV.setLayoutParams(params);
    picV.loadView(SafeJsonUtil.getString(infoJo, "pic_list.0.pic"), net.duohuo.magapp.R.color.image_def);
    nameV.setText(SafeJsonUtil.getString(infoJo, "nickname")+"，"+SafeJsonUtil.getString(infoJo, "birthday_age"));
    desV.setText(SafeJsonUtil.getString(infoJo, "height")+"cm，"+
        SafeJsonUtil.getString(infoJo, "weight")+"kg");
    SafeJsonUtil.parseJSONObject(Ioc.get(SiteConfig.class).appInfo);
    String link = SafeJsonUtil.getString(infoJo, "share_url.qr_link");
    // The QR image is generated only when qr_link is non-empty, and is sized from 80dp.
    if(!TextUtils.isEmpty(link)){
      Bitmap bitmap= EncodingHandler.createQRImage(link, IUtil.dip2px(this,80),null);
      qrcodeV.setImageBitmap(bitmap);
      qrcodeV.setVisibility(View.VISIBLE);
    }else {
      qrcodeV.setVisibility(View.INVISIBLE);
    }
    initAdapter();

    // Records the card's size after the first layout, then removes itself so it runs only once.
    // Before then both sizes are 0 and getScreen returns null.
    shareCardBoxV.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
      @Override
      public void onGlobalLayout() {
        shareCardBoxV.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        imageWidth = shareCardBoxV.getWidth();
        imageHeight = shareCardBoxV.getHeight();
      }
    });
  }


  /**
   * Lists the platforms from ShareConfig.platsExcludeLetter. Each row's tag holds its ShareItem,
   * so the click handler recovers it without indexing the list.
   */
  public void initAdapter(){
    ShareConfig config = ShareConfig.newBuilder(getActivity()).appendPlatItems(ShareConfig.platsExcludeLetter).build();
    LinearLayoutManager manager = new LinearLayoutManager(getActivity());
    manager.setOrientation(LinearLayoutManager.HORIZONTAL);
    shareplatRecyclerView.setLayoutManager(manager);

    RecyclerCommonAdapter<ShareItem> adapter = new RecyclerCommonAdapter<ShareItem>(
        getActivity(), net.duohuo.magapp.R.layout.item_dynamic_popup, config.getPlatItems()) {

      @Override
      protected void convert(RecyclerViewHolder holder, ShareItem item, int position) {
        holder.setText(net.duohuo.magapp.R.id.des, MAG_SHARE.getNameFromType(item));
        holder.setImageResource(net.duohuo.core.R.id.icon, MAG_SHARE.getResIdFromType(item));
        holder.itemView.setTag(item);
        IUtil.touchAlpha(holder.itemView);
      }
    };
    shareplatRecyclerView.setAdapter(adapter);

    adapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
        ShareItem shareItem = (ShareItem)holder.itemView.getTag();//得到分享到哪里
        Share share = new Share();
        // getScreen returns null when the card was never laid out, and the share is still sent
        // with that null bitmap.
        share.mBitmap = getScreen();
        share.type = 1;
        new ShareHelper(getActivity(), share).sharePlat(shareItem);

      }

      @Override
      public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
        return false;
      }
    });
  }


  /**
   * Renders shareCardBoxV onto a white ARGB_8888 bitmap of the recorded size. Height is reread
   * from the view if it is still 0, but width is not, so a zero width always gives null.
   */
  public Bitmap getScreen() {
    if (imageHeight == 0) {
      imageHeight = shareCardBoxV.getHeight();
    }
    if (imageHeight == 0 || imageWidth == 0) {
      return null;
    }

    Bitmap bitmap = Bitmap.createBitmap(imageWidth, imageHeight, Bitmap.Config.ARGB_8888);
    Canvas canvas = new Canvas(bitmap);
    canvas.drawColor(Color.WHITE);
    shareCardBoxV.draw(canvas);
    // Both axes are scaled by maxHeight divided by the height. For example, a 4500x5000 bitmap
    // gets a factor of 0.8 and becomes 3600x4000. The source is recycled once the scaled copy
    // exists.
    if (bitmap != null && bitmap.getWidth() > maxHeight) {
      int bitmapWidth = bitmap.getWidth();
      int bitmapHeight = bitmap.getHeight();
      float scaleHeight = ((float) maxHeight / bitmapHeight);
      Matrix matrix = new Matrix();
      matrix.postScale(scaleHeight, scaleHeight);
      Bitmap scaledBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix,
          true);
      bitmap.recycle();
      return scaledBitmap;
    } else {
      return bitmap;
    }

  }

  @OnClick(net.duohuo.magapp.R.id.cancel)
  public void cancelClick(){
    finish();
  }


}
