/*
 * Maps short path strings to screen classes and offers one fluent launcher per path. Two static
 * maps, filled once in static initializers when the class is first used, turn a path into an
 * Activity class through urlToActivity or a Fragment class through urlToFragment, and an unknown
 * path yields null. Separately, each static factory such as userHome(context) returns a new nested
 * builder. The builder creates an explicit Intent in its constructor, collects String extras
 * through named setters or data(), and launches with go() or goForResult(). The maps and the
 * builders name their target classes independently, so retargeting a path means editing both.
 */
package net.duohuo.core.build;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.HashMap;
import java.util.Map;

import net.duohuo.magappx.chat.activity.ChatApplyActivity;
import net.duohuo.magappx.chat.activity.CommunityAssistantActivity;
import net.duohuo.magappx.chat.activity.CommunityInfoActivity;
import net.duohuo.magappx.chat.activity.FansActivity;
import net.duohuo.magappx.chat.activity.FollowsActivity;
import net.duohuo.magappx.chat.activity.LetterChatActivity;
import net.duohuo.magappx.chat.activity.NearByActivity;
import net.duohuo.magappx.chat.activity.OnSiteLetterActivity;
import net.duohuo.magappx.chat.activity.ResentVisitActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleActivity;
import net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.activity.ServiceChatActivity;
import net.duohuo.magappx.chat.activity.SystemNotifyActivity;
import net.duohuo.magappx.chat.activity.SystemRemindActivity;
import net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity;
import net.duohuo.magappx.chat.activity.group.ChatRoomListActivity;
import net.duohuo.magappx.chat.activity.group.CreateGroupActivity;
import net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity;
import net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity;
import net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity;
import net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity;
import net.duohuo.magappx.chat.activity.group.GroupListActivity;
import net.duohuo.magappx.chat.activity.group.GroupMemberActivity;
import net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity;
import net.duohuo.magappx.chat.activity.group.GroupShareQRActivity;
import net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity;
import net.duohuo.magappx.circle.business.AllBusinessActivity;
import net.duohuo.magappx.circle.business.AllCouponActivity;
import net.duohuo.magappx.circle.business.BusinessCircleActivity;
import net.duohuo.magappx.circle.business.BusinessHomepageActivity;
import net.duohuo.magappx.circle.business.BusinessInfoActivity;
import net.duohuo.magappx.circle.business.BusinessListActivity;
import net.duohuo.magappx.circle.business.BusinessMemberActivity;
import net.duohuo.magappx.circle.business.PhotoShopActivity;
import net.duohuo.magappx.circle.circle.CircleSortActivity;
import net.duohuo.magappx.circle.circle.ClassifyAdditionActivity;
import net.duohuo.magappx.circle.circle.PraiseMemberActivity;
import net.duohuo.magappx.circle.circle.RecommendActivity;
import net.duohuo.magappx.circle.circle.SearchActivity;
import net.duohuo.magappx.circle.circle.ShowAllCircleActivity;
import net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity;
import net.duohuo.magappx.circle.clockin.ClockInRemindActivity;
import net.duohuo.magappx.circle.clockin.ClockInTaskActivity;
import net.duohuo.magappx.circle.clockin.ClockinActivity;
import net.duohuo.magappx.circle.clockin.FinishListActivity;
import net.duohuo.magappx.circle.clockin.RankListActivtiy;
import net.duohuo.magappx.circle.clockin.RecordActivity;
import net.duohuo.magappx.circle.clockin.TaskDetailsActivity;
import net.duohuo.magappx.circle.forum.FilterActivity;
import net.duohuo.magappx.circle.forum.ForumStyleListActivity;
import net.duohuo.magappx.circle.forum.ThreadInfoActivity;
import net.duohuo.magappx.circle.forum.ThreadMemberActivity;
import net.duohuo.magappx.circle.forum.ThreadPostActivity;
import net.duohuo.magappx.circle.forum.ThreadSortActivity;
import net.duohuo.magappx.circle.show.AllTopicSearchActivity;
import net.duohuo.magappx.circle.show.AnimateListActivity;
import net.duohuo.magappx.circle.show.LongContentPostAcitivity;
import net.duohuo.magappx.circle.show.LookPictureActivity;
import net.duohuo.magappx.circle.show.NewPostSquareActivity;
import net.duohuo.magappx.circle.show.RecommendTopicListActivity;
import net.duohuo.magappx.circle.show.SearchTopicActivity;
import net.duohuo.magappx.circle.show.ShareCardActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicActivity;
import net.duohuo.magappx.circle.show.ShowAllTopicsActivity;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.ShowHotListActivity;
import net.duohuo.magappx.circle.show.ShowInfoActivity;
import net.duohuo.magappx.circle.show.ShowListActivity;
import net.duohuo.magappx.circle.show.ShowMemberActivity;
import net.duohuo.magappx.circle.show.ShowPostActivity;
import net.duohuo.magappx.circle.show.ShowTopicContentListActivity;
import net.duohuo.magappx.circle.show.TopicListNewActivity;
import net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity;
import net.duohuo.magappx.common.activity.AtFansActivity;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.activity.ErrorActivity;
import net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity;
import net.duohuo.magappx.common.activity.RollingNoticeActivity;
import net.duohuo.magappx.common.activity.ShareContentActivity;
import net.duohuo.magappx.common.comp.picpick.ImageZoomActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.find.AllFindActivity;
import net.duohuo.magappx.find.ToolsActivity;
import net.duohuo.magappx.find.UserToolActivity;
import net.duohuo.magappx.main.IndexTabActivity;
import net.duohuo.magappx.main.login.AddAccountLoginActivity;
import net.duohuo.magappx.main.login.ChangePasswordActivity;
import net.duohuo.magappx.main.login.LoginActivity;
import net.duohuo.magappx.main.login.PhoneBindActivity;
import net.duohuo.magappx.main.login.QQBindActivity;
import net.duohuo.magappx.main.login.RegisterPhoneActivity;
import net.duohuo.magappx.main.login.UVerifyLoginActivity;
import net.duohuo.magappx.main.login.WxBindActivity;
import net.duohuo.magappx.main.user.AccountManageActivity;
import net.duohuo.magappx.main.user.AccountSecurityActivity;
import net.duohuo.magappx.main.user.BrowseRecordsActivity;
import net.duohuo.magappx.main.user.CardPackageActivity;
import net.duohuo.magappx.main.user.CardRecordActivity;
import net.duohuo.magappx.main.user.CardlistActivity;
import net.duohuo.magappx.main.user.ChangePhoneActivity;
import net.duohuo.magappx.main.user.ContactsListActivity;
import net.duohuo.magappx.main.user.DraftBoxActivity;
import net.duohuo.magappx.main.user.FriendDynamicActivity;
import net.duohuo.magappx.main.user.InfoNotificationActivity;
import net.duohuo.magappx.main.user.InterestSearchUserActivity;
import net.duohuo.magappx.main.user.LabelSearchUserActivity;
import net.duohuo.magappx.main.user.MemberListActivity;
import net.duohuo.magappx.main.user.MerchantHomeActivity;
import net.duohuo.magappx.main.user.MutualConcernActivity;
import net.duohuo.magappx.main.user.PayVerifyActivity;
import net.duohuo.magappx.main.user.PrivacySettingActivity;
import net.duohuo.magappx.main.user.SettingActivity;
import net.duohuo.magappx.main.user.SimpleEditActivity;
import net.duohuo.magappx.main.user.TicketlistAcitivity;
import net.duohuo.magappx.main.user.UserAuthenticationActivity;
import net.duohuo.magappx.main.user.UserCollectActivity;
import net.duohuo.magappx.main.user.UserForumContentActivity;
import net.duohuo.magappx.main.user.UserHomeActivity;
import net.duohuo.magappx.main.user.UserHomeQRcodeActivity;
import net.duohuo.magappx.main.user.UserInfoActivity;
import net.duohuo.magappx.main.user.UserInformationActivity;
import net.duohuo.magappx.main.user.UserLabelActivity;
import net.duohuo.magappx.main.user.UserReplyActivity;
import net.duohuo.magappx.makefriends.MakeFriendsActivity;
import net.duohuo.magappx.makefriends.SayHelloActivity;
import net.duohuo.magappx.membermakefriends.FriendAboutMeActivity;
import net.duohuo.magappx.membermakefriends.FriendIndexActivity;
import net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity;
import net.duohuo.magappx.membermakefriends.MeetEditInfoActivity;
import net.duohuo.magappx.membermakefriends.MeetLikeActivity;
import net.duohuo.magappx.membermakefriends.MeetRankListActivity;
import net.duohuo.magappx.membermakefriends.MysticalPersonActivity;
import net.duohuo.magappx.more.IndexSearchActivity;
import net.duohuo.magappx.openimui.chat.ChatView;
import net.duohuo.magappx.openimui.group.GroupDetailActivity;
import net.duohuo.magappx.picspecial.PhotosActivity;
import net.duohuo.magappx.picspecial.PicSpecialDetailActivity;
import net.duohuo.magappx.specialcolumn.ColumnInfoActivity;
import net.duohuo.magappx.specialcolumn.ColumnShareActivity;
import net.duohuo.magappx.specialcolumn.PurchasedColumnActivity;
import net.duohuo.magappx.specialcolumn.TextCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity;
import net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity;
import net.duohuo.magappx.video.AllVideoAlbumActivity;
import net.duohuo.magappx.video.VideoAlbumListActivity;
import net.duohuo.magappx.video.VideoDetailActivity;
import net.duohuo.magappx.video.VideoPlayFullScreenActivity;
import net.duohuo.magappx.video.VideoSearchActivity;
import net.duohuo.magappx.video.WatchVideoRecordActivity;
import net.duohuo.magappx.video.videoplay.VideoPlayActivity;
import net.duohuo.magappx.video.videorecord.ShotVideoActivity;
import net.duohuo.magappx.video.videorecord.VideoRecordActivity;

public class UrlSchemeProxy {
   /**
    * Path-to-activity table read by urlToActivity. It is written only by the first static block
    * below, and class initialization finishes before any static method runs, so a lookup never
    * sees a half-filled table. The key match is exact and case-sensitive: "userHome" resolves but
    * "userhome" or "UserHome" returns null.
    */
   static Map<String, Class> urls =  new HashMap<String, Class>();
   /**
    * Path-to-fragment table read by urlToFragment. Some keys, such as "showList", "nearby" and
    * "activitylist", also appear in urls, so the same path resolves to a different class depending
    * on which lookup the caller chooses.
    */
   static Map<String, Class> fragments =  new HashMap<String, Class>();
   
   static {
      // Entries are spelled like the factory methods below, for example "tagedit" pairs with
      // tagedit(). HashMap keeps the last put for a key, so adding an entry with an existing key
      // silently replaces the earlier target rather than failing. Insertion order here has no
      // effect on lookups.
      urls.put("tagedit", net.duohuo.magappx.main.user.UserLabelActivity.class); 
      urls.put("columnShare", net.duohuo.magappx.specialcolumn.ColumnShareActivity.class); 
      urls.put("showAllCircle", net.duohuo.magappx.circle.circle.ShowAllCircleActivity.class); 
      urls.put("draftlist", net.duohuo.magappx.main.user.DraftBoxActivity.class); 
      urls.put("userCollection", net.duohuo.magappx.main.user.UserCollectActivity.class); 
      urls.put("groupchatindex", net.duohuo.magappx.chat.activity.group.GroupChatHomePageActivity.class); 
      urls.put("letterChat", net.duohuo.magappx.chat.activity.LetterChatActivity.class); 
      urls.put("longcontentPost", net.duohuo.magappx.circle.show.LongContentPostAcitivity.class); 
      urls.put("showAllTopics", net.duohuo.magappx.circle.show.ShowAllTopicsActivity.class); 
      urls.put("userBussinessHome", net.duohuo.magappx.circle.business.BusinessHomepageActivity.class); 
      urls.put("meetRank", net.duohuo.magappx.membermakefriends.MeetRankListActivity.class); 
      urls.put("topicsearch", net.duohuo.magappx.circle.show.AllTopicSearchActivity.class); 
      urls.put("ticketlist", net.duohuo.magappx.main.user.TicketlistAcitivity.class); 
      urls.put("pic_pick_album", net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity.class); 
      urls.put("videoContent", net.duohuo.magappx.video.VideoDetailActivity.class); 
      urls.put("activitylist", net.duohuo.magappx.find.AllFindActivity.class); 
      urls.put("addAccountLogin", net.duohuo.magappx.main.login.AddAccountLoginActivity.class); 
      urls.put("setting", net.duohuo.magappx.main.user.SettingActivity.class); 
      urls.put("userSharePost", net.duohuo.magappx.main.user.UserReplyActivity.class); 
      urls.put("groupAnnouncement", net.duohuo.magappx.chat.activity.group.GroupAnnouncementActivity.class); 
      urls.put("finisList", net.duohuo.magappx.circle.clockin.FinishListActivity.class); 
      urls.put("securitySetting", net.duohuo.magappx.main.user.AccountSecurityActivity.class); 
      urls.put("contactIndex", net.duohuo.magappx.chat.activity.SearchPeopleIndexActivity.class); 
      urls.put("chatRoomlist", net.duohuo.magappx.chat.activity.group.ChatRoomListActivity.class); 
      urls.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewActivity.class); 
      urls.put("businessMember", net.duohuo.magappx.circle.business.BusinessMemberActivity.class); 
      urls.put("communityInfo", net.duohuo.magappx.chat.activity.CommunityInfoActivity.class); 
      urls.put("groupchatapplylist", net.duohuo.magappx.chat.activity.group.JoinGroupApplysActivity.class); 
      // "groupChatlist" resolves to the chat.activity.group GroupListActivity, while
      // "grouplistActivity" further down resolves to the openimui.group class of the same simple
      // name. The two paths open different screens.
      urls.put("groupChatlist", net.duohuo.magappx.chat.activity.group.GroupListActivity.class); 
      urls.put("punchCardList", net.duohuo.magappx.circle.clockin.ClockinActivity.class); 
      urls.put("toollist", net.duohuo.magappx.find.ToolsActivity.class); 
      urls.put("xygBusinessCircle", net.duohuo.magappx.circle.xinyuegou.XinyuegouListAcitivity.class); 
      urls.put("punchCardContentView", net.duohuo.magappx.circle.clockin.ClockInContentDetailActivity.class); 
      urls.put("meet", net.duohuo.magappx.membermakefriends.IndexRunIntoSbActivity.class); 
      urls.put("comment", net.duohuo.magappx.common.activity.CommentActivity.class); 
      urls.put("groupInfoCheck", net.duohuo.magappx.chat.activity.group.GroupInfoCheckActivity.class); 
      urls.put("atFans", net.duohuo.magappx.common.activity.AtFansActivity.class); 
      urls.put("businessInfo", net.duohuo.magappx.circle.business.BusinessInfoActivity.class); 
      urls.put("qqBind", net.duohuo.magappx.main.login.QQBindActivity.class); 
      urls.put("rankList", net.duohuo.magappx.circle.clockin.RankListActivtiy.class); 
      // Fully qualified because inside this class the simple name NotifyActivity refers to the
      // nested builder declared below. Using the short form would store the builder class in the
      // table instead of the screen.
      urls.put("NotifyActivity", net.duohuo.magappx.chat.activity.NotifyActivity.class); 
      urls.put("filter_activity", net.duohuo.magappx.circle.forum.FilterActivity.class); 
      urls.put("latestcontentlist", net.duohuo.magappx.circle.show.NewPostSquareActivity.class); 
      urls.put("phoneBind", net.duohuo.magappx.main.login.PhoneBindActivity.class); 
      urls.put("videoAlbumList", net.duohuo.magappx.video.AllVideoAlbumActivity.class); 
      urls.put("showView", net.duohuo.magappx.circle.show.ShowDetailActivity.class); 
      urls.put("business_circle", net.duohuo.magappx.circle.business.BusinessCircleActivity.class); 
      // The value here is ChatView, not a class ending in Activity. It is still the component that
      // the Chat builder starts, so callers get it back from urlToActivity like any other entry.
      urls.put("chat", net.duohuo.magappx.openimui.chat.ChatView.class); 
      urls.put("shareCard", net.duohuo.magappx.circle.show.ShareCardActivity.class); 
      urls.put("showPost", net.duohuo.magappx.circle.show.ShowPostActivity.class); 
      urls.put("groupShareQRcode", net.duohuo.magappx.chat.activity.group.GroupShareQRActivity.class); 
      urls.put("jsCallNativeShareCard", net.duohuo.magappx.common.activity.JsCallNativeShareCardActivity.class); 
      urls.put("seniorShortVideo", net.duohuo.magappx.video.videorecord.ShotVideoActivity.class); 
      // "groupchatdetail" maps to the imported openimui.group GroupDetailActivity. "groupDetail",
      // further down, maps to the chat.activity.group class with the same simple name, so the two
      // keys open different screens.
      urls.put("groupchatdetail", net.duohuo.magappx.openimui.group.GroupDetailActivity.class); 
      urls.put("allBusiness", net.duohuo.magappx.circle.business.AllBusinessActivity.class); 
      urls.put("photoActivity", net.duohuo.magappx.circle.business.PhotoShopActivity.class); 
      urls.put("showInfodetail", net.duohuo.magappx.circle.show.ShowInfoActivity.class); 
      urls.put("cardRecord", net.duohuo.magappx.main.user.CardRecordActivity.class); 
      urls.put("registerPhone", net.duohuo.magappx.main.login.RegisterPhoneActivity.class); 
      urls.put("groupMemberListActivity", net.duohuo.magappx.chat.activity.group.AtGroupMemberListActivity.class); 
      urls.put("mainIndex", net.duohuo.magappx.main.IndexTabActivity.class); 
      urls.put("fanslist", net.duohuo.magappx.chat.activity.FansActivity.class); 
      urls.put("usersearch", net.duohuo.magappx.chat.activity.SearchPeopleActivity.class); 
      urls.put("lookPicture", net.duohuo.magappx.circle.show.LookPictureActivity.class); 
      urls.put("verifyLogin", net.duohuo.magappx.main.login.UVerifyLoginActivity.class); 
      urls.put("praiseMember", net.duohuo.magappx.circle.circle.PraiseMemberActivity.class); 
      urls.put("serviceChat", net.duohuo.magappx.chat.activity.ServiceChatActivity.class); 
      urls.put("mutualConcern", net.duohuo.magappx.main.user.MutualConcernActivity.class); 
      urls.put("threadSort", net.duohuo.magappx.circle.forum.ThreadSortActivity.class); 
      urls.put("activeUserList", net.duohuo.magappx.main.user.MemberListActivity.class); 
      urls.put("fullScreen", net.duohuo.magappx.video.VideoPlayFullScreenActivity.class); 
      urls.put("nearby", net.duohuo.magappx.chat.activity.NearByActivity.class); 
      urls.put("systemRemind", net.duohuo.magappx.chat.activity.SystemRemindActivity.class); 
      // Spelled out in full for the same reason as NotifyActivity: the nested builder
      // StoreActivity shadows the simple name within this class.
      urls.put("storeActivity", net.duohuo.magappx.circle.business.StoreActivity.class); 
      urls.put("friendTimeline", net.duohuo.magappx.main.user.FriendDynamicActivity.class); 
      urls.put("userAuthentication", net.duohuo.magappx.main.user.UserAuthenticationActivity.class); 
      urls.put("announcementEdit", net.duohuo.magappx.chat.activity.group.GroupAnnouncementEditActivity.class); 
      urls.put("findtaglist", net.duohuo.magappx.main.user.InterestSearchUserActivity.class); 
      urls.put("showList", net.duohuo.magappx.circle.show.ShowListActivity.class); 
      urls.put("systemNotify", net.duohuo.magappx.chat.activity.SystemNotifyActivity.class); 
      urls.put("businessCircle", net.duohuo.magappx.circle.business.BusinessListActivity.class); 
      urls.put("contactsList", net.duohuo.magappx.main.user.ContactsListActivity.class); 
      urls.put("videoSearch", net.duohuo.magappx.video.VideoSearchActivity.class); 
      urls.put("threadPost", net.duohuo.magappx.circle.forum.ThreadPostActivity.class); 
      urls.put("showMember", net.duohuo.magappx.circle.show.ShowMemberActivity.class); 
      urls.put("user_tools", net.duohuo.magappx.find.UserToolActivity.class); 
      urls.put("change_pwd", net.duohuo.magappx.main.login.ChangePasswordActivity.class); 
      urls.put("columnHome", net.duohuo.magappx.specialcolumn.ColumnInfoActivity.class); 
      urls.put("sellerService", net.duohuo.magappx.main.user.MerchantHomeActivity.class); 
      urls.put("mysticalPerson", net.duohuo.magappx.membermakefriends.MysticalPersonActivity.class); 
      urls.put("datingIndex", net.duohuo.magappx.makefriends.MakeFriendsActivity.class); 
      urls.put("recordPost", net.duohuo.magappx.circle.clockin.RecordActivity.class); 
      urls.put("meetHome", net.duohuo.magappx.membermakefriends.FriendIndexActivity.class); 
      urls.put("videoAlbum", net.duohuo.magappx.video.VideoAlbumListActivity.class); 
      urls.put("history", net.duohuo.magappx.main.user.BrowseRecordsActivity.class); 
      urls.put("phoneToBind", net.duohuo.magappx.main.user.ChangePhoneActivity.class); 
      urls.put("groupCateIndex", net.duohuo.magappx.circle.circle.ClassifyAdditionActivity.class); 
      urls.put("friendAboutMe", net.duohuo.magappx.membermakefriends.FriendAboutMeActivity.class); 
      urls.put("visitorlist", net.duohuo.magappx.chat.activity.ResentVisitActivity.class); 
      urls.put("grouplist", net.duohuo.magappx.circle.circle.CircleSortActivity.class); 
      urls.put("recommend", net.duohuo.magappx.circle.circle.RecommendActivity.class); 
      urls.put("simple_edit", net.duohuo.magappx.main.user.SimpleEditActivity.class); 
      urls.put("userForumPost", net.duohuo.magappx.main.user.UserForumContentActivity.class); 
      urls.put("useredit", net.duohuo.magappx.main.user.UserInformationActivity.class); 
      urls.put("circleSearch", net.duohuo.magappx.circle.circle.SearchActivity.class); 
      urls.put("search", net.duohuo.magappx.more.IndexSearchActivity.class); 
      urls.put("meetEdit", net.duohuo.magappx.membermakefriends.MeetEditInfoActivity.class); 
      urls.put("clockInTask", net.duohuo.magappx.circle.clockin.ClockInTaskActivity.class); 
      urls.put("datingChatPay", net.duohuo.magappx.makefriends.SayHelloActivity.class); 
      urls.put("errorPage", net.duohuo.magappx.common.activity.ErrorActivity.class); 
      urls.put("videoHistory", net.duohuo.magappx.video.WatchVideoRecordActivity.class); 
      urls.put("threadInfo", net.duohuo.magappx.circle.forum.ThreadInfoActivity.class); 
      urls.put("groupBlack", net.duohuo.magappx.chat.activity.group.GroupBlackListActivity.class); 
      urls.put("followlist", net.duohuo.magappx.chat.activity.FollowsActivity.class); 
      urls.put("groupMember", net.duohuo.magappx.chat.activity.group.GroupMemberActivity.class); 
      urls.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListActivity.class); 
      urls.put("accountManage", net.duohuo.magappx.main.user.AccountManageActivity.class); 
      urls.put("columnArticleView", net.duohuo.magappx.specialcolumn.TextCourseDetailActivity.class); 
      urls.put("topiclist", net.duohuo.magappx.circle.show.ShowAllTopicActivity.class); 
      urls.put("rollingNotice", net.duohuo.magappx.common.activity.RollingNoticeActivity.class); 
      urls.put("search_topic", net.duohuo.magappx.circle.show.SearchTopicActivity.class); 
      urls.put("privacySetting", net.duohuo.magappx.main.user.PrivacySettingActivity.class); 
      urls.put("groupAddApply", net.duohuo.magappx.chat.activity.group.GroupAddApplyActivity.class); 
      urls.put("groupQRcode", net.duohuo.magappx.chat.activity.group.GroupQRcodeActivity.class); 
      urls.put("galleryAlbum", net.duohuo.magappx.picspecial.PicSpecialDetailActivity.class); 
      urls.put("columnPurchased", net.duohuo.magappx.specialcolumn.PurchasedColumnActivity.class); 
      urls.put("assistant", net.duohuo.magappx.chat.activity.CommunityAssistantActivity.class); 
      urls.put("meetLike", net.duohuo.magappx.membermakefriends.MeetLikeActivity.class); 
      urls.put("finduserlist", net.duohuo.magappx.main.user.LabelSearchUserActivity.class); 
      urls.put("groupChatCreate", net.duohuo.magappx.chat.activity.group.CreateGroupActivity.class); 
      urls.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentListActivity.class); 
      urls.put("sendApply", net.duohuo.magappx.chat.activity.SendApplyActivity.class); 
      urls.put("groupContentRank", net.duohuo.magappx.circle.show.ShowHotListActivity.class); 
      urls.put("userVisitCard", net.duohuo.magappx.main.user.UserHomeQRcodeActivity.class); 
      urls.put("chatApply", net.duohuo.magappx.chat.activity.ChatApplyActivity.class); 
      urls.put("columnAudioView", net.duohuo.magappx.specialcolumn.VoiceCourseDetailActivity.class); 
      urls.put("taskDetail", net.duohuo.magappx.circle.clockin.TaskDetailsActivity.class); 
      urls.put("image_zoom", net.duohuo.magappx.common.comp.picpick.ImageZoomActivity.class); 
      urls.put("grouplistActivity", net.duohuo.magappx.openimui.group.GroupListActivity.class); 
      urls.put("cardlist", net.duohuo.magappx.main.user.CardlistActivity.class); 
      urls.put("videoRecord", net.duohuo.magappx.video.videorecord.VideoRecordActivity.class); 
      urls.put("clockInRemind", net.duohuo.magappx.circle.clockin.ClockInRemindActivity.class); 
      urls.put("gallery", net.duohuo.magappx.picspecial.PhotosActivity.class); 
      urls.put("videoPlayer", net.duohuo.magappx.video.videoplay.VideoPlayActivity.class); 
      // urlToActivity("userHome") returns this class. The UserHome builder names UserHomeActivity
      // again in its own constructor, so changing only this line changes what a path lookup
      // returns but not what userHome(context).go() starts.
      urls.put("userHome", net.duohuo.magappx.main.user.UserHomeActivity.class); 
      urls.put("payVerify", net.duohuo.magappx.main.user.PayVerifyActivity.class); 
      urls.put("onSiteLetter", net.duohuo.magappx.chat.activity.OnSiteLetterActivity.class); 
      urls.put("allCoupon", net.duohuo.magappx.circle.business.AllCouponActivity.class); 
      urls.put("infoNotification", net.duohuo.magappx.main.user.InfoNotificationActivity.class); 
      // The chat.activity.group GroupDetailActivity, written in full because the import at the top
      // binds the short name to the openimui.group class used by "groupchatdetail".
      urls.put("groupDetail", net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class); 
      urls.put("shareContent", net.duohuo.magappx.common.activity.ShareContentActivity.class); 
      urls.put("wxBind", net.duohuo.magappx.main.login.WxBindActivity.class); 
      urls.put("cardwallet", net.duohuo.magappx.main.user.CardPackageActivity.class); 
      urls.put("userInfo", net.duohuo.magappx.main.user.UserInfoActivity.class); 
      urls.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListActivity.class); 
      urls.put("columnVideoView", net.duohuo.magappx.specialcolumn.VideoCourseDetailActivity.class); 
      urls.put("groupchatedit", net.duohuo.magappx.chat.activity.group.GroupInforUpdateActivity.class); 
      urls.put("threadMember", net.duohuo.magappx.circle.forum.ThreadMemberActivity.class); 
      urls.put("animateList", net.duohuo.magappx.circle.show.AnimateListActivity.class); 
      urls.put("login", net.duohuo.magappx.main.login.LoginActivity.class); 

   }
   static {
      // Fragment entries use fully qualified names because none of these classes is imported.
      // urlToFragment("subjectlist") returns SubjectListFragment, while
      // urlToActivity("subjectlist") returns null because that key exists only here.
      fragments.put("subjectlist", net.duohuo.magappx.info.SubjectListFragment.class); 
      fragments.put("galleryAlbumList", net.duohuo.magappx.picspecial.fragment.GalleryAlbumListFragment.class); 
      // This key also exists in urls, where it maps to TopicListNewActivity.
      // urlToFragment("topiclistnew") returns TopicListNewFragment, so which screen appears
      // depends on the lookup the caller uses.
      fragments.put("topiclistnew", net.duohuo.magappx.circle.show.TopicListNewFragment.class); 
      fragments.put("videoColumnWaterfallList", net.duohuo.magappx.video.fragment.ColumnShortVideoStaggeredFragment.class); 
      fragments.put("showList", net.duohuo.magappx.circle.show.ShowFragment.class); 
      fragments.put("forumThreadList", net.duohuo.magappx.circle.forum.ForumStyleListFragment.class); 
      fragments.put("topicContentList", net.duohuo.magappx.circle.show.ShowTopicContentFragment.class); 
      fragments.put("forumColumn", net.duohuo.magappx.circle.forum.ForumColumnFragment.class); 
      fragments.put("forumList", net.duohuo.magappx.circle.forum.ForumListFragment.class); 
      fragments.put("videoHome", net.duohuo.magappx.video.fragment.VideoGridFragment.class); 
      fragments.put("videoColumnList", net.duohuo.magappx.video.fragment.MovieListFragment.class); 
      fragments.put("videoColumnCardList", net.duohuo.magappx.video.fragment.VideoDoubleColumnFragment.class); 
      fragments.put("nearby", net.duohuo.magappx.chat.fragment.NearByFragment.class); 
      fragments.put("infolist", net.duohuo.magappx.info.InfoListFragment.class); 
      fragments.put("videoColumn", net.duohuo.magappx.video.fragment.VideoContainerFragment.class); 
      fragments.put("message", net.duohuo.magappx.chat.fragment.MessageFromIconFragment.class); 
      // "showStaggeredVideoListFragment" and "showStaggeredVideolist" further down are different
      // keys for different classes: ShowStaggeredVideoListFragment and ShowStaggeredVideoFragment.
      // The spelling decides which one is returned.
      fragments.put("showStaggeredVideoListFragment", net.duohuo.magappx.circle.show.ShowStaggeredVideoListFragment.class); 
      fragments.put("forumMultiplelist", net.duohuo.magappx.circle.forum.ForumMultipleFragment.class); 
      fragments.put("userPhotoAlbum", net.duohuo.magappx.main.user.fragment.UserPhotoAlbumFragment.class); 
      fragments.put("stickyList", net.duohuo.magappx.circle.forum.ForumTopListFragment.class); 
      fragments.put("showMultiplelist", net.duohuo.magappx.circle.show.ShowMultipleFragment.class); 
      // "activitylist" gives AllFindActivityFragment here but AllFindActivity from urls. The
      // Activitylist builder always starts the activity.
      fragments.put("activitylist", net.duohuo.magappx.find.AllFindActivityFragment.class); 
      fragments.put("friendTimeline", net.duohuo.magappx.main.user.fragment.FriendDynamicFragment.class); 
      fragments.put("topicrecommendlist", net.duohuo.magappx.circle.show.RecommendTopicListFragment.class); 
      fragments.put("groupTree", net.duohuo.magappx.circle.circle.CircleFragmentTree.class); 
      fragments.put("channelList", net.duohuo.magappx.info.ChanelListFragment.class); 
      fragments.put("infoWaterfallList", net.duohuo.magappx.info.InforStaggeredFragment.class); 
      fragments.put("showStaggeredVideolist", net.duohuo.magappx.circle.show.ShowStaggeredVideoFragment.class); 
      fragments.put("galleryColumn", net.duohuo.magappx.picspecial.fragment.GalleryColumnFragment.class); 

   }
   /**
    * Factory pattern shared by every static method down to login(): each call builds a fresh
    * builder with its own Intent, nothing is cached, and the builder keeps the given context for
    * the later launch. Two calls therefore never share extras.
    */
   public static Tagedit tagedit(Context context){
      return new Tagedit(context);
   }
   public static ColumnShare columnShare(Context context){
      return new ColumnShare(context);
   }
   public static ShowAllCircle showAllCircle(Context context){
      return new ShowAllCircle(context);
   }
   public static Draftlist draftlist(Context context){
      return new Draftlist(context);
   }
   public static UserCollection userCollection(Context context){
      return new UserCollection(context);
   }
   public static Groupchatindex groupchatindex(Context context){
      return new Groupchatindex(context);
   }
   public static LetterChat letterChat(Context context){
      return new LetterChat(context);
   }
   public static LongcontentPost longcontentPost(Context context){
      return new LongcontentPost(context);
   }
   public static ShowAllTopics showAllTopics(Context context){
      return new ShowAllTopics(context);
   }
   public static UserBussinessHome userBussinessHome(Context context){
      return new UserBussinessHome(context);
   }
   public static MeetRank meetRank(Context context){
      return new MeetRank(context);
   }
   public static Topicsearch topicsearch(Context context){
      return new Topicsearch(context);
   }
   public static Ticketlist ticketlist(Context context){
      return new Ticketlist(context);
   }
   public static Pic_pick_album pic_pick_album(Context context){
      return new Pic_pick_album(context);
   }
   public static VideoContent videoContent(Context context){
      return new VideoContent(context);
   }
   public static Activitylist activitylist(Context context){
      return new Activitylist(context);
   }
   public static AddAccountLogin addAccountLogin(Context context){
      return new AddAccountLogin(context);
   }
   public static Setting setting(Context context){
      return new Setting(context);
   }
   public static UserSharePost userSharePost(Context context){
      return new UserSharePost(context);
   }
   public static GroupAnnouncement groupAnnouncement(Context context){
      return new GroupAnnouncement(context);
   }
   public static FinisList finisList(Context context){
      return new FinisList(context);
   }
   public static SecuritySetting securitySetting(Context context){
      return new SecuritySetting(context);
   }
   public static ContactIndex contactIndex(Context context){
      return new ContactIndex(context);
   }
   public static ChatRoomlist chatRoomlist(Context context){
      return new ChatRoomlist(context);
   }
   public static Topiclistnew topiclistnew(Context context){
      return new Topiclistnew(context);
   }
   public static BusinessMember businessMember(Context context){
      return new BusinessMember(context);
   }
   public static CommunityInfo communityInfo(Context context){
      return new CommunityInfo(context);
   }
   public static Groupchatapplylist groupchatapplylist(Context context){
      return new Groupchatapplylist(context);
   }
   public static GroupChatlist groupChatlist(Context context){
      return new GroupChatlist(context);
   }
   public static PunchCardList punchCardList(Context context){
      return new PunchCardList(context);
   }
   public static Toollist toollist(Context context){
      return new Toollist(context);
   }
   public static XygBusinessCircle xygBusinessCircle(Context context){
      return new XygBusinessCircle(context);
   }
   public static PunchCardContentView punchCardContentView(Context context){
      return new PunchCardContentView(context);
   }
   public static Meet meet(Context context){
      return new Meet(context);
   }
   public static Comment comment(Context context){
      return new Comment(context);
   }
   public static GroupInfoCheck groupInfoCheck(Context context){
      return new GroupInfoCheck(context);
   }
   public static AtFans atFans(Context context){
      return new AtFans(context);
   }
   public static BusinessInfo businessInfo(Context context){
      return new BusinessInfo(context);
   }
   public static QqBind qqBind(Context context){
      return new QqBind(context);
   }
   public static RankList rankList(Context context){
      return new RankList(context);
   }
   /**
    * Capitalised like the table key "NotifyActivity". It returns the nested builder, not the
    * screen class; the builder is what carries the fully qualified target.
    */
   public static NotifyActivity NotifyActivity(Context context){
      return new NotifyActivity(context);
   }
   public static Filter_activity filter_activity(Context context){
      return new Filter_activity(context);
   }
   public static Latestcontentlist latestcontentlist(Context context){
      return new Latestcontentlist(context);
   }
   public static PhoneBind phoneBind(Context context){
      return new PhoneBind(context);
   }
   public static VideoAlbumList videoAlbumList(Context context){
      return new VideoAlbumList(context);
   }
   public static ShowView showView(Context context){
      return new ShowView(context);
   }
   public static Business_circle business_circle(Context context){
      return new Business_circle(context);
   }
   public static Chat chat(Context context){
      return new Chat(context);
   }
   public static ShareCard shareCard(Context context){
      return new ShareCard(context);
   }
   public static ShowPost showPost(Context context){
      return new ShowPost(context);
   }
   public static GroupShareQRcode groupShareQRcode(Context context){
      return new GroupShareQRcode(context);
   }
   public static JsCallNativeShareCard jsCallNativeShareCard(Context context){
      return new JsCallNativeShareCard(context);
   }
   public static SeniorShortVideo seniorShortVideo(Context context){
      return new SeniorShortVideo(context);
   }
   /**
    * Returns a builder that starts the openimui.group GroupDetailActivity. groupDetail(context),
    * further down, starts the chat.activity.group class of the same simple name instead.
    */
   public static Groupchatdetail groupchatdetail(Context context){
      return new Groupchatdetail(context);
   }
   public static AllBusiness allBusiness(Context context){
      return new AllBusiness(context);
   }
   public static PhotoActivity photoActivity(Context context){
      return new PhotoActivity(context);
   }
   public static ShowInfodetail showInfodetail(Context context){
      return new ShowInfodetail(context);
   }
   public static CardRecord cardRecord(Context context){
      return new CardRecord(context);
   }
   public static RegisterPhone registerPhone(Context context){
      return new RegisterPhone(context);
   }
   /**
    * Despite its name, this returns a builder, and that builder starts AtGroupMemberListActivity
    * rather than a class called GroupMemberListActivity.
    */
   public static GroupMemberListActivity groupMemberListActivity(Context context){
      return new GroupMemberListActivity(context);
   }
   public static MainIndex mainIndex(Context context){
      return new MainIndex(context);
   }
   public static Fanslist fanslist(Context context){
      return new Fanslist(context);
   }
   public static Usersearch usersearch(Context context){
      return new Usersearch(context);
   }
   public static LookPicture lookPicture(Context context){
      return new LookPicture(context);
   }
   public static VerifyLogin verifyLogin(Context context){
      return new VerifyLogin(context);
   }
   public static PraiseMember praiseMember(Context context){
      return new PraiseMember(context);
   }
   public static ServiceChat serviceChat(Context context){
      return new ServiceChat(context);
   }
   public static MutualConcern mutualConcern(Context context){
      return new MutualConcern(context);
   }
   public static ThreadSort threadSort(Context context){
      return new ThreadSort(context);
   }
   public static ActiveUserList activeUserList(Context context){
      return new ActiveUserList(context);
   }
   public static FullScreen fullScreen(Context context){
      return new FullScreen(context);
   }
   public static Nearby nearby(Context context){
      return new Nearby(context);
   }
   public static SystemRemind systemRemind(Context context){
      return new SystemRemind(context);
   }
   /**
    * Returns the nested StoreActivity builder. The screen it opens is the circle.business
    * StoreActivity named in full inside that builder.
    */
   public static StoreActivity storeActivity(Context context){
      return new StoreActivity(context);
   }
   public static FriendTimeline friendTimeline(Context context){
      return new FriendTimeline(context);
   }
   public static UserAuthentication userAuthentication(Context context){
      return new UserAuthentication(context);
   }
   public static AnnouncementEdit announcementEdit(Context context){
      return new AnnouncementEdit(context);
   }
   public static Findtaglist findtaglist(Context context){
      return new Findtaglist(context);
   }
   public static ShowList showList(Context context){
      return new ShowList(context);
   }
   public static SystemNotify systemNotify(Context context){
      return new SystemNotify(context);
   }
   public static BusinessCircle businessCircle(Context context){
      return new BusinessCircle(context);
   }
   public static ContactsList contactsList(Context context){
      return new ContactsList(context);
   }
   public static VideoSearch videoSearch(Context context){
      return new VideoSearch(context);
   }
   public static ThreadPost threadPost(Context context){
      return new ThreadPost(context);
   }
   public static ShowMember showMember(Context context){
      return new ShowMember(context);
   }
   public static User_tools user_tools(Context context){
      return new User_tools(context);
   }
   public static Change_pwd change_pwd(Context context){
      return new Change_pwd(context);
   }
   public static ColumnHome columnHome(Context context){
      return new ColumnHome(context);
   }
   public static SellerService sellerService(Context context){
      return new SellerService(context);
   }
   public static MysticalPerson mysticalPerson(Context context){
      return new MysticalPerson(context);
   }
   public static DatingIndex datingIndex(Context context){
      return new DatingIndex(context);
   }
   public static RecordPost recordPost(Context context){
      return new RecordPost(context);
   }
   public static MeetHome meetHome(Context context){
      return new MeetHome(context);
   }
   public static VideoAlbum videoAlbum(Context context){
      return new VideoAlbum(context);
   }
   public static History history(Context context){
      return new History(context);
   }
   public static PhoneToBind phoneToBind(Context context){
      return new PhoneToBind(context);
   }
   public static GroupCateIndex groupCateIndex(Context context){
      return new GroupCateIndex(context);
   }
   public static FriendAboutMe friendAboutMe(Context context){
      return new FriendAboutMe(context);
   }
   public static Visitorlist visitorlist(Context context){
      return new Visitorlist(context);
   }
   public static Grouplist grouplist(Context context){
      return new Grouplist(context);
   }
   public static Recommend recommend(Context context){
      return new Recommend(context);
   }
   public static Simple_edit simple_edit(Context context){
      return new Simple_edit(context);
   }
   public static UserForumPost userForumPost(Context context){
      return new UserForumPost(context);
   }
   public static Useredit useredit(Context context){
      return new Useredit(context);
   }
   public static CircleSearch circleSearch(Context context){
      return new CircleSearch(context);
   }
   public static Search search(Context context){
      return new Search(context);
   }
   public static MeetEdit meetEdit(Context context){
      return new MeetEdit(context);
   }
   public static ClockInTask clockInTask(Context context){
      return new ClockInTask(context);
   }
   public static DatingChatPay datingChatPay(Context context){
      return new DatingChatPay(context);
   }
   public static ErrorPage errorPage(Context context){
      return new ErrorPage(context);
   }
   public static VideoHistory videoHistory(Context context){
      return new VideoHistory(context);
   }
   public static ThreadInfo threadInfo(Context context){
      return new ThreadInfo(context);
   }
   public static GroupBlack groupBlack(Context context){
      return new GroupBlack(context);
   }
   public static Followlist followlist(Context context){
      return new Followlist(context);
   }
   public static GroupMember groupMember(Context context){
      return new GroupMember(context);
   }
   public static ForumThreadList forumThreadList(Context context){
      return new ForumThreadList(context);
   }
   public static AccountManage accountManage(Context context){
      return new AccountManage(context);
   }
   public static ColumnArticleView columnArticleView(Context context){
      return new ColumnArticleView(context);
   }
   public static Topiclist topiclist(Context context){
      return new Topiclist(context);
   }
   public static RollingNotice rollingNotice(Context context){
      return new RollingNotice(context);
   }
   public static Search_topic search_topic(Context context){
      return new Search_topic(context);
   }
   public static PrivacySetting privacySetting(Context context){
      return new PrivacySetting(context);
   }
   public static GroupAddApply groupAddApply(Context context){
      return new GroupAddApply(context);
   }
   public static GroupQRcode groupQRcode(Context context){
      return new GroupQRcode(context);
   }
   public static GalleryAlbum galleryAlbum(Context context){
      return new GalleryAlbum(context);
   }
   public static ColumnPurchased columnPurchased(Context context){
      return new ColumnPurchased(context);
   }
   public static Assistant assistant(Context context){
      return new Assistant(context);
   }
   public static MeetLike meetLike(Context context){
      return new MeetLike(context);
   }
   public static Finduserlist finduserlist(Context context){
      return new Finduserlist(context);
   }
   public static GroupChatCreate groupChatCreate(Context context){
      return new GroupChatCreate(context);
   }
   public static TopicContentList topicContentList(Context context){
      return new TopicContentList(context);
   }
   public static SendApply sendApply(Context context){
      return new SendApply(context);
   }
   public static GroupContentRank groupContentRank(Context context){
      return new GroupContentRank(context);
   }
   public static UserVisitCard userVisitCard(Context context){
      return new UserVisitCard(context);
   }
   public static ChatApply chatApply(Context context){
      return new ChatApply(context);
   }
   public static ColumnAudioView columnAudioView(Context context){
      return new ColumnAudioView(context);
   }
   public static TaskDetail taskDetail(Context context){
      return new TaskDetail(context);
   }
   public static Image_zoom image_zoom(Context context){
      return new Image_zoom(context);
   }
   /**
    * Returns the builder for the openimui.group list screen. groupChatlist(context) opens the
    * chat.activity.group screen of the same simple name.
    */
   public static GrouplistActivity grouplistActivity(Context context){
      return new GrouplistActivity(context);
   }
   public static Cardlist cardlist(Context context){
      return new Cardlist(context);
   }
   public static VideoRecord videoRecord(Context context){
      return new VideoRecord(context);
   }
   public static ClockInRemind clockInRemind(Context context){
      return new ClockInRemind(context);
   }
   public static Gallery gallery(Context context){
      return new Gallery(context);
   }
   public static VideoPlayer videoPlayer(Context context){
      return new VideoPlayer(context);
   }
   public static UserHome userHome(Context context){
      return new UserHome(context);
   }
   public static PayVerify payVerify(Context context){
      return new PayVerify(context);
   }
   public static OnSiteLetter onSiteLetter(Context context){
      return new OnSiteLetter(context);
   }
   public static AllCoupon allCoupon(Context context){
      return new AllCoupon(context);
   }
   public static InfoNotification infoNotification(Context context){
      return new InfoNotification(context);
   }
   public static GroupDetail groupDetail(Context context){
      return new GroupDetail(context);
   }
   public static ShareContent shareContent(Context context){
      return new ShareContent(context);
   }
   public static WxBind wxBind(Context context){
      return new WxBind(context);
   }
   public static Cardwallet cardwallet(Context context){
      return new Cardwallet(context);
   }
   public static UserInfo userInfo(Context context){
      return new UserInfo(context);
   }
   public static Topicrecommendlist topicrecommendlist(Context context){
      return new Topicrecommendlist(context);
   }
   public static ColumnVideoView columnVideoView(Context context){
      return new ColumnVideoView(context);
   }
   public static Groupchatedit groupchatedit(Context context){
      return new Groupchatedit(context);
   }
   public static ThreadMember threadMember(Context context){
      return new ThreadMember(context);
   }
   public static AnimateList animateList(Context context){
      return new AnimateList(context);
   }
   public static Login login(Context context){
      return new Login(context);
   }
   /**
    * Plain HashMap lookup in urls. A path that was never put, including null, returns null rather
    * than throwing, so callers must check the result before building an Intent. Example:
    * "fanslist" gives FansActivity.class, while "fansList" gives null because case differs.
    */
   public static Class urlToActivity(String path){
      return urls.get(path);
   }
   /**
    * Same lookup against fragments. For "showList" it returns ShowFragment.class, whereas
    * urlToActivity("showList") returns ShowListActivity.class, so both tables must be consulted
    * deliberately.
    */
   public static Class urlToFragment(String path){
      return fragments.get(path);
   }
   /**
    * Launch pattern repeated by every nested builder below: hold the caller's context, build one
    * explicit Intent up front, write extras into it, then start it. This one targets
    * UserLabelActivity and has no named setters.
    */
   public static class  Tagedit{
      /**
       * Retained so go() and goForResult() can launch later. The builder keeps this reference for
       * as long as the builder itself is reachable.
       */
      Context context;
      /**
       * Created once in the constructor. Every setter and data() call writes into this same
       * object, so extras accumulate until launch and a repeated key keeps the last value written.
       */
      Intent it;
      /**
       * Intent(Context, Class) names the component directly, so the launch does not depend on
       * intent filters. The extras bundle starts empty.
       */
      public  Tagedit(Context context){
         this.context = context;
         it = new Intent(context, UserLabelActivity.class);
      }
      /**
       * Starts the activity with whatever extras are present now. No flags are added and the
       * Intent is not reset, so calling go() twice launches twice with identical extras.
       */
      public void go(){
         context.startActivity(it);
      }
      /**
       * Escape hatch for keys with no named setter. The value is stored as value.toString(), so
       * Integer 7 arrives as "7" and must be read with getStringExtra. A null value reaches
       * toString() and throws NullPointerException; there is no null skip here. It returns void,
       * so it cannot sit in a setter chain.
       */
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      /**
       * Casts the stored context to Activity, so the builder must have been created from an
       * Activity or this throws ClassCastException. The reply arrives in that activity's
       * onActivityResult under reqCode.
       */
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Same pattern as Tagedit, targeting ColumnShareActivity, plus one named extra.
    */
   public static class  ColumnShare{
      Context context;
      Intent it;
      public  ColumnShare(Context context){
         this.context = context;
         it = new Intent(context, ColumnShareActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      /**
       * Named-setter pattern used by every builder below. A null argument returns this untouched;
       * otherwise the value's toString() goes under the fixed key, here "sharedata", and this is
       * returned so calls chain before go(). Example: sharedata(42) stores "42".
       */
      public ColumnShare sharedata(Object obj){
         // Skipping null also means null cannot clear an earlier value: sharedata("a") followed by
         // sharedata(null) still launches with "a". Only a second non-null call replaces it.
         if(obj == null){
           return this;
         }
         it.putExtra("sharedata", obj.toString());
         return this;
      }
   }
   /**
    * Opens ShowAllCircleActivity. Its keys are "user_id" with an underscore and "mark"; the
    * receiver must read exactly those strings.
    */
   public static class  ShowAllCircle{
      Context context;
      Intent it;
      public  ShowAllCircle(Context context){
         this.context = context;
         it = new Intent(context, ShowAllCircleActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      /**
       * Writes "user_id", which is a different extra from the camel-case "userId" written by
       * builders such as UserCollection. Mixing the two spellings leaves the receiver reading an
       * absent key.
       */
      public ShowAllCircle user_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("user_id", obj.toString());
         return this;
      }
      public ShowAllCircle mark(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("mark", obj.toString());
         return this;
      }
   }
   /**
    * Opens DraftBoxActivity. There are no named setters, so any extra goes through data(), which
    * requires a non-null value.
    */
   public static class  Draftlist{
      Context context;
      Intent it;
      public  Draftlist(Context context){
         this.context = context;
         it = new Intent(context, DraftBoxActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens UserCollectActivity with one optional extra.
    */
   public static class  UserCollection{
      Context context;
      Intent it;
      public  UserCollection(Context context){
         this.context = context;
         it = new Intent(context, UserCollectActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      /**
       * Key "userId" in camel case. For example, userId(1001L) stores the string "1001", not a
       * long.
       */
      public UserCollection userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
   }
   /**
    * Opens GroupChatHomePageActivity, carrying up to four optional string extras describing the
    * group.
    */
   public static class  Groupchatindex{
      Context context;
      Intent it;
      public  Groupchatindex(Context context){
         this.context = context;
         it = new Intent(context, GroupChatHomePageActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      /**
       * Key "id". The same short key is reused by several unrelated builders, such as
       * GroupInfoCheck and ShowView, each read by its own screen.
       */
      public Groupchatindex id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("id", obj.toString());
         return this;
      }
      public Groupchatindex name(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("name", obj.toString());
         return this;
      }
      public Groupchatindex des(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("des", obj.toString());
         return this;
      }
      /**
       * Key "picUrl" with a capital U. Latestcontentlist writes lowercase "picurl", and the two
       * are distinct extras.
       */
      public Groupchatindex picUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("picUrl", obj.toString());
         return this;
      }
   }
   /**
    * Opens LetterChatActivity. The user is identified by "uid" here, not "userId" or "user_id".
    */
   public static class  LetterChat{
      Context context;
      Intent it;
      public  LetterChat(Context context){
         this.context = context;
         it = new Intent(context, LetterChatActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public LetterChat uid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("uid", obj.toString());
         return this;
      }
      public LetterChat name(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("name", obj.toString());
         return this;
      }
   }
   /**
    * Opens LongContentPostAcitivity. Its extras include "predata" and "jumpTo", keys also written
    * by ShowPost, ThreadSort and ThreadPost for their own screens.
    */
   public static class  LongcontentPost{
      Context context;
      Intent it;
      public  LongcontentPost(Context context){
         this.context = context;
         it = new Intent(context, LongContentPostAcitivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public LongcontentPost circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public LongcontentPost title(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("title", obj.toString());
         return this;
      }
      public LongcontentPost topicTitle(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("topicTitle", obj.toString());
         return this;
      }
      /**
       * predata accepts any object and stores its toString(). A structured object must therefore
       * produce a form the receiving screen can parse, for example a JSON string.
       */
      public LongcontentPost predata(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("predata", obj.toString());
         return this;
      }
      public LongcontentPost jumpTo(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("jumpTo", obj.toString());
         return this;
      }
   }
   /**
    * Opens ShowAllTopicsActivity. Topiclist further down has the same four setters but opens
    * ShowAllTopicActivity, without the final s.
    */
   public static class  ShowAllTopics{
      Context context;
      Intent it;
      public  ShowAllTopics(Context context){
         this.context = context;
         it = new Intent(context, ShowAllTopicsActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ShowAllTopics circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public ShowAllTopics userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
      /**
       * A Boolean argument is stored as its toString(), so isAllTopic(true) writes "true". The
       * receiver compares strings, not booleans.
       */
      public ShowAllTopics isAllTopic(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("isAllTopic", obj.toString());
         return this;
      }
      public ShowAllTopics isMyTopic(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("isMyTopic", obj.toString());
         return this;
      }
   }
   /**
    * Opens BusinessHomepageActivity for the user given by "userId".
    */
   public static class  UserBussinessHome{
      Context context;
      Intent it;
      public  UserBussinessHome(Context context){
         this.context = context;
         it = new Intent(context, BusinessHomepageActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public UserBussinessHome userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
   }
   /**
    * Opens MeetRankListActivity. It has no named extras.
    */
   public static class  MeetRank{
      Context context;
      Intent it;
      public  MeetRank(Context context){
         this.context = context;
         it = new Intent(context, MeetRankListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens AllTopicSearchActivity. The separate Search_topic builder opens SearchTopicActivity and
    * carries its own keys.
    */
   public static class  Topicsearch{
      Context context;
      Intent it;
      public  Topicsearch(Context context){
         this.context = context;
         it = new Intent(context, AllTopicSearchActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens TicketlistAcitivity. Extras can only be added through data().
    */
   public static class  Ticketlist{
      Context context;
      Intent it;
      public  Ticketlist(Context context){
         this.context = context;
         it = new Intent(context, TicketlistAcitivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens PicPickAlbumActivity, with an optional "loaderVideo" extra.
    */
   public static class  Pic_pick_album{
      Context context;
      Intent it;
      public  Pic_pick_album(Context context){
         this.context = context;
         it = new Intent(context, PicPickAlbumActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      /**
       * Stored as a string, so loaderVideo(true) sends "true". Leaving it unset means the key is
       * absent from the Intent.
       */
      public Pic_pick_album loaderVideo(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("loaderVideo", obj.toString());
         return this;
      }
   }
   /**
    * Opens VideoDetailActivity. Its keys mix camel case ("contentId", "videoPath",
    * "jumpToComment") with underscore style ("comment_id").
    */
   public static class  VideoContent{
      Context context;
      Intent it;
      public  VideoContent(Context context){
         this.context = context;
         it = new Intent(context, VideoDetailActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public VideoContent contentId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("contentId", obj.toString());
         return this;
      }
      public VideoContent videoPath(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("videoPath", obj.toString());
         return this;
      }
      public VideoContent pic(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("pic", obj.toString());
         return this;
      }
      /**
       * Key "comment_id" with an underscore; the same key is used by ShowView,
       * PunchCardContentView and the column viewers.
       */
      public VideoContent comment_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("comment_id", obj.toString());
         return this;
      }
      public VideoContent jumpToComment(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("jumpToComment", obj.toString());
         return this;
      }
   }
   /**
    * Always starts AllFindActivity, even though the "activitylist" key resolves to
    * AllFindActivityFragment in the fragment table.
    */
   public static class  Activitylist{
      Context context;
      Intent it;
      public  Activitylist(Context context){
         this.context = context;
         it = new Intent(context, AllFindActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens AddAccountLoginActivity. It has no named extras.
    */
   public static class  AddAccountLogin{
      Context context;
      Intent it;
      public  AddAccountLogin(Context context){
         this.context = context;
         it = new Intent(context, AddAccountLoginActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens SettingActivity. It has no named extras.
    */
   public static class  Setting{
      Context context;
      Intent it;
      public  Setting(Context context){
         this.context = context;
         it = new Intent(context, SettingActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * The builder named UserSharePost opens UserReplyActivity; the table key "userSharePost" points
    * to the same class.
    */
   public static class  UserSharePost{
      Context context;
      Intent it;
      public  UserSharePost(Context context){
         this.context = context;
         it = new Intent(context, UserReplyActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens GroupAnnouncementActivity with the group passed under "group_id".
    */
   public static class  GroupAnnouncement{
      Context context;
      Intent it;
      public  GroupAnnouncement(Context context){
         this.context = context;
         it = new Intent(context, GroupAnnouncementActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      /**
       * Key "group_id" with an underscore. Groupchatapplylist writes "groupId" and
       * GroupShareQRcode writes "groupid", so three spellings are in use.
       */
      public GroupAnnouncement group_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("group_id", obj.toString());
         return this;
      }
   }
   /**
    * Builder named FinisList opens FinishListActivity, with an optional "circleId".
    */
   public static class  FinisList{
      Context context;
      Intent it;
      public  FinisList(Context context){
         this.context = context;
         it = new Intent(context, FinishListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public FinisList circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
   }
   /**
    * The builder named SecuritySetting opens AccountSecurityActivity. It has no named extras.
    */
   public static class  SecuritySetting{
      Context context;
      Intent it;
      public  SecuritySetting(Context context){
         this.context = context;
         it = new Intent(context, AccountSecurityActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens SearchPeopleIndexActivity. It has no named extras.
    */
   public static class  ContactIndex{
      Context context;
      Intent it;
      public  ContactIndex(Context context){
         this.context = context;
         it = new Intent(context, SearchPeopleIndexActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens ChatRoomListActivity. It has no named extras.
    */
   public static class  ChatRoomlist{
      Context context;
      Intent it;
      public  ChatRoomlist(Context context){
         this.context = context;
         it = new Intent(context, ChatRoomListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens TopicListNewActivity. The fragment table maps the same key to TopicListNewFragment,
    * which this builder never uses.
    */
   public static class  Topiclistnew{
      Context context;
      Intent it;
      public  Topiclistnew(Context context){
         this.context = context;
         it = new Intent(context, TopicListNewActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      /**
       * Key "type". Many builders write a "type" extra, each read by its own screen with its own
       * meaning.
       */
      public Topiclistnew type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
   }
   /**
    * Opens BusinessMemberActivity with "circle_id" and "fid". ThreadMember writes the same two
    * keys for ThreadMemberActivity.
    */
   public static class  BusinessMember{
      Context context;
      Intent it;
      public  BusinessMember(Context context){
         this.context = context;
         it = new Intent(context, BusinessMemberActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public BusinessMember circle_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circle_id", obj.toString());
         return this;
      }
      public BusinessMember fid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fid", obj.toString());
         return this;
      }
   }
   /**
    * Opens CommunityInfoActivity, identified by "assistantId".
    */
   public static class  CommunityInfo{
      Context context;
      Intent it;
      public  CommunityInfo(Context context){
         this.context = context;
         it = new Intent(context, CommunityInfoActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public CommunityInfo assistantId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("assistantId", obj.toString());
         return this;
      }
   }
   /**
    * Opens JoinGroupApplysActivity with the group under camel-case "groupId".
    */
   public static class  Groupchatapplylist{
      Context context;
      Intent it;
      public  Groupchatapplylist(Context context){
         this.context = context;
         it = new Intent(context, JoinGroupApplysActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Groupchatapplylist groupId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("groupId", obj.toString());
         return this;
      }
   }
   /**
    * Uses the imported chat.activity.group GroupListActivity. GrouplistActivity further down
    * targets the openimui.group class of the same simple name.
    */
   public static class  GroupChatlist{
      Context context;
      Intent it;
      public  GroupChatlist(Context context){
         this.context = context;
         it = new Intent(context, GroupListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named PunchCardList opens ClockinActivity with "circleId" and "taskId".
    */
   public static class  PunchCardList{
      Context context;
      Intent it;
      public  PunchCardList(Context context){
         this.context = context;
         it = new Intent(context, ClockinActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public PunchCardList circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public PunchCardList taskId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("taskId", obj.toString());
         return this;
      }
   }
   /**
    * Opens ToolsActivity. It has no named extras.
    */
   public static class  Toollist{
      Context context;
      Intent it;
      public  Toollist(Context context){
         this.context = context;
         it = new Intent(context, ToolsActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens XinyuegouListAcitivity, with optional "fid" and "circleId" written in whichever order
    * they are called.
    */
   public static class  XygBusinessCircle{
      Context context;
      Intent it;
      public  XygBusinessCircle(Context context){
         this.context = context;
         it = new Intent(context, XinyuegouListAcitivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public XygBusinessCircle fid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fid", obj.toString());
         return this;
      }
      public XygBusinessCircle circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
   }
   /**
    * Opens ClockInContentDetailActivity. It takes "id" for the content and "comment_id" for a
    * comment.
    */
   public static class  PunchCardContentView{
      Context context;
      Intent it;
      public  PunchCardContentView(Context context){
         this.context = context;
         it = new Intent(context, ClockInContentDetailActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public PunchCardContentView id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("id", obj.toString());
         return this;
      }
      public PunchCardContentView comment_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("comment_id", obj.toString());
         return this;
      }
   }
   /**
    * The builder named Meet opens IndexRunIntoSbActivity. It has no named extras.
    */
   public static class  Meet{
      Context context;
      Intent it;
      public  Meet(Context context){
         this.context = context;
         it = new Intent(context, IndexRunIntoSbActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens CommentActivity with up to four string extras.
    */
   public static class  Comment{
      Context context;
      Intent it;
      public  Comment(Context context){
         this.context = context;
         it = new Intent(context, CommentActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      /**
       * Stored as postUrl.toString(), so passing a java.net.URL or Uri object stores its textual
       * form.
       */
      public Comment postUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("postUrl", obj.toString());
         return this;
      }
      public Comment contentKey(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("contentKey", obj.toString());
         return this;
      }
      public Comment picsKey(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("picsKey", obj.toString());
         return this;
      }
      public Comment hint(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("hint", obj.toString());
         return this;
      }
   }
   /**
    * Opens GroupInfoCheckActivity for the group given under "id".
    */
   public static class  GroupInfoCheck{
      Context context;
      Intent it;
      public  GroupInfoCheck(Context context){
         this.context = context;
         it = new Intent(context, GroupInfoCheckActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public GroupInfoCheck id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("id", obj.toString());
         return this;
      }
   }
   /**
    * Opens AtFansActivity. The user key is "user_id".
    */
   public static class  AtFans{
      Context context;
      Intent it;
      public  AtFans(Context context){
         this.context = context;
         it = new Intent(context, AtFansActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public AtFans user_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("user_id", obj.toString());
         return this;
      }
   }
   /**
    * Opens BusinessInfoActivity. Its "typeShare" key is the same one ShowInfodetail writes for
    * ShowInfoActivity.
    */
   public static class  BusinessInfo{
      Context context;
      Intent it;
      public  BusinessInfo(Context context){
         this.context = context;
         it = new Intent(context, BusinessInfoActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public BusinessInfo typeShare(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("typeShare", obj.toString());
         return this;
      }
   }
   /**
    * Builder named QqBind opens QQBindActivity. It has no named extras.
    */
   public static class  QqBind{
      Context context;
      Intent it;
      public  QqBind(Context context){
         this.context = context;
         it = new Intent(context, QQBindActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens RankListActivtiy with "circleId" and "pushCardNum".
    */
   public static class  RankList{
      Context context;
      Intent it;
      public  RankList(Context context){
         this.context = context;
         it = new Intent(context, RankListActivtiy.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public RankList circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      /**
       * Numbers are passed through toString(), so pushCardNum(12) stores "12" and the receiver
       * must parse it back.
       */
      public RankList pushCardNum(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("pushCardNum", obj.toString());
         return this;
      }
   }
   /**
    * Nested class with the same simple name as the chat.activity NotifyActivity screen. Inside
    * UrlSchemeProxy the short name therefore means this builder.
    */
   public static class  NotifyActivity{
      Context context;
      Intent it;
      public  NotifyActivity(Context context){
         this.context = context;
         // Fully qualified: writing NotifyActivity.class here would point the Intent at this
         // builder class instead of the screen.
         it = new Intent(context, net.duohuo.magappx.chat.activity.NotifyActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public NotifyActivity title(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("title", obj.toString());
         return this;
      }
      /**
       * Key "code". PhoneToBind also writes "code", but each builder feeds a different screen.
       */
      public NotifyActivity code(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("code", obj.toString());
         return this;
      }
   }
   /**
    * Opens FilterActivity. Two of its extras carry JSON text.
    */
   public static class  Filter_activity{
      Context context;
      Intent it;
      public  Filter_activity(Context context){
         this.context = context;
         it = new Intent(context, FilterActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Filter_activity fid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fid", obj.toString());
         return this;
      }
      /**
       * Key "sortid" in lowercase. ThreadPost writes "sortId" with a capital I, and the two are
       * separate extras.
       */
      public Filter_activity sortid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("sortid", obj.toString());
         return this;
      }
      /**
       * The object is stored via toString(), so a JSON object from a library whose toString()
       * yields its JSON text arrives as that text.
       */
      public Filter_activity firstJsonStr(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("firstJsonStr", obj.toString());
         return this;
      }
      public Filter_activity secondJsonStr(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("secondJsonStr", obj.toString());
         return this;
      }
   }
   /**
    * Builder named Latestcontentlist opens NewPostSquareActivity. Its URL keys are all lowercase:
    * "linkurl" and "picurl".
    */
   public static class  Latestcontentlist{
      Context context;
      Intent it;
      public  Latestcontentlist(Context context){
         this.context = context;
         it = new Intent(context, NewPostSquareActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Latestcontentlist title(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("title", obj.toString());
         return this;
      }
      public Latestcontentlist des(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("des", obj.toString());
         return this;
      }
      public Latestcontentlist linkurl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("linkurl", obj.toString());
         return this;
      }
      public Latestcontentlist picurl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("picurl", obj.toString());
         return this;
      }
   }
   /**
    * Opens PhoneBindActivity with extras named "type", "key" and "value".
    */
   public static class  PhoneBind{
      Context context;
      Intent it;
      public  PhoneBind(Context context){
         this.context = context;
         it = new Intent(context, PhoneBindActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public PhoneBind type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
      /**
       * Writes an extra literally named "key". This is unrelated to the key parameter of data().
       */
      public PhoneBind key(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("key", obj.toString());
         return this;
      }
      public PhoneBind value(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("value", obj.toString());
         return this;
      }
   }
   /**
    * Builder named VideoAlbumList opens AllVideoAlbumActivity. The similarly named VideoAlbum
    * builder opens VideoAlbumListActivity, so the names cross over.
    */
   public static class  VideoAlbumList{
      Context context;
      Intent it;
      public  VideoAlbumList(Context context){
         this.context = context;
         it = new Intent(context, AllVideoAlbumActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens ShowDetailActivity. It takes "id" and can also carry "jumpToComment" and "comment_id".
    */
   public static class  ShowView{
      Context context;
      Intent it;
      public  ShowView(Context context){
         this.context = context;
         it = new Intent(context, ShowDetailActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ShowView id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("id", obj.toString());
         return this;
      }
      /**
       * jumpToComment(true) stores "true". Omitting the call leaves the key absent, which is not
       * the same as storing "false".
       */
      public ShowView jumpToComment(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("jumpToComment", obj.toString());
         return this;
      }
      public ShowView comment_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("comment_id", obj.toString());
         return this;
      }
   }
   /**
    * Builder named Business_circle opens BusinessCircleActivity. The builder BusinessCircle,
    * without the underscore, opens BusinessListActivity instead.
    */
   public static class  Business_circle{
      Context context;
      Intent it;
      public  Business_circle(Context context){
         this.context = context;
         it = new Intent(context, BusinessCircleActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Business_circle userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
   }
   /**
    * Launches the ChatView class, with an optional "type" extra.
    */
   public static class  Chat{
      Context context;
      Intent it;
      public  Chat(Context context){
         this.context = context;
         it = new Intent(context, ChatView.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Chat type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
   }
   /**
    * Opens ShareCardActivity. It has twelve optional setters for card text and image URLs; any
    * left unset are simply absent from the Intent.
    */
   public static class  ShareCard{
      Context context;
      Intent it;
      public  ShareCard(Context context){
         this.context = context;
         it = new Intent(context, ShareCardActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ShareCard topicHeadBgUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("topicHeadBgUrl", obj.toString());
         return this;
      }
      public ShareCard topicHeadUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("topicHeadUrl", obj.toString());
         return this;
      }
      public ShareCard topicTitle(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("topicTitle", obj.toString());
         return this;
      }
      public ShareCard activityRules(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("activityRules", obj.toString());
         return this;
      }
      public ShareCard linkUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("linkUrl", obj.toString());
         return this;
      }
      public ShareCard des(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("des", obj.toString());
         return this;
      }
      public ShareCard topicTag(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("topicTag", obj.toString());
         return this;
      }
      public ShareCard userTag(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userTag", obj.toString());
         return this;
      }
      public ShareCard groupIconSrc(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("groupIconSrc", obj.toString());
         return this;
      }
      /**
       * Key "userId" here. The card's other identity fields are image URLs, carried as text.
       */
      public ShareCard userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
      public ShareCard certPicUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("certPicUrl", obj.toString());
         return this;
      }
      public ShareCard medalPicUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("medalPicUrl", obj.toString());
         return this;
      }
   }
   /**
    * Opens ShowPostActivity with seventeen optional setters. Each writes its own key, and only the
    * calls actually made add extras.
    */
   public static class  ShowPost{
      Context context;
      Intent it;
      public  ShowPost(Context context){
         this.context = context;
         it = new Intent(context, ShowPostActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ShowPost addPicFromPick(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("addPicFromPick", obj.toString());
         return this;
      }
      public ShowPost addPicFromCamera(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("addPicFromCamera", obj.toString());
         return this;
      }
      public ShowPost addVideoFromCamera(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("addVideoFromCamera", obj.toString());
         return this;
      }
      /**
       * Key "circle_id" with an underscore. LongcontentPost writes "circleId" for a similar value,
       * so the two post screens read different keys.
       */
      public ShowPost circle_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circle_id", obj.toString());
         return this;
      }
      public ShowPost circleTitle(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleTitle", obj.toString());
         return this;
      }
      public ShowPost jumpTo(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("jumpTo", obj.toString());
         return this;
      }
      public ShowPost predata(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("predata", obj.toString());
         return this;
      }
      public ShowPost hint(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("hint", obj.toString());
         return this;
      }
      public ShowPost topicContentStr(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("topicContentStr", obj.toString());
         return this;
      }
      /**
       * Stored as a string extra like every other value in the Intent.
       */
      public ShowPost token(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("token", obj.toString());
         return this;
      }
      public ShowPost topicTitle(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("topicTitle", obj.toString());
         return this;
      }
      public ShowPost addVideoFromLocal(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("addVideoFromLocal", obj.toString());
         return this;
      }
      public ShowPost showCamera(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("showCamera", obj.toString());
         return this;
      }
      public ShowPost showPhotos(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("showPhotos", obj.toString());
         return this;
      }
      public ShowPost type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
      /**
       * Coordinates are stored as text: longitude(120.5) writes "120.5", and the receiver must
       * parse it back to a number.
       */
      public ShowPost longitude(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("longitude", obj.toString());
         return this;
      }
      public ShowPost latitude(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("latitude", obj.toString());
         return this;
      }
   }
   /**
    * Opens GroupShareQRActivity. Its "groupid" and "qrcode_url" keys are the same ones GroupQRcode
    * writes.
    */
   public static class  GroupShareQRcode{
      Context context;
      Intent it;
      public  GroupShareQRcode(Context context){
         this.context = context;
         it = new Intent(context, GroupShareQRActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public GroupShareQRcode groupid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("groupid", obj.toString());
         return this;
      }
      public GroupShareQRcode qrcode_url(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("qrcode_url", obj.toString());
         return this;
      }
      public GroupShareQRcode posterIsDefault(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("posterIsDefault", obj.toString());
         return this;
      }
      /**
       * fromAddApply(true) stores "true". Leaving it unset leaves the key absent.
       */
      public GroupShareQRcode fromAddApply(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fromAddApply", obj.toString());
         return this;
      }
   }
   /**
    * Opens JsCallNativeShareCardActivity. Its "topicHeadBgUrl", "linkUrl" and "des" keys match
    * those in ShareCard.
    */
   public static class  JsCallNativeShareCard{
      Context context;
      Intent it;
      public  JsCallNativeShareCard(Context context){
         this.context = context;
         it = new Intent(context, JsCallNativeShareCardActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public JsCallNativeShareCard naviTitle(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("naviTitle", obj.toString());
         return this;
      }
      public JsCallNativeShareCard tips(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("tips", obj.toString());
         return this;
      }
      public JsCallNativeShareCard topicHeadBgUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("topicHeadBgUrl", obj.toString());
         return this;
      }
      public JsCallNativeShareCard linkUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("linkUrl", obj.toString());
         return this;
      }
      public JsCallNativeShareCard des(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("des", obj.toString());
         return this;
      }
      /**
       * Key "mShareStr", taken verbatim. The receiver reads that exact string.
       */
      public JsCallNativeShareCard mShareStr(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("mShareStr", obj.toString());
         return this;
      }
   }
   /**
    * Builder named SeniorShortVideo opens ShotVideoActivity. VideoRecord writes the same
    * "uploadType" key for VideoRecordActivity.
    */
   public static class  SeniorShortVideo{
      Context context;
      Intent it;
      public  SeniorShortVideo(Context context){
         this.context = context;
         it = new Intent(context, ShotVideoActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public SeniorShortVideo uploadType(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("uploadType", obj.toString());
         return this;
      }
   }
   /**
    * Uses the imported openimui.group GroupDetailActivity and has no named extras. GroupDetail
    * further down targets the chat.activity.group class.
    */
   public static class  Groupchatdetail{
      Context context;
      Intent it;
      public  Groupchatdetail(Context context){
         this.context = context;
         it = new Intent(context, GroupDetailActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens AllBusinessActivity with an optional "circleId".
    */
   public static class  AllBusiness{
      Context context;
      Intent it;
      public  AllBusiness(Context context){
         this.context = context;
         it = new Intent(context, AllBusinessActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public AllBusiness circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
   }
   /**
    * Nested builder named PhotoActivity opens PhotoShopActivity. Because no screen class shares
    * this simple name, no full qualification is needed.
    */
   public static class  PhotoActivity{
      Context context;
      Intent it;
      public  PhotoActivity(Context context){
         this.context = context;
         it = new Intent(context, PhotoShopActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public PhotoActivity title(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("title", obj.toString());
         return this;
      }
      public PhotoActivity userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named ShowInfodetail opens ShowInfoActivity. It takes "typeShare", the same key
    * BusinessInfo writes.
    */
   public static class  ShowInfodetail{
      Context context;
      Intent it;
      public  ShowInfodetail(Context context){
         this.context = context;
         it = new Intent(context, ShowInfoActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ShowInfodetail typeShare(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("typeShare", obj.toString());
         return this;
      }
   }
   /**
    * Opens CardRecordActivity. It has no named extras.
    */
   public static class  CardRecord{
      Context context;
      Intent it;
      public  CardRecord(Context context){
         this.context = context;
         it = new Intent(context, CardRecordActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens RegisterPhoneActivity with nine optional setters. Every value, including "password" and
    * "accessToken", is stored as a plain string extra in the Intent.
    */
   public static class  RegisterPhone{
      Context context;
      Intent it;
      public  RegisterPhone(Context context){
         this.context = context;
         it = new Intent(context, RegisterPhoneActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public RegisterPhone type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
      /**
       * Key "qqWx", taken verbatim. It is carried as text like the other account fields.
       */
      public RegisterPhone qqWx(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("qqWx", obj.toString());
         return this;
      }
      public RegisterPhone openid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("openid", obj.toString());
         return this;
      }
      public RegisterPhone accessToken(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("accessToken", obj.toString());
         return this;
      }
      public RegisterPhone account(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("account", obj.toString());
         return this;
      }
      public RegisterPhone password(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("password", obj.toString());
         return this;
      }
      /**
       * Key "accountType". Login writes the same key for LoginActivity.
       */
      public RegisterPhone accountType(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("accountType", obj.toString());
         return this;
      }
      public RegisterPhone name(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("name", obj.toString());
         return this;
      }
      /**
       * Key "heardUrl", spelled as written. The receiver must use this exact key.
       */
      public RegisterPhone heardUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("heardUrl", obj.toString());
         return this;
      }
   }
   /**
    * Nested builder named GroupMemberListActivity opens AtGroupMemberListActivity, with "group_id"
    * and "isManager".
    */
   public static class  GroupMemberListActivity{
      Context context;
      Intent it;
      public  GroupMemberListActivity(Context context){
         this.context = context;
         it = new Intent(context, AtGroupMemberListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public GroupMemberListActivity group_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("group_id", obj.toString());
         return this;
      }
      /**
       * isManager(false) still writes "false". Only a null argument leaves the key unset.
       */
      public GroupMemberListActivity isManager(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("isManager", obj.toString());
         return this;
      }
   }
   /**
    * Opens IndexTabActivity, optionally carrying a "toUrl" string.
    */
   public static class  MainIndex{
      Context context;
      Intent it;
      public  MainIndex(Context context){
         this.context = context;
         it = new Intent(context, IndexTabActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public MainIndex toUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("toUrl", obj.toString());
         return this;
      }
   }
   /**
    * Opens FansActivity. Followlist has identical setters and keys but opens FollowsActivity.
    */
   public static class  Fanslist{
      Context context;
      Intent it;
      public  Fanslist(Context context){
         this.context = context;
         it = new Intent(context, FansActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      /**
       * fans_count(230) stores "230". The count travels as text.
       */
      public Fanslist fans_count(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fans_count", obj.toString());
         return this;
      }
      public Fanslist action_name(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("action_name", obj.toString());
         return this;
      }
      public Fanslist user_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("user_id", obj.toString());
         return this;
      }
   }
   /**
    * Builder named Usersearch opens SearchPeopleActivity. It has no named extras.
    */
   public static class  Usersearch{
      Context context;
      Intent it;
      public  Usersearch(Context context){
         this.context = context;
         it = new Intent(context, SearchPeopleActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens LookPictureActivity. Extras must be added through data().
    */
   public static class  LookPicture{
      Context context;
      Intent it;
      public  LookPicture(Context context){
         this.context = context;
         it = new Intent(context, LookPictureActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens UVerifyLoginActivity. It has no named extras.
    */
   public static class  VerifyLogin{
      Context context;
      Intent it;
      public  VerifyLogin(Context context){
         this.context = context;
         it = new Intent(context, UVerifyLoginActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens PraiseMemberActivity with "circle_id", "url" and "des".
    */
   public static class  PraiseMember{
      Context context;
      Intent it;
      public  PraiseMember(Context context){
         this.context = context;
         it = new Intent(context, PraiseMemberActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public PraiseMember circle_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circle_id", obj.toString());
         return this;
      }
      public PraiseMember url(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("url", obj.toString());
         return this;
      }
      public PraiseMember des(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("des", obj.toString());
         return this;
      }
   }
   /**
    * Opens ServiceChatActivity with an optional "name".
    */
   public static class  ServiceChat{
      Context context;
      Intent it;
      public  ServiceChat(Context context){
         this.context = context;
         it = new Intent(context, ServiceChatActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ServiceChat name(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("name", obj.toString());
         return this;
      }
   }
   /**
    * Opens MutualConcernActivity. It has no named extras.
    */
   public static class  MutualConcern{
      Context context;
      Intent it;
      public  MutualConcern(Context context){
         this.context = context;
         it = new Intent(context, MutualConcernActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens ThreadSortActivity with "fid", "circleId", "jumpTo" and "predata".
    */
   public static class  ThreadSort{
      Context context;
      Intent it;
      public  ThreadSort(Context context){
         this.context = context;
         it = new Intent(context, ThreadSortActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ThreadSort fid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fid", obj.toString());
         return this;
      }
      public ThreadSort circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public ThreadSort jumpTo(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("jumpTo", obj.toString());
         return this;
      }
      public ThreadSort predata(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("predata", obj.toString());
         return this;
      }
   }
   /**
    * Builder named ActiveUserList opens MemberListActivity. It has no named extras.
    */
   public static class  ActiveUserList{
      Context context;
      Intent it;
      public  ActiveUserList(Context context){
         this.context = context;
         it = new Intent(context, MemberListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named FullScreen opens VideoPlayFullScreenActivity, carrying the video, a position
    * value and a picture path.
    */
   public static class  FullScreen{
      Context context;
      Intent it;
      public  FullScreen(Context context){
         this.context = context;
         it = new Intent(context, VideoPlayFullScreenActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public FullScreen videoPath(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("videoPath", obj.toString());
         return this;
      }
      /**
       * Key "videoPross", taken verbatim. A number such as 15000L is stored as "15000".
       */
      public FullScreen videoPross(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("videoPross", obj.toString());
         return this;
      }
      public FullScreen contentId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("contentId", obj.toString());
         return this;
      }
      public FullScreen picPath(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("picPath", obj.toString());
         return this;
      }
   }
   /**
    * Opens NearByActivity. The fragment table maps "nearby" to NearByFragment, which this builder
    * never uses.
    */
   public static class  Nearby{
      Context context;
      Intent it;
      public  Nearby(Context context){
         this.context = context;
         it = new Intent(context, NearByActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens SystemRemindActivity. It has no named extras.
    */
   public static class  SystemRemind{
      Context context;
      Intent it;
      public  SystemRemind(Context context){
         this.context = context;
         it = new Intent(context, SystemRemindActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Nested class sharing the simple name of the circle.business StoreActivity screen, so within
    * this file the short name means the builder.
    */
   public static class  StoreActivity{
      Context context;
      Intent it;
      public  StoreActivity(Context context){
         this.context = context;
         // Fully qualified so the Intent targets the screen and not this builder class.
         it = new Intent(context, net.duohuo.magappx.circle.business.StoreActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public StoreActivity userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named FriendTimeline opens FriendDynamicActivity. The fragment table maps the same
    * key to FriendDynamicFragment.
    */
   public static class  FriendTimeline{
      Context context;
      Intent it;
      public  FriendTimeline(Context context){
         this.context = context;
         it = new Intent(context, FriendDynamicActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public FriendTimeline userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
      public FriendTimeline title(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("title", obj.toString());
         return this;
      }
   }
   /**
    * Opens UserAuthenticationActivity. It has no named extras.
    */
   public static class  UserAuthentication{
      Context context;
      Intent it;
      public  UserAuthentication(Context context){
         this.context = context;
         it = new Intent(context, UserAuthenticationActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named AnnouncementEdit opens GroupAnnouncementEditActivity with "group_id" and
    * "group_announcement".
    */
   public static class  AnnouncementEdit{
      Context context;
      Intent it;
      public  AnnouncementEdit(Context context){
         this.context = context;
         it = new Intent(context, GroupAnnouncementEditActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public AnnouncementEdit group_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("group_id", obj.toString());
         return this;
      }
      public AnnouncementEdit group_announcement(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("group_announcement", obj.toString());
         return this;
      }
   }
   /**
    * Builder named Findtaglist opens InterestSearchUserActivity, keyed by "tag_group_id".
    * Finduserlist opens LabelSearchUserActivity with "tag_id" instead.
    */
   public static class  Findtaglist{
      Context context;
      Intent it;
      public  Findtaglist(Context context){
         this.context = context;
         it = new Intent(context, InterestSearchUserActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Findtaglist tag_group_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("tag_group_id", obj.toString());
         return this;
      }
      public Findtaglist type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
   }
   /**
    * Opens ShowListActivity. The fragment table maps "showList" to ShowFragment.
    */
   public static class  ShowList{
      Context context;
      Intent it;
      public  ShowList(Context context){
         this.context = context;
         it = new Intent(context, ShowListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ShowList circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
   }
   /**
    * Opens SystemNotifyActivity. It has no named extras.
    */
   public static class  SystemNotify{
      Context context;
      Intent it;
      public  SystemNotify(Context context){
         this.context = context;
         it = new Intent(context, SystemNotifyActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named BusinessCircle opens BusinessListActivity, not BusinessCircleActivity; that one
    * is reached through Business_circle.
    */
   public static class  BusinessCircle{
      Context context;
      Intent it;
      public  BusinessCircle(Context context){
         this.context = context;
         it = new Intent(context, BusinessListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public BusinessCircle circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public BusinessCircle fid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fid", obj.toString());
         return this;
      }
   }
   /**
    * Opens ContactsListActivity with an optional "type".
    */
   public static class  ContactsList{
      Context context;
      Intent it;
      public  ContactsList(Context context){
         this.context = context;
         it = new Intent(context, ContactsListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ContactsList type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
   }
   /**
    * Opens VideoSearchActivity. It has no named extras.
    */
   public static class  VideoSearch{
      Context context;
      Intent it;
      public  VideoSearch(Context context){
         this.context = context;
         it = new Intent(context, VideoSearchActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens ThreadPostActivity with eight optional setters, including "sortId", "showSort" and
    * "typeId".
    */
   public static class  ThreadPost{
      Context context;
      Intent it;
      public  ThreadPost(Context context){
         this.context = context;
         it = new Intent(context, ThreadPostActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ThreadPost name(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("name", obj.toString());
         return this;
      }
      public ThreadPost circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public ThreadPost fid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fid", obj.toString());
         return this;
      }
      public ThreadPost predata(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("predata", obj.toString());
         return this;
      }
      /**
       * Key "sortId" with a capital I. Filter_activity writes lowercase "sortid".
       */
      public ThreadPost sortId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("sortId", obj.toString());
         return this;
      }
      /**
       * showSort(true) stores "true". If it is not called, the key is absent.
       */
      public ThreadPost showSort(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("showSort", obj.toString());
         return this;
      }
      public ThreadPost typeId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("typeId", obj.toString());
         return this;
      }
      public ThreadPost jumpTo(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("jumpTo", obj.toString());
         return this;
      }
   }
   /**
    * Opens ShowMemberActivity for "circle_id".
    */
   public static class  ShowMember{
      Context context;
      Intent it;
      public  ShowMember(Context context){
         this.context = context;
         it = new Intent(context, ShowMemberActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ShowMember circle_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circle_id", obj.toString());
         return this;
      }
   }
   /**
    * Builder named User_tools opens UserToolActivity. It has no named extras.
    */
   public static class  User_tools{
      Context context;
      Intent it;
      public  User_tools(Context context){
         this.context = context;
         it = new Intent(context, UserToolActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named Change_pwd opens ChangePasswordActivity, with an optional "fromWhere".
    */
   public static class  Change_pwd{
      Context context;
      Intent it;
      public  Change_pwd(Context context){
         this.context = context;
         it = new Intent(context, ChangePasswordActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Change_pwd fromWhere(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fromWhere", obj.toString());
         return this;
      }
   }
   /**
    * Builder named ColumnHome opens ColumnInfoActivity, keyed by "columnId".
    */
   public static class  ColumnHome{
      Context context;
      Intent it;
      public  ColumnHome(Context context){
         this.context = context;
         it = new Intent(context, ColumnInfoActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ColumnHome columnId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("columnId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named SellerService opens MerchantHomeActivity. It has no named extras.
    */
   public static class  SellerService{
      Context context;
      Intent it;
      public  SellerService(Context context){
         this.context = context;
         it = new Intent(context, MerchantHomeActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens MysticalPersonActivity with "userId", "isRemind" and "itemPosition".
    */
   public static class  MysticalPerson{
      Context context;
      Intent it;
      public  MysticalPerson(Context context){
         this.context = context;
         it = new Intent(context, MysticalPersonActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public MysticalPerson userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
      public MysticalPerson isRemind(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("isRemind", obj.toString());
         return this;
      }
      /**
       * A list index such as 3 is stored as "3". The receiver parses it back before using it as a
       * position.
       */
      public MysticalPerson itemPosition(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("itemPosition", obj.toString());
         return this;
      }
   }
   /**
    * Builder named DatingIndex opens MakeFriendsActivity. It has no named extras.
    */
   public static class  DatingIndex{
      Context context;
      Intent it;
      public  DatingIndex(Context context){
         this.context = context;
         it = new Intent(context, MakeFriendsActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named RecordPost opens RecordActivity with "circleId".
    */
   public static class  RecordPost{
      Context context;
      Intent it;
      public  RecordPost(Context context){
         this.context = context;
         it = new Intent(context, RecordActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public RecordPost circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named MeetHome opens FriendIndexActivity with "userId" and "picUrl".
    */
   public static class  MeetHome{
      Context context;
      Intent it;
      public  MeetHome(Context context){
         this.context = context;
         it = new Intent(context, FriendIndexActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public MeetHome userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
      public MeetHome picUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("picUrl", obj.toString());
         return this;
      }
   }
   /**
    * Builder named VideoAlbum opens VideoAlbumListActivity. It uses "albumId", which GalleryAlbum
    * also writes for a different screen.
    */
   public static class  VideoAlbum{
      Context context;
      Intent it;
      public  VideoAlbum(Context context){
         this.context = context;
         it = new Intent(context, VideoAlbumListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public VideoAlbum title(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("title", obj.toString());
         return this;
      }
      public VideoAlbum albumId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("albumId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named History opens BrowseRecordsActivity. It has no named extras.
    */
   public static class  History{
      Context context;
      Intent it;
      public  History(Context context){
         this.context = context;
         it = new Intent(context, BrowseRecordsActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named PhoneToBind opens ChangePhoneActivity with "code".
    */
   public static class  PhoneToBind{
      Context context;
      Intent it;
      public  PhoneToBind(Context context){
         this.context = context;
         it = new Intent(context, ChangePhoneActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public PhoneToBind code(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("code", obj.toString());
         return this;
      }
   }
   /**
    * Builder named GroupCateIndex opens ClassifyAdditionActivity. It has no named extras.
    */
   public static class  GroupCateIndex{
      Context context;
      Intent it;
      public  GroupCateIndex(Context context){
         this.context = context;
         it = new Intent(context, ClassifyAdditionActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens FriendAboutMeActivity with "type" and "text".
    */
   public static class  FriendAboutMe{
      Context context;
      Intent it;
      public  FriendAboutMe(Context context){
         this.context = context;
         it = new Intent(context, FriendAboutMeActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public FriendAboutMe type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
      public FriendAboutMe text(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("text", obj.toString());
         return this;
      }
   }
   /**
    * Builder named Visitorlist opens ResentVisitActivity. It has no named extras.
    */
   public static class  Visitorlist{
      Context context;
      Intent it;
      public  Visitorlist(Context context){
         this.context = context;
         it = new Intent(context, ResentVisitActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named Grouplist opens CircleSortActivity with "type", "cateId" and "title". It is
    * unrelated to the chat group lists.
    */
   public static class  Grouplist{
      Context context;
      Intent it;
      public  Grouplist(Context context){
         this.context = context;
         it = new Intent(context, CircleSortActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Grouplist type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
      public Grouplist cateId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("cateId", obj.toString());
         return this;
      }
      public Grouplist title(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("title", obj.toString());
         return this;
      }
   }
   /**
    * Opens RecommendActivity. It has no named extras.
    */
   public static class  Recommend{
      Context context;
      Intent it;
      public  Recommend(Context context){
         this.context = context;
         it = new Intent(context, RecommendActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named Simple_edit opens SimpleEditActivity with eight optional setters that configure
    * a text editor screen.
    */
   public static class  Simple_edit{
      Context context;
      Intent it;
      public  Simple_edit(Context context){
         this.context = context;
         it = new Intent(context, SimpleEditActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      /**
       * max(100) stores "100". The limit reaches the screen as text.
       */
      public Simple_edit max(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("max", obj.toString());
         return this;
      }
      public Simple_edit content(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("content", obj.toString());
         return this;
      }
      public Simple_edit hint(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("hint", obj.toString());
         return this;
      }
      public Simple_edit commonJsonStr(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("commonJsonStr", obj.toString());
         return this;
      }
      public Simple_edit title(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("title", obj.toString());
         return this;
      }
      public Simple_edit url(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("url", obj.toString());
         return this;
      }
      public Simple_edit contentKey(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("contentKey", obj.toString());
         return this;
      }
      /**
       * textEmptyAble(false) stores "false". Not calling it leaves the key absent, which the
       * receiver may treat differently.
       */
      public Simple_edit textEmptyAble(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("textEmptyAble", obj.toString());
         return this;
      }
   }
   /**
    * Builder named UserForumPost opens UserForumContentActivity. It has no named extras.
    */
   public static class  UserForumPost{
      Context context;
      Intent it;
      public  UserForumPost(Context context){
         this.context = context;
         it = new Intent(context, UserForumContentActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named Useredit opens UserInformationActivity. UserInfo opens UserInfoActivity.
    */
   public static class  Useredit{
      Context context;
      Intent it;
      public  Useredit(Context context){
         this.context = context;
         it = new Intent(context, UserInformationActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named CircleSearch opens the circle.circle SearchActivity. Search opens
    * IndexSearchActivity.
    */
   public static class  CircleSearch{
      Context context;
      Intent it;
      public  CircleSearch(Context context){
         this.context = context;
         it = new Intent(context, SearchActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens IndexSearchActivity with "url", "fid", "circleId" and "punchCardCircleId".
    */
   public static class  Search{
      Context context;
      Intent it;
      public  Search(Context context){
         this.context = context;
         it = new Intent(context, IndexSearchActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Search url(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("url", obj.toString());
         return this;
      }
      public Search fid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fid", obj.toString());
         return this;
      }
      public Search circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public Search punchCardCircleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("punchCardCircleId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named MeetEdit opens MeetEditInfoActivity. It has no named extras.
    */
   public static class  MeetEdit{
      Context context;
      Intent it;
      public  MeetEdit(Context context){
         this.context = context;
         it = new Intent(context, MeetEditInfoActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens ClockInTaskActivity with "typeV" and "circleId".
    */
   public static class  ClockInTask{
      Context context;
      Intent it;
      public  ClockInTask(Context context){
         this.context = context;
         it = new Intent(context, ClockInTaskActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ClockInTask typeV(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("typeV", obj.toString());
         return this;
      }
      public ClockInTask circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named DatingChatPay opens SayHelloActivity with "userId".
    */
   public static class  DatingChatPay{
      Context context;
      Intent it;
      public  DatingChatPay(Context context){
         this.context = context;
         it = new Intent(context, SayHelloActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public DatingChatPay userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named ErrorPage opens ErrorActivity. Its optional "errorTips" text is shown by that
    * screen.
    */
   public static class  ErrorPage{
      Context context;
      Intent it;
      public  ErrorPage(Context context){
         this.context = context;
         it = new Intent(context, ErrorActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ErrorPage errorTips(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("errorTips", obj.toString());
         return this;
      }
   }
   /**
    * Builder named VideoHistory opens WatchVideoRecordActivity. It has no named extras.
    */
   public static class  VideoHistory{
      Context context;
      Intent it;
      public  VideoHistory(Context context){
         this.context = context;
         it = new Intent(context, WatchVideoRecordActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens ThreadInfoActivity. It has no named extras.
    */
   public static class  ThreadInfo{
      Context context;
      Intent it;
      public  ThreadInfo(Context context){
         this.context = context;
         it = new Intent(context, ThreadInfoActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named GroupBlack opens GroupBlackListActivity. It has no named extras.
    */
   public static class  GroupBlack{
      Context context;
      Intent it;
      public  GroupBlack(Context context){
         this.context = context;
         it = new Intent(context, GroupBlackListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens FollowsActivity, with the same three keys as Fanslist.
    */
   public static class  Followlist{
      Context context;
      Intent it;
      public  Followlist(Context context){
         this.context = context;
         it = new Intent(context, FollowsActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Followlist fans_count(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fans_count", obj.toString());
         return this;
      }
      public Followlist action_name(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("action_name", obj.toString());
         return this;
      }
      public Followlist user_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("user_id", obj.toString());
         return this;
      }
   }
   /**
    * Opens GroupMemberActivity. Unlike GroupMemberListActivity, it offers no group setter, so a
    * group must be passed through data().
    */
   public static class  GroupMember{
      Context context;
      Intent it;
      public  GroupMember(Context context){
         this.context = context;
         it = new Intent(context, GroupMemberActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens ForumStyleListActivity. The fragment table maps "forumThreadList" to
    * ForumStyleListFragment.
    */
   public static class  ForumThreadList{
      Context context;
      Intent it;
      public  ForumThreadList(Context context){
         this.context = context;
         it = new Intent(context, ForumStyleListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ForumThreadList fid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fid", obj.toString());
         return this;
      }
      public ForumThreadList circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
   }
   /**
    * Opens AccountManageActivity. It has no named extras.
    */
   public static class  AccountManage{
      Context context;
      Intent it;
      public  AccountManage(Context context){
         this.context = context;
         it = new Intent(context, AccountManageActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named ColumnArticleView opens TextCourseDetailActivity. ColumnAudioView and
    * ColumnVideoView use the same "contentId" and "comment_id" pair.
    */
   public static class  ColumnArticleView{
      Context context;
      Intent it;
      public  ColumnArticleView(Context context){
         this.context = context;
         it = new Intent(context, TextCourseDetailActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ColumnArticleView contentId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("contentId", obj.toString());
         return this;
      }
      public ColumnArticleView comment_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("comment_id", obj.toString());
         return this;
      }
   }
   /**
    * Opens ShowAllTopicActivity. It is the singular counterpart of ShowAllTopics, with the same
    * four keys.
    */
   public static class  Topiclist{
      Context context;
      Intent it;
      public  Topiclist(Context context){
         this.context = context;
         it = new Intent(context, ShowAllTopicActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Topiclist circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public Topiclist userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
      public Topiclist isAllTopic(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("isAllTopic", obj.toString());
         return this;
      }
      public Topiclist isMyTopic(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("isMyTopic", obj.toString());
         return this;
      }
   }
   /**
    * Opens RollingNoticeActivity with "catId".
    */
   public static class  RollingNotice{
      Context context;
      Intent it;
      public  RollingNotice(Context context){
         this.context = context;
         it = new Intent(context, RollingNoticeActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public RollingNotice catId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("catId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named Search_topic opens SearchTopicActivity with underscore keys plus "mark" and
    * "isInput".
    */
   public static class  Search_topic{
      Context context;
      Intent it;
      public  Search_topic(Context context){
         this.context = context;
         it = new Intent(context, SearchTopicActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Search_topic circle_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circle_id", obj.toString());
         return this;
      }
      public Search_topic user_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("user_id", obj.toString());
         return this;
      }
      public Search_topic mark(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("mark", obj.toString());
         return this;
      }
      /**
       * isInput(true) stores "true". Only null leaves the extra out.
       */
      public Search_topic isInput(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("isInput", obj.toString());
         return this;
      }
   }
   /**
    * Opens PrivacySettingActivity. It has no named extras.
    */
   public static class  PrivacySetting{
      Context context;
      Intent it;
      public  PrivacySetting(Context context){
         this.context = context;
         it = new Intent(context, PrivacySettingActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens GroupAddApplyActivity with nine optional setters. "id" and "groupid" are separate
    * extras, and both may be set.
    */
   public static class  GroupAddApply{
      Context context;
      Intent it;
      public  GroupAddApply(Context context){
         this.context = context;
         it = new Intent(context, GroupAddApplyActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public GroupAddApply id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("id", obj.toString());
         return this;
      }
      /**
       * Limits travel as text: userCanJoinMax(5) and joinGroupCount(2) store "5" and "2".
       */
      public GroupAddApply userCanJoinMax(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userCanJoinMax", obj.toString());
         return this;
      }
      public GroupAddApply joinGroupCount(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("joinGroupCount", obj.toString());
         return this;
      }
      public GroupAddApply isPoster(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("isPoster", obj.toString());
         return this;
      }
      public GroupAddApply needAudit(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("needAudit", obj.toString());
         return this;
      }
      public GroupAddApply posterIsDefault(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("posterIsDefault", obj.toString());
         return this;
      }
      public GroupAddApply posterPicUrl(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("posterPicUrl", obj.toString());
         return this;
      }
      public GroupAddApply groupid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("groupid", obj.toString());
         return this;
      }
      public GroupAddApply name(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("name", obj.toString());
         return this;
      }
   }
   /**
    * Opens GroupQRcodeActivity, using the same two keys that GroupShareQRcode also writes.
    */
   public static class  GroupQRcode{
      Context context;
      Intent it;
      public  GroupQRcode(Context context){
         this.context = context;
         it = new Intent(context, GroupQRcodeActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public GroupQRcode groupid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("groupid", obj.toString());
         return this;
      }
      public GroupQRcode qrcode_url(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("qrcode_url", obj.toString());
         return this;
      }
   }
   /**
    * Builder named GalleryAlbum opens PicSpecialDetailActivity with "albumId".
    */
   public static class  GalleryAlbum{
      Context context;
      Intent it;
      public  GalleryAlbum(Context context){
         this.context = context;
         it = new Intent(context, PicSpecialDetailActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public GalleryAlbum albumId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("albumId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named ColumnPurchased opens PurchasedColumnActivity. It has no named extras.
    */
   public static class  ColumnPurchased{
      Context context;
      Intent it;
      public  ColumnPurchased(Context context){
         this.context = context;
         it = new Intent(context, PurchasedColumnActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named Assistant opens CommunityAssistantActivity with "id", "name", "type" and
    * "menu". CommunityInfo identifies the same kind of entity with "assistantId".
    */
   public static class  Assistant{
      Context context;
      Intent it;
      public  Assistant(Context context){
         this.context = context;
         it = new Intent(context, CommunityAssistantActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Assistant id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("id", obj.toString());
         return this;
      }
      public Assistant name(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("name", obj.toString());
         return this;
      }
      public Assistant type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
      public Assistant menu(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("menu", obj.toString());
         return this;
      }
   }
   /**
    * Opens MeetLikeActivity with "tabType".
    */
   public static class  MeetLike{
      Context context;
      Intent it;
      public  MeetLike(Context context){
         this.context = context;
         it = new Intent(context, MeetLikeActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public MeetLike tabType(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("tabType", obj.toString());
         return this;
      }
   }
   /**
    * Builder named Finduserlist opens LabelSearchUserActivity with "tag_id" and "type".
    */
   public static class  Finduserlist{
      Context context;
      Intent it;
      public  Finduserlist(Context context){
         this.context = context;
         it = new Intent(context, LabelSearchUserActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Finduserlist tag_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("tag_id", obj.toString());
         return this;
      }
      public Finduserlist type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
   }
   /**
    * Builder named GroupChatCreate opens CreateGroupActivity. Its two counts are both passed as
    * text.
    */
   public static class  GroupChatCreate{
      Context context;
      Intent it;
      public  GroupChatCreate(Context context){
         this.context = context;
         it = new Intent(context, CreateGroupActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public GroupChatCreate createMax(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("createMax", obj.toString());
         return this;
      }
      public GroupChatCreate groupsCount(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("groupsCount", obj.toString());
         return this;
      }
   }
   /**
    * Opens ShowTopicContentListActivity with "topicId". The fragment table maps the same key to
    * ShowTopicContentFragment.
    */
   public static class  TopicContentList{
      Context context;
      Intent it;
      public  TopicContentList(Context context){
         this.context = context;
         it = new Intent(context, ShowTopicContentListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public TopicContentList topicId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("topicId", obj.toString());
         return this;
      }
   }
   /**
    * Opens SendApplyActivity with "title", "content" and "des".
    */
   public static class  SendApply{
      Context context;
      Intent it;
      public  SendApply(Context context){
         this.context = context;
         it = new Intent(context, SendApplyActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public SendApply title(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("title", obj.toString());
         return this;
      }
      public SendApply content(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("content", obj.toString());
         return this;
      }
      public SendApply des(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("des", obj.toString());
         return this;
      }
   }
   /**
    * Builder named GroupContentRank opens ShowHotListActivity with "circleId" and "title".
    */
   public static class  GroupContentRank{
      Context context;
      Intent it;
      public  GroupContentRank(Context context){
         this.context = context;
         it = new Intent(context, ShowHotListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public GroupContentRank circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public GroupContentRank title(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("title", obj.toString());
         return this;
      }
   }
   /**
    * Builder named UserVisitCard opens UserHomeQRcodeActivity. It has no named extras.
    */
   public static class  UserVisitCard{
      Context context;
      Intent it;
      public  UserVisitCard(Context context){
         this.context = context;
         it = new Intent(context, UserHomeQRcodeActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens ChatApplyActivity. It has no named extras.
    */
   public static class  ChatApply{
      Context context;
      Intent it;
      public  ChatApply(Context context){
         this.context = context;
         it = new Intent(context, ChatApplyActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named ColumnAudioView opens VoiceCourseDetailActivity with "contentId" and
    * "comment_id".
    */
   public static class  ColumnAudioView{
      Context context;
      Intent it;
      public  ColumnAudioView(Context context){
         this.context = context;
         it = new Intent(context, VoiceCourseDetailActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ColumnAudioView contentId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("contentId", obj.toString());
         return this;
      }
      public ColumnAudioView comment_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("comment_id", obj.toString());
         return this;
      }
   }
   /**
    * Builder named TaskDetail opens TaskDetailsActivity with "link", "title", "circleId" and
    * "taskId".
    */
   public static class  TaskDetail{
      Context context;
      Intent it;
      public  TaskDetail(Context context){
         this.context = context;
         it = new Intent(context, TaskDetailsActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public TaskDetail link(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("link", obj.toString());
         return this;
      }
      public TaskDetail title(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("title", obj.toString());
         return this;
      }
      public TaskDetail circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public TaskDetail taskId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("taskId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named Image_zoom opens ImageZoomActivity with "file", "topath" and "compress".
    */
   public static class  Image_zoom{
      Context context;
      Intent it;
      public  Image_zoom(Context context){
         this.context = context;
         it = new Intent(context, ImageZoomActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      /**
       * A java.io.File argument is stored via File.toString(), which is its path, so file(new
       * File("/sdcard/a.jpg")) writes "/sdcard/a.jpg".
       */
      public Image_zoom file(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("file", obj.toString());
         return this;
      }
      public Image_zoom topath(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("topath", obj.toString());
         return this;
      }
      public Image_zoom compress(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("compress", obj.toString());
         return this;
      }
   }
   /**
    * Builder named GrouplistActivity opens the openimui.group GroupListActivity. It has no named
    * extras.
    */
   public static class  GrouplistActivity{
      Context context;
      Intent it;
      public  GrouplistActivity(Context context){
         this.context = context;
         // Written in full because the import binds GroupListActivity to the chat.activity.group
         // class.
         it = new Intent(context, net.duohuo.magappx.openimui.group.GroupListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens CardlistActivity. It has no named extras.
    */
   public static class  Cardlist{
      Context context;
      Intent it;
      public  Cardlist(Context context){
         this.context = context;
         it = new Intent(context, CardlistActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens VideoRecordActivity with "uploadType", the same key SeniorShortVideo uses.
    */
   public static class  VideoRecord{
      Context context;
      Intent it;
      public  VideoRecord(Context context){
         this.context = context;
         it = new Intent(context, VideoRecordActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public VideoRecord uploadType(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("uploadType", obj.toString());
         return this;
      }
   }
   /**
    * Opens ClockInRemindActivity with "circleId" and "remindtime".
    */
   public static class  ClockInRemind{
      Context context;
      Intent it;
      public  ClockInRemind(Context context){
         this.context = context;
         it = new Intent(context, ClockInRemindActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ClockInRemind circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public ClockInRemind remindtime(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("remindtime", obj.toString());
         return this;
      }
   }
   /**
    * Builder named Gallery opens PhotosActivity with "galleryId".
    */
   public static class  Gallery{
      Context context;
      Intent it;
      public  Gallery(Context context){
         this.context = context;
         it = new Intent(context, PhotosActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Gallery galleryId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("galleryId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named VideoPlayer opens VideoPlayActivity with "contentId".
    */
   public static class  VideoPlayer{
      Context context;
      Intent it;
      public  VideoPlayer(Context context){
         this.context = context;
         it = new Intent(context, VideoPlayActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public VideoPlayer contentId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("contentId", obj.toString());
         return this;
      }
   }
   /**
    * Opens UserHomeActivity with "userId", "username" and "openBusinessHome".
    */
   public static class  UserHome{
      Context context;
      Intent it;
      public  UserHome(Context context){
         this.context = context;
         it = new Intent(context, UserHomeActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public UserHome userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
      public UserHome username(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("username", obj.toString());
         return this;
      }
      /**
       * openBusinessHome(true) stores "true". This extra is separate from the UserBussinessHome
       * builder, which opens BusinessHomepageActivity directly.
       */
      public UserHome openBusinessHome(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("openBusinessHome", obj.toString());
         return this;
      }
   }
   /**
    * Opens PayVerifyActivity. It has no named extras.
    */
   public static class  PayVerify{
      Context context;
      Intent it;
      public  PayVerify(Context context){
         this.context = context;
         it = new Intent(context, PayVerifyActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens OnSiteLetterActivity. It has no named extras.
    */
   public static class  OnSiteLetter{
      Context context;
      Intent it;
      public  OnSiteLetter(Context context){
         this.context = context;
         it = new Intent(context, OnSiteLetterActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens AllCouponActivity with "circleId" and "userId".
    */
   public static class  AllCoupon{
      Context context;
      Intent it;
      public  AllCoupon(Context context){
         this.context = context;
         it = new Intent(context, AllCouponActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public AllCoupon circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
      public AllCoupon userId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("userId", obj.toString());
         return this;
      }
   }
   /**
    * Opens InfoNotificationActivity. It has no named extras.
    */
   public static class  InfoNotification{
      Context context;
      Intent it;
      public  InfoNotification(Context context){
         this.context = context;
         it = new Intent(context, InfoNotificationActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens the chat.activity.group GroupDetailActivity with "group_id". Groupchatdetail opens the
    * openimui.group screen instead.
    */
   public static class  GroupDetail{
      Context context;
      Intent it;
      public  GroupDetail(Context context){
         this.context = context;
         // Fully qualified because the imported short name refers to the openimui.group class.
         it = new Intent(context, net.duohuo.magappx.chat.activity.group.GroupDetailActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public GroupDetail group_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("group_id", obj.toString());
         return this;
      }
   }
   /**
    * Opens ShareContentActivity. It has no named extras.
    */
   public static class  ShareContent{
      Context context;
      Intent it;
      public  ShareContent(Context context){
         this.context = context;
         it = new Intent(context, ShareContentActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Opens WxBindActivity. It has no named extras.
    */
   public static class  WxBind{
      Context context;
      Intent it;
      public  WxBind(Context context){
         this.context = context;
         it = new Intent(context, WxBindActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named Cardwallet opens CardPackageActivity with "type" and "from".
    */
   public static class  Cardwallet{
      Context context;
      Intent it;
      public  Cardwallet(Context context){
         this.context = context;
         it = new Intent(context, CardPackageActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Cardwallet type(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("type", obj.toString());
         return this;
      }
      public Cardwallet from(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("from", obj.toString());
         return this;
      }
   }
   /**
    * Opens UserInfoActivity. It has no named extras.
    */
   public static class  UserInfo{
      Context context;
      Intent it;
      public  UserInfo(Context context){
         this.context = context;
         it = new Intent(context, UserInfoActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
   }
   /**
    * Builder named Topicrecommendlist opens RecommendTopicListActivity. The fragment table maps
    * the same key to RecommendTopicListFragment.
    */
   public static class  Topicrecommendlist{
      Context context;
      Intent it;
      public  Topicrecommendlist(Context context){
         this.context = context;
         it = new Intent(context, RecommendTopicListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Topicrecommendlist circleId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circleId", obj.toString());
         return this;
      }
   }
   /**
    * Builder named ColumnVideoView opens VideoCourseDetailActivity with "contentId" and
    * "comment_id".
    */
   public static class  ColumnVideoView{
      Context context;
      Intent it;
      public  ColumnVideoView(Context context){
         this.context = context;
         it = new Intent(context, VideoCourseDetailActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ColumnVideoView contentId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("contentId", obj.toString());
         return this;
      }
      public ColumnVideoView comment_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("comment_id", obj.toString());
         return this;
      }
   }
   /**
    * Builder named Groupchatedit opens GroupInforUpdateActivity for the group given under "id".
    */
   public static class  Groupchatedit{
      Context context;
      Intent it;
      public  Groupchatedit(Context context){
         this.context = context;
         it = new Intent(context, GroupInforUpdateActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Groupchatedit id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("id", obj.toString());
         return this;
      }
   }
   /**
    * Opens ThreadMemberActivity with "circle_id" and "fid", the same keys BusinessMember writes.
    */
   public static class  ThreadMember{
      Context context;
      Intent it;
      public  ThreadMember(Context context){
         this.context = context;
         it = new Intent(context, ThreadMemberActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public ThreadMember circle_id(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("circle_id", obj.toString());
         return this;
      }
      public ThreadMember fid(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fid", obj.toString());
         return this;
      }
   }
   /**
    * Opens AnimateListActivity with "topicId".
    */
   public static class  AnimateList{
      Context context;
      Intent it;
      public  AnimateList(Context context){
         this.context = context;
         it = new Intent(context, AnimateListActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public AnimateList topicId(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("topicId", obj.toString());
         return this;
      }
   }
   /**
    * Opens LoginActivity with "accountType" and "fromPage".
    */
   public static class  Login{
      Context context;
      Intent it;
      public  Login(Context context){
         this.context = context;
         it = new Intent(context, LoginActivity.class);
      }
      public void go(){
         context.startActivity(it);
      }
      public void data(String key, Object value){
         it.putExtra(key, value.toString());
      }
      public void goForResult(int reqCode){
         ((Activity)context).startActivityForResult(it,reqCode);
      }
      public Login accountType(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("accountType", obj.toString());
         return this;
      }
      /**
       * Key "fromPage". Change_pwd uses "fromWhere" for a similar purpose, so the two screens read
       * different keys.
       */
      public Login fromPage(Object obj){
         if(obj == null){
           return this;
         }
         it.putExtra("fromPage", obj.toString());
         return this;
      }
   }
}
