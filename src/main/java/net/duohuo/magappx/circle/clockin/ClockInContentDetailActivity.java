/*
 * Shows one clock-in post as a header with its details, a paged list of its comments and a comment
 * and applaud bar. onCreate sets up the more menu, adds two header views and a footer, then calls
 * initHead to fetch the post, initAdapter to load comments and setDataComment to set up the bar.
 * All three share commentInfo, which the post fetch fills with the applaud state and comment
 * count. share and showJson stay null until the first successful post fetch. When comment_id is
 * given, only the first comment request carries it, and onLoadSuccess then scrolls once to the
 * comments and drops the id.
 */
package net.duohuo.magappx.circle.clockin;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.circle.circle.model.CircleItem;
import net.duohuo.magappx.circle.clockin.dataview.ClockInContentHeadDetailDataview;
import net.duohuo.magappx.circle.show.dataview.LookAllCommentDataView;
import net.duohuo.magappx.circle.show.dataview.ShowDetailSecondEmptyDataView;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.CommonCommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.comment.CommentApplaudView;
import net.duohuo.magappx.common.comp.comment.CommentInfo;
import net.duohuo.magappx.common.comp.share.Collect;
import net.duohuo.magappx.common.comp.share.ManageComp;
import net.duohuo.magappx.common.comp.share.ReportComp;
import net.duohuo.magappx.common.comp.share.Share;
import net.duohuo.magappx.common.comp.share.SharePopWindow;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("punchCardContentView")
public class ClockInContentDetailActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{

	@BindView(R.id.listview)
	MagListView listview;
	/**
	 * Content id of the post, sent as content_id to every post, comment and applaud request and
	 * used in the collect key and link.
	 */
	@Extra
	String id;
	/**
	 * Optional comment to open on; set to null after the first successful page so later loads no
	 * longer send it.
	 */
	@Extra
	String comment_id;
	@BindView(R.id.manage)
	View manageV;
	@Inject
	EventBus bus;
	DataPageAdapter adapter;
	/**
	 * Shared by the adapter (as "commenttag"), the comment bar and initHead, so a header refetch
	 * updates the applaud state and count text shown in the bar.
	 */
	CommentInfo  commentInfo = new CommentInfo ();
	@Inject
	UserPreference preference;
	
	Collect collect;
	Share share;
	/**
	 * The "show" object from the latest successful post fetch; onReport reads the author id from
	 * it.
	 */
	JSONObject showJson;
	ClockInContentHeadDetailDataview headDataView;
	ShowDetailSecondEmptyDataView showDetailSecondEmptyDataView;
	LookAllCommentDataView lookAllCommentDataView;
	boolean isFans;
	/**
	 * Remembers the callback this screen put into the static
	 * CommonCommentActivity.commentCallBack, so onDestroy clears that field only if it still holds
	 * this screen's callback.
	 */
	CommonCommentActivity.CommentCallBack ownCommentCallBack;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.show_detail_activity);
		setTitle(getResources().getString(R.string.title_default));
		
		// Registered under the event name plus this class's simple name; onDestroy unregisters the
		// same pair.
		bus.registerListener("clickAll", getClass().getSimpleName() , new OnEventListener() {
			@Override
			public boolean doInUI(Event event) {
				adapter.refresh();
				return super.doInUI(event);
			}
		});
		
		getNavigator().setAction(R.drawable.navi_icon_more, new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// share is set in the same callback as showJson, after it, so a non-null share
				// also means the report action can read showJson.
				if(share == null){
					showToast("数据加载中，请稍后再试...");
					return;
				}
				
				SharePopWindow window = new SharePopWindow(getActivity());
				window.setClockinStyle();
				window.setCallBack(new SharePopWindow.CallBack() {
					
					@Override
					public void onShareSuccess(String platform) {
					
					}
					
					@Override
					public void onRefresh() {
						initHead();
						listview .autoRefresh();
					}
					
					@Override
					public void onReport() {
						new ReportComp(getActivity(), showJson.getJSONObject("user").getString("id"))
						.Clokin(id);
					}
					
					@Override
					public void onCard() {
						
					}
				});
				window.hideCopyLink();
				window.showTitle();
				window.showWordOfCommand();
				window.setTitle("更多操作");
				// The manage entry is offered only when the user preference marks the user as a
				// manager.
				if(preference.isManage){
					window.setManageCallBack(new SharePopWindow.ManageCallBack() {
						@Override
						public void onManage() {
							ManageComp
							.managePunchCard(getActivity(),id);
						}
					});
				}
				window.show(getActivity());
			}
		});
		
		listview.setBackgroundResource(R.color.grey_bg);
		
		headDataView = new ClockInContentHeadDetailDataview(getActivity());
		showDetailSecondEmptyDataView = new ShowDetailSecondEmptyDataView(this);
		lookAllCommentDataView = new LookAllCommentDataView(this);
		
		// Header order matters: post details come first, then the empty-comments placeholder.
		// onLoadSuccess removes the placeholder once comments exist and scrolls past all remaining
		// headers.
		listview.addHeaderView(headDataView.getRootView());
		listview.addHeaderView(showDetailSecondEmptyDataView.getRootView());
		listview.addFooterView(lookAllCommentDataView.getRootView());
		
		initHead();
		
		initAdapter(!TextUtils.isEmpty(comment_id));
		
		setDataComment();
	}
	
	private void initAdapter(boolean needPosition){
		adapter = new DataPageAdapter(getActivity(), "http://app.sample.example/mag/circle/v1/PunchCard/showComment", "comment");
		adapter.set("commenttag", commentInfo);
		adapter.param("content_id", id);
		// Set only when the screen was opened with a comment id.
		if(needPosition){
			adapter.param("comment_id", comment_id);
		}
		adapter.addOnLoadSuccessCallBack(this);
		// Starts the first page request; onLoadSuccess runs when a page arrives.
		adapter.next();
		listview.setAdapter(adapter);
	}
	
	private void initHead(){
		Net net = Net.url("http://app.sample.example/mag/circle/v1/PunchCard/contentView");
		// Marks the request as cacheable before the content id is added and it is sent.
		net.cache();
		net.param("content_id", id);
		net.get(new Task<Result>() {
			@Override
			public void onResult(Result result) {
				// On a failed result or a missing "show" object, every field keeps its previous
				// value, so share can stay null and the menu keeps refusing.
				if(!result.success()){
					return;
				}
				showJson = result.json().getJSONObject("show");
				if(showJson == null){
					return;
				}
				ShowDetail showDetail = JSON.parseObject(showJson.toJSONString(),ShowDetail.class);
				isFans = showDetail.isFans();
				showDetail.setCircle(JSON.parseObject(result.json()
						.getJSONObject("circle").toJSONString(), CircleItem.class));
				
				commentInfo.isApplaud = showDetail.isApplaud();
				// Builds the bar's prompt from the count, for example a count of 12 puts 12
				// between the two fixed text parts.
				commentInfo.commentText = "已有" + showDetail.getCommentCount() + "条评论,参与互动";
				commentInfo.notifyChange();
				
				headDataView.setData(showDetail);
				
				if(showDetail.getUser() != null){
					// Stores the author's user id in the cache under the "ISHOUSE" key.
					CacheUtils.putInt(ClockInContentDetailActivity.this, "ISHOUSE", showDetail.getUser().getId());
				}
				
				// The share data comes from the post's "sharedata" object and is then set to all
				// platforms with an empty type text.
				share = JSON.parseObject(showJson.getJSONObject("sharedata").toJSONString(), Share.class);
				share.platforms = "ALL";
				share.shareType = share.shareChat;
				share.typeText = "";
				collect = new Collect();
				collect.setPic(share.pic);
				collect.setUserId(showJson.getJSONObject("user").getString("id"));
				collect.setTitle(share.title);
				collect.setPic(share.pic);
				// For id 42 the key is "checkin_42" and the link is the app scheme followed by
				// ://punchCardContentView?id=42.
				collect.setKey("checkin_"+id);
				collect.setCatName(result.json().getJSONObject("circle").getString("name"));
				collect.setLink(UrlScheme.appcode+"://punchCardContentView?id="+id);
			}
		});
	}


	private void setDataComment(){
		// Binds the bar to the comment_bar view; commentInfo gets the endpoints for adding
		// comments and for applauding the post and single comments.
		CommentApplaudView commentApplaudView = new CommentApplaudView(this,findViewById(R.id.comment_bar));
		commentInfo.setCommentUrl("http://app.sample.example/mag/circle/v1/PunchCard/contentAddComment");
		commentInfo.addCommentExtra("content_id", id);
		commentInfo.setApplaudAddUrl("http://app.sample.example/mag/circle/v1/PunchCard/contentAddApplaud");
		commentInfo.setApplaudCancelUrl("http://app.sample.example/mag/circle/v1/PunchCard/contentCancelApplaud");
		commentInfo.setApplaudKey("content_id");
		commentInfo.setApplaudValue(id);
		commentInfo.setShareUrl("http://baidu.com");
		commentInfo.setCommentApplaudAddUrl("http://app.sample.example/mag/circle/v1/PunchCard/applaudComment");
		commentInfo.setCommentApplaudCancelUrl("http://app.sample.example/mag/circle/v1/PunchCard/cancelApplaudComment");
		
		commentApplaudView.setData(commentInfo);
		commentApplaudView.setApplaudCallback(new CommentApplaudView.ApplaudCallBck() {
			@Override
			public void onApplaudCallBck(Boolean isApplaud) {
				// The header is fetched again only when the applaud turns on, not when it is
				// cancelled.
				if(isApplaud){
					initHead();
				}
			}
		});
		
		commentApplaudView.setCommentCallBack(new CommentActivity.CommentCallBack() {
			@Override
			public void onCommentSuccess(String comment,String item_id) {
				// Reloads the comment list from page one so the new comment appears.
				adapter.refresh();
			}
		});
		
		// The shared layout also has an inline comment view and a share icon, which this screen
		// hides.
		findViewById(R.id.comment_view).setVisibility(View.GONE);
		findViewById(R.id.share_icon).setVisibility(View.GONE);
	}
	
	@OnClick(R.id.comment)
	public void commentClick(){
		// The body runs only once the user is logged in.
		UserApi.afterLogin(this, new UserApi.LoginCallBack(){
			@Override
			public void onLogin() {
				Intent intent = new Intent(getActivity(),CommonCommentActivity.class);
				intent.putExtra("uploadType","1");
				// Written to the static field and to ownCommentCallBack together, so onDestroy can
				// tell whether the static field still holds this screen's callback.
				CommonCommentActivity.commentCallBack = ownCommentCallBack = new CommonCommentActivity.CommentCallBack() {
					@Override
					public void onCommentSuccess(String comment, String item_id, String desc, int commentType, RichContent.Pic cropPic) {
						UserPreference preference = Ioc.get(UserPreference.class);
						Net net = Net.url("http://app.sample.example/mag/circle/v1/PunchCard/contentAddComment");
						net.param("content", comment);
						net.param("content_id", id);
						// The users parameter is sent only when the editor returned a non-empty
						// desc.
						if(!TextUtils.isEmpty(desc)){
							net.param("users", desc);
						}
						net.post(new Task<Result>() {
							@Override
							public void onResult(Result r) {
								if(r.success()){
									// After a successful post, clears the saved comment text and
									// resets the saved at-users list to an empty JSON array, then
									// reloads the comments.
									CacheUtils.putString(getActivity(), CacheUtils.commentKey, "");
									CacheUtils.putString(getActivity(), CacheUtils.commentAtUsers, new JSONArray().toJSONString());
									adapter.refresh();
								}
							}
						});
					}
				};
				getActivity().startActivity(intent);
				overridePendingTransition(R.anim.alpha_in, R.anim.alpha_out);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(bus != null){
			bus.unregisterListener("clickAll", getClass().getSimpleName());
		}
		// Cleared only if no later screen has replaced the callback since.
		if(ownCommentCallBack != null && CommonCommentActivity.commentCallBack == ownCommentCallBack){
			CommonCommentActivity.commentCallBack = null;
		}
		ownCommentCallBack = null;
	}

	/**
	 * Ensures the jump to a linked comment happens only on the first load, not on later refreshes.
	 */
	boolean isFirst = true;
	@Override
	public void onLoadSuccess(Task task, int page) {
		if (task != null) {
			if (task.getResult() != null){
				// Only a successful first page changes the headers and footer; later pages and
				// failures leave them as they are.
				if(page == 1 && task.getResult().success()){
					JSONArray comments = task.getResult().getList();
					// Removes the comment id parameter so refreshes and further pages load the
					// normal list.
					adapter.param("comment_id",null);
					if(comments != null && comments.size() > 0){
						listview .removeHeaderView(showDetailSecondEmptyDataView.getRootView());
						if(!TextUtils.isEmpty(comment_id)){
							comment_id = null;
							lookAllCommentDataView.setData(true);
							if(isFirst){
								// Scrolls to the first row after the headers, which is the first
								// comment.
								listview .setSelection(listview .getHeaderViewsCount());
								isFirst = false;
							}
						}else{
							lookAllCommentDataView.setData(false);
						}
					}else{
						// No comments: passes "yes" to the placeholder header and shows the footer
						// in its false state.
						showDetailSecondEmptyDataView.setData("yes");
						lookAllCommentDataView.setData(false);
					}
				}
			}
		}
	}
}
