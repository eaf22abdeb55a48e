/*
 * Holds endpoint addresses, one nested class per area, each a constant path appended to host;
 * fixUrl turns addresses the server sends back into full ones. Pick an endpoint by its qualified
 * name, since the same short name can appear in two areas with different paths.
 */
package net.duohuo.magappx;

import android.text.TextUtils;

/**
 * The site server's endpoints, grouped by area. Net sends each request to the configured site
 * server keeping only path and query, so the host here is a placeholder.
 */
public class API {

    /**
     * Every constant below is a compile-time constant built from this value, so Java copies it
     * into each class that uses it; changing this value needs those classes rebuilt.
     */
    public static final String host = "http://app.example";

    /**
     * Paths under /mag/easemob/ChatGroups, plus two under /mag/user/v1/UserNotify.
     */
    public static class Chat {
        public static final String assistantDetailInfo = host + "/mag/user/v1/UserNotify/assistantDetailInfo";
        public static final String getChatGroupInfo = host + "/mag/easemob/ChatGroups/getChatGroupInfo";
        public static final String checkUserApply = host + "/mag/easemob/ChatGroups/checkUserApply";
        public static final String getGroupAudit = host + "/mag/easemob/ChatGroups/getGroupAudit";
        public static final String removeChatGroup = host + "/mag/easemob/ChatGroups/removeChatGroup";
        public static final String editOrCreateChatGroup = host + "/mag/easemob/ChatGroups/editOrCreateChatGroup";
        public static final String removeGroupsUser = host + "/mag/easemob/ChatGroups/removeGroupsUser";
        public static final String noDisturbGroup = host + "/mag/easemob/ChatGroups/noDisturbGroup";
        /**
         * noDisturb and noDisturbGroup are separate paths on different services, not aliases.
         */
        public static final String noDisturb = host + "/mag/user/v1/UserNotify/noDisturb";
        public static final String dismissGroups = host + "/mag/easemob/ChatGroups/dismissGroups";
        public static final String quitGroups = host + "/mag/easemob/ChatGroups/quitGroups";
        public static final String listGroupsManager = host + "/mag/easemob/ChatGroups/listGroupsManager";
    }

    /**
     * Paths under /mag/user/v1/user, apart from collectAdd.
     */
    public static class User {
        public static final String addChildrenAccount = host + "/mag/user/v1/user/addChildrenAccount";
        public static final String privacy = host + "/mag/user/v1/user/privacy";
        public static final String aboutusergroup = host + "/mag/user/v1/user/aboutusergroup";
        public static final String login = host + "/mag/user/v1/user/login";
        public static final String loginByPhone = host + "/mag/user/v1/user/loginByPhone";
        public static final String loginAndBindPhone = host + "/mag/user/v1/user/loginAndBindPhone";
        public static final String register = host + "/mag/user/v1/user/register";
        public static final String bindQQ = host + "/mag/user/v1/user/bindQQ";
        public static final String bindWx = host + "/mag/user/v1/user/bindWx";
        /**
         * This path spells its middle segment "User" with a capital; the string is sent exactly as
         * written.
         */
        public static final String collectAdd = host + "/mag/user/v1/User/userCollectAdd";
        public static final String userInfo = host + "/mag/user/v1/user/userInfo";
    }

    /**
     * Its path shares /mag/common/v1/attachment with Common.uploadPic.
     */
    public static class Download {
        public static final String delAttachment = host + "/mag/common/v1/attachment/delAttachment";
    }

    /**
     * All paths under /mag/circle/v1/show.
     */
    public static class Show {
        public static final String showShared = host + "/mag/circle/v1/show/showShared";
        /**
         * Same short name as SpecialColumn.contentView but a different path, so qualify it with
         * its class.
         */
        public static final String contentView = host + "/mag/circle/v1/show/contentView";
        public static final String showComment = host + "/mag/circle/v1/show/showComment";
        public static final String contentList = host + "/mag/circle/v1/show/contentList";
        public static final String latestContentList = host + "/mag/circle/v1/show/latestContentList";
        public static final String topicActiveList = host + "/mag/circle/v1/show/topicActiveList";
        public static final String topicContentList = host + "/mag/circle/v1/show/topicContentList";
        public static final String topicRecommendList = host + "/mag/circle/v1/show/topicRecommendList";
    }

    /**
     * Mixes controllers: circle, forum, business and PunchCard all sit under /mag/circle/v1.
     */
    public static class Circle {
        public static final String circleTree = host + "/mag/circle/v1/circle/circleTree";
        public static final String circleCateList = host + "/mag/circle/v1/circle/circleCateList";
        public static final String threadMember = host + "/mag/circle/v1/forum/threadMember";
        public static final String merchantList = host + "/mag/circle/v1/business/merchantList";
        public static final String punchCardList = host + "/mag/circle/v1/PunchCard/contentList";
    }

    /**
     * Paths from /mag/common/v1, with the two search paths under /mag/search/v1 instead.
     */
    public static class Common {
        public static final String openRedPacket = host + "/mag/common/v1/RedPacket/openRedPacket";
        public static final String siteConfig = host + "/mag/common/v1/config/siteConfig";
        public static final String uploadPic = host + "/mag/common/v1/attachment/uploadPic";
        public static final String search = host + "/mag/search/v1/search/index";
        public static final String searchTools = host + "/mag/search/v1/search/tools";
    }

    /**
     * Paths under /mag/video/v1/video.
     */
    public static class Video {
        public static final String videoSearch = host + "/mag/video/v1/video/videoSearch";
        public static final String videoHome = host + "/mag/video/v1/video/videoHome";
        public static final String albumList = host + "/mag/video/v1/video/albumList";
    }

    /**
     * Column paths, plus recharge, which lives under the user wallet service.
     */
    public static class SpecialColumn {
        public static final String buyContent = host + "/mag/column/v1/column/buyContent";
        public static final String contentView = host + "/mag/column/v1/column/contentView";
        public static final String buyContentList = host + "/mag/column/v1/column/buyContentList";
        public static final String buyColumnList = host + "/mag/column/v1/column/buyColumnList";
        public static final String recharge = host + "/mag/user/v1/wallet/recharge";
    }

    /**
     * Paths under /mag/dating/v1/dating.
     */
    public static class MemberMakeFriends {
        public static final String savePrivacySet = host + "/mag/dating/v1/dating/savePrivacySet";
        public static final String meetList = host + "/mag/dating/v1/dating/meetList";
        public static final String meetOperate = host + "/mag/dating/v1/dating/meetOperate";
        public static final String meetHome = host + "/mag/dating/v1/dating/meetHome";
        public static final String meetInfo = host + "/mag/dating/v1/dating/meetInfo";
        public static final String saveMeetInfo = host + "/mag/dating/v1/dating/saveMeetInfo";
        public static final String rankList = host + "/mag/dating/v1/dating/rankList";
        public static final String report = host + "/mag/dating/v1/dating/report";
    }

    /**
     * Same /mag/dating/v1 service as MemberMakeFriends, but a different controller, makefriends.
     */
    public static class MakeFriends {
        public static final String datingList = host + "/mag/dating/v1/makefriends/datingList";
        public static final String datingOperate = host + "/mag/dating/v1/makefriends/datingOperate";
    }

    /**
     * Makes a picture or link address the site gave usable: "//x" gets "http:", a path starting
     * with "/" gets the host; a full address or an empty one comes back as it is.
     */
    public static String fixUrl(String url) {
        // TextUtils.isEmpty also covers null, so null comes back as null and "" as "".
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (url.startsWith("//")) {
            return "http:" + url;
        }
        if (url.startsWith("/")) {
            // "/a.jpg" becomes host + "/a.jpg"; the slash is kept, so no separator is added.
            return host + url;
        }
        return url;
    }
}
