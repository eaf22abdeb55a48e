/*
 * Renders one incoming chat request row: avatar with an optional certification badge and medal,
 * name, request message, and either an accept button or an accepted label depending on the request
 * status. Accepting posts the request id to the server. On success it flips the row to accepted
 * and sends a fixed greeting into a one-to-one conversation with the requester, creating that
 * conversation if it does not exist. Deleting posts the same id to a removal endpoint, broadcasts
 * a bus event on success, and asks the hosting activity to run its callback. Tapping the avatar
 * opens the requester's home page.
 */
package net.duohuo.magappx.chat.dataview;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatAccount;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.conversation.MagappChatConversation;
import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.common.util.FrescoResizeUtil;

public class ChatApplicationDataView extends DataView<ChatApplicationBean> {

	@BindView(R.id.iv_avatar)
	FrescoImageView ivAvatar;
	@BindView(R.id.tv_agree)
	Button tvAgree;
	@BindView(R.id.tv_content)
	TextView tvContent;
	@BindView(R.id.tv_agreed)
	TextView tvAgreed;
	@BindView(R.id.tvDelete)
	TextView tvDelete;
	@BindView(R.id.tv_name)
	TextView tvName;
	@BindView(R.id.medal)
	SimpleDraweeView medalV;
	@BindView(R.id.head_tag)
	FrescoImageView headTag;
	@BindView(R.id.re_parent)
	RelativeLayout reParent;
	@BindView(R.id.re_avatar)
	RelativeLayout reAvatar;

	/**
	 * Entity most recently passed to bindView. Network callbacks compare against it so that a
	 * reply arriving after this recycled row has been rebound to another request does not change
	 * that other request's buttons.
	 */
	private ChatApplicationBean boundEntity;

	public ChatApplicationDataView(Context context) {
		super(context);
		setView(View.inflate(context, R.layout.chatapplication_item, null));
	}

	@Override
	public void bindView(final ChatApplicationBean entity) {
		// Recorded before any listener is attached, so a callback that captured an earlier entity
		// sees a mismatch once a later bindView replaces it.
		boundEntity = entity;
		ivAvatar .loadView(entity.getHead(), R.drawable.default_avatar, true);
		if(TextUtils.isEmpty(entity.getCertPicUrl())){
			headTag.setVisibility(View.GONE);
		}else {
			headTag.setVisibility(View.VISIBLE);
			headTag.loadView(entity.getCertPicUrl(), R.color.image_def);
		}
		if (!TextUtils.isEmpty(entity.getMedalPicUrl())) {
			medalV.setVisibility(View.VISIBLE);
			FrescoResizeUtil.loadPic(medalV, entity.getMedalPicUrl());
		} else {
			medalV.setVisibility(View.GONE );
		}
		tvName.setText(entity.getName());
		tvContent.setText(entity.getApply_message());
		// Status 0 is the only value treated as pending; any other value, such as 1, hides the
		// button and shows the accepted label.
		if (entity.getStatus() == 0) {
			tvAgree.setVisibility(View.VISIBLE);
			tvAgreed.setVisibility(View.GONE);
		} else {
			tvAgree.setVisibility(View.GONE);
			tvAgreed.setVisibility(View.VISIBLE);
		}
		tvAgree.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				Net net = Net.url("http://app.example/mag/user/v1/UserRelation/applyAgree");
				net.param("id", entity.getId());
				net.post(new Task<Result>() {

					@Override
					public void onResult(Result result) {
						if(result.success()){
							// Only the visible buttons depend on the row still showing this
							// request. The conversation and greeting below are sent regardless,
							// because they concern the accepted friend, not the row.
							if (boundEntity == entity) {
								tvAgree.setVisibility(View.GONE);
								tvAgreed.setVisibility(View.VISIBLE);
							}
							// The conversation id is the account user prefix followed by the
							// requester's friend id, so the greeting goes to the person who
							// applied, not to the request id.
							MagappChatConversation	conversation =  MagappChatCore.getInstance()
									.getConversationService().
											createConversatinIfNotExist(MagappChatAccount.user_prefix + entity.getFriend_id(), 1);

							conversation.sendMessage(conversation.getMessageCreater().createTextMessage("我已同意你的聊天申请，现在开始聊天吧！"), new MagappChatConversation.OnSendCallback() {
								@Override public void onSucess() {

								}

								@Override public void onFail() {

								}
							});
						}else if (boundEntity == entity) {
							// A failed accept restores the pending state so the user can try
							// again.
							tvAgree.setVisibility(View.VISIBLE);
							tvAgreed.setVisibility(View.GONE);
						}
					}
				});
			}
		});
		tvDelete.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The host activity's setCallback runs right after the post is queued, not after
				// its reply, and this expects the context to be a ChatApplyActivity.
				try {
					Net net=Net.url("http://app.example/mag/user/v1/UserRelation/delFriendApply");
					net.param("id", entity.getId());
					net.post(new Task<Result>() {
						
						@Override
						public void onResult(Result result) {
							if(result.success()){
								// Listeners of "agreeOrdelApply" are told that the request list
								// changed. notifyChange runs afterwards whether or not the removal
								// succeeded.
								Ioc.get(EventBus.class).fireEvent("agreeOrdelApply");
							}
							notifyChange();
						}
					});
					((ChatApplyActivity)getContext()).setCallback();
				} catch (Exception e) {
				}
			}
		});
		reAvatar.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				// Opens the profile of the requester, identified by friend id, not the profile of
				// the current user.
				UrlSchemeProxy.userHome(context).userId(entity.getFriend_id()).go();
			}
		});
	}
	
	
}
