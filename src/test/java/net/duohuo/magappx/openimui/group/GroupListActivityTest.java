/*
 * Shares a route's content into a group chosen from the joined-group list. The grouplistActivity
 * link carries the share JSON URL-encoded in shareInfo, UrlScheme turns it into the intent the
 * activity is built from, and the list is filled from the listJoinedChatGroups reply. Tapping a
 * row opens a popup whose confirm button sends the share through the ImServer stub and closes the
 * picker.
 */
package net.duohuo.magappx.openimui.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;

import net.duohuo.magapp.R;
import net.duohuo.magapp.chat.MagappChatCore;
import net.duohuo.magapp.chat.callback.LoginStateCallback;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.Site;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.net.URLEncoder;
import java.util.concurrent.Callable;

import imstub.ImServer;

@RunWith(RobolectricTestRunner.class)
public class GroupListActivityTest {

    @Rule
    public Site site = new Site();

    // the route's share goes to the tapped group's chat and the picker closes
    @Test
    public void sharesIntoTheTappedGroup() throws Exception {
        // The stub server records each sent message, so the share can be read back from received.
        ImServer server = MagappChatCore.server = new ImServer();
        MagappChatCore.getInstance().getLoginService().login("user1", "t", new LoginStateCallback() {
            public void onSuccess() {
            }

            public void onError(int code, String message) {
            }
        });
        // One group whose row id is 3 and whose chat id is 1001; the share must go to 1001.
        site.reply("/mag/easemob/ChatGroups/listJoinedChatGroups", "{\"success\":true,\"list\":[{\"id\":\"3\",\"groupId\":\"1001\",\"groupName\":\"Hikers\"}]}");
        Application app = RuntimeEnvironment.getApplication();
        String share = "{\"shareType\":1,\"title\":\"Spring trip\",\"toChatUrl\":\"magapp://showView?id=3\"}";
        // The share JSON is URL-encoded so its quotes and the colon in toChatUrl survive as a
        // single query value.
        UrlScheme.toUrl(app, UrlScheme.appcode + "://grouplistActivity?shareInfo=" + URLEncoder.encode(share, "UTF-8"));
        final GroupListActivity activity = Robolectric.buildActivity(GroupListActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals("选择一个群", ((TextView) activity.findViewById(R.id.navi_title)).getText().toString());
        final ListView list = activity.findViewById(R.id.listview);
        // Rows appear only after the reply, so the test waits for a child beyond the headers.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return list.getChildCount() > list.getHeaderViewsCount();
            }
        }));
        // The first data row sits at adapter position equal to the header count, and child index
        // is position minus the first visible position; at the top with one header this is child
        // 1.
        View row = list.getChildAt(list.getHeaderViewsCount() - list.getFirstVisiblePosition());
        assertEquals("Hikers", ((TextView) row.findViewById(R.id.group_name)).getText().toString());

        row.findViewById(R.id.group_list_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(app).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.confirm).performClick();
        // Sending finishes the activity asynchronously, so the test polls for it.
        assertTrue(Site.waitUntil(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        }));
        // The last received message went to chat id 1001 and its body kept the share's toChatUrl.
        assertEquals("1001", server.received.get(server.received.size() - 1).to);
        assertEquals("magapp://showView?id=3", JSON.parseObject(server.received.get(server.received.size() - 1).body).getString("toChatUrl"));
        // Logs out so the login made here does not carry into other tests.
        MagappChatCore.getInstance().logout();
    }
}
