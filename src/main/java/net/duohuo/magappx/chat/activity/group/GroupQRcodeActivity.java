/*
 * Shows a chat group's QR code together with its picture, name and description, and lets the user
 * share the card as an image. onCreate draws the QR image from the qrcode_url extra right away and
 * also fetches getChatGroupInfo for the groupid extra. Only after a successful reply does the
 * navigation bar get its more action. That action calls saveBitmap, which sets the hint text,
 * renders the layout view to a PNG in the cache directory, keeps the bitmap in the bitmap field
 * and returns the file path. The path and bitmap go into a Share shown in a SharePopWindow, and
 * closing the popup sets the hint to the tap-to-share text.
 */
package net.duohuo.magappx.chat.activity.group;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.zxing.encoding.EncodingHandler;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.FileUtil;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;

@SchemeName("groupQRcode")
public class GroupQRcodeActivity extends MagBaseActivity{
	@Extra(name="qrcode_url")
	String qrcodeUrl;
	@BindView(R.id.pic)
	ImageView pic;
	/**
	 * Holds the last card rendered by saveBitmap; it stays null until the share action is first
	 * tapped.
	 */
	Bitmap bitmap;
	@Extra(name="groupid")
	String group_id;
	@BindView(R.id.head) FrescoImageView headV;
	@BindView(R.id.group_name) TextView groupName;
	@BindView(R.id.des) TextView des;
	@BindView(R.id.layout) View layout;
	@BindView(R.id.text_toast) TextView textToast;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.group_qr_code_activity);
		setTitle("群聊二维码");
		Net request = Net.url("http://app.sample.example/mag/easemob/ChatGroups/getChatGroupInfo");
		request.param("groupid", group_id);
		request.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				if(result.success()) {
					headV.loadView(result.getData().getString("group_pic_url"),R.color.image_def);
					groupName.setText(result.getData().getString("groupname"));
					des.setText(result.getData().getString("groupdes"));
					// The share action is added only on a successful reply, so sharing is never
					// offered before the group info has loaded.
					getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {

						@Override
						public void onClick(View view) {
							// The card is rendered when the action is tapped, so the image
							// includes the loaded header and the hint text set inside saveBitmap.
							String picPath = saveBitmap(layout, "share_qrcode");
							Share share = new Share();
							share.platforms = "ALL";
							share.type = 1;
							share.pic = picPath;
							share.mBitmap = bitmap;
							share.typeText = "shareRrcode";
							SharePopWindow popWindow = new SharePopWindow(getActivity(), true);
							popWindow.setShare(share);
							popWindow.hideShareCard();
							popWindow.show(getActivity());
							popWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
								@Override
								public void onDismiss() {
									textToast.setText("点击右上角分享群聊二维码");
								}
							});
						}
					});
				}
			}
		});
		// The QR side is the display width minus 35dp. For example, on a 1080 px wide screen at
		// density 3, that is 1080 - 105 = 975 px.
		Bitmap bMap	= EncodingHandler.createQRImage(qrcodeUrl, IUtil.getDisplayWidth() - IUtil.dip2px(this, 35),bitmap);
		pic.setImageBitmap(bMap);

	}

	public String saveBitmap(View view, String name) {
		// The hint is set before drawing so the saved image carries the long-press-to-join text
		// instead of the tap-to-share text.
		textToast.setText("长按二维码加入群聊");
		name = name + ".png";
		// The view must already be laid out, because Bitmap.createBitmap throws for a zero width
		// or height.
		Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		view.draw(new Canvas(bitmap));
		File file = new File(FileUtil.getCacheDir(), name);
		// Removes any earlier share image so that the new render replaces it under the same name.
		if (file.exists()) {
			file.delete();
		}
		FileOutputStream out;
		try {
			out = new FileOutputStream(file);
			// PNG is lossless, so Bitmap.compress ignores the quality value of 90.
			bitmap.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.flush();
			out.close();
		} catch (FileNotFoundException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		}
		// Stores the render in the field so that the share action can pass it as share.mBitmap.
		this.bitmap = bitmap;
		// The path is built the same way whatever the write outcome, since exceptions in the write
		// above are only printed.
		return FileUtil.getCacheDir() + "/" + name;
	}

}
