/*
 * Covers SimpleEditActivity as launched through UrlSchemeProxy.simple_edit from a plain host
 * activity. Each test builds the launch intent on the host, and open() then builds the editor from
 * the intent the host started. done() types into the content field and taps the action text,
 * form() turns the last urlencoded request body into fields, and awaitFinish() waits for the
 * screen to close. The tests cover sending edited text with the common JSON values, refusing empty
 * or unchanged input, handing the text back when there is no url, and a report whose picture
 * upload the Site holds until it is released.
 */
package net.duohuo.magappx.main.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.magapp.R;
import net.duohuo.magappx.main.Site;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Callable;

import okhttp3.HttpUrl;

@RunWith(RobolectricTestRunner.class)
public class SimpleEditActivityTest {

    Site site = new Site();
    /**
     * Plain activity used only to start the editor; its next started intent carries the options
     * set through UrlSchemeProxy.
     */
    Activity host;

    @Before
    public void setUp() throws Exception {
        site.start();
        host = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() throws Exception {
        site.stop();
    }

    SimpleEditActivity open() {
        // Must run after the builder's go(), since it takes the intent the host has just started.
        return Robolectric.buildActivity(SimpleEditActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
    }

    void done(Activity activity, String text) {
        ((TextView) activity.findViewById(net.duohuo.core.R.id.content)).setText(text);
        // The navigation bar's action text acts as the submit button in every test here.
        activity.findViewById(R.id.navi_action_text).performClick();
    }

    /** The form fields of the last request to path. */
    HttpUrl form(String path) {
        // The body is form-urlencoded, so putting a placeholder url and "?" in front lets HttpUrl
        // split it into fields; a body "sign=...&scope=all" gives queryParameter("scope") = "all".
        return HttpUrl.parse("http://x/?" + site.last(path).getBody().readUtf8());
    }

    void awaitFinish(final Activity activity) throws Exception {
        // Closing is the last step of a successful submit, so waiting on it lets the tests inspect
        // the sent request and the result afterward.
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                return activity.isFinishing();
            }
        });
    }

    // "simple_edit": the changed text goes to the url under contentKey with the common values;
    // the screen returns the text and closes.
    @Test
    public void sendsTheEditedText() throws Exception {
        // The edited text goes out under the contentKey "sign", and the fields of commonJsonStr go
        // out beside it.
        UrlSchemeProxy.simple_edit(host).title("签名").content("旧的").contentKey("sign")
                .url("http://app.example/mag/user/v1/User/editSign").commonJsonStr("{\"scope\":\"all\"}").go();
        SimpleEditActivity activity = open();
        assertEquals("签名", activity.getTitle().toString());
        done(activity, "新的签名");
        awaitFinish(activity);
        HttpUrl sent = form("/mag/user/v1/User/editSign");
        assertEquals("新的签名", sent.queryParameter("sign"));
        assertEquals("all", sent.queryParameter("scope"));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertEquals("新的签名", shadowOf(activity).getResultIntent().getStringExtra("content"));
        // The success toast is "已" placed before the title: the title "签名" gives "已签名", and the
        // report's title "群聊举报" gives "已群聊举报".
        assertEquals("已签名", ShadowToast.getTextOfLatestToast());
    }

    // Empty or unchanged text is refused; without a url the text is only handed back.
    @Test
    public void refusesEmptyOrUnchangedAndHandsBackWithoutUrl() throws Exception {
        UrlSchemeProxy.simple_edit(host).title("备注").content("老王").go();
        SimpleEditActivity activity = open();
        // Empty text is refused with its own toast before any check for changes.
        done(activity, "");
        assertEquals("输入内容不可为空", ShadowToast.getTextOfLatestToast());
        done(activity, "老王");
        assertEquals("没有修改哈!", ShadowToast.getTextOfLatestToast());
        // Both refusals leave the screen open; the third attempt differs from the original content
        // "老王".
        assertFalse(activity.isFinishing());
        done(activity, "王哥");
        assertEquals("王哥", shadowOf(activity).getResultIntent().getStringExtra("content"));
        // With no url nothing reaches the Site, yet the result intent still carries the text.
        assertEquals(0, site.requests.size());
    }

    // A group report (as the group detail screen opens it): nothing to send is refused, a picture
    // still uploading holds the report, then text, the report's values and the picture go out.
    @Test
    public void reportsWithAPicture() throws Exception {
        // The upload reply is set but held, so the picture stays in its uploading state until the
        // release further down.
        site.reply("/mag/common/v1/attachment/uploadPic", "{\"success\":true,\"data\":{\"aid\":\"77\"}}").hold("/mag/common/v1/attachment/uploadPic");
        UrlSchemeProxy.simple_edit(host).contentKey("des").title("群聊举报").url("http://app.example/mag/user/v1/User/userReport")
                .commonJsonStr("{\"toUserId\":\"g5\",\"type\":10}").go();
        final SimpleEditActivity activity = open();
        assertEquals(View.VISIBLE, activity.findViewById(R.id.pic_box).getVisibility());
        // With neither text nor a picture, the report is refused.
        done(activity, "");
        assertEquals("请添加内容或图片!", ShadowToast.getTextOfLatestToast());

        ViewGroup pics = (ViewGroup) activity.findViewById(R.id.picuploadlayout);
        // The first child of the picture layout starts picking; the picker's result is faked below
        // as a JSON array holding one path.
        pics.getChildAt(0).performClick();
        Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
        File file = new File(activity.getCacheDir(), "r.jpg");
        // An empty file is created so that the path handed back exists.
        new FileOutputStream(file).close();
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("result", "[\"" + file.getPath() + "\"]"));
        done(activity, "广告");
        // While the held upload is pending, a submit shows the waiting toast and makes no report
        // request.
        assertEquals("图片上传中…请稍后", ShadowToast.getTextOfLatestToast());
        assertNull(site.last("/mag/user/v1/User/userReport"));

        site.release("/mag/common/v1/attachment/uploadPic");
        Site.await(new Callable<Boolean>() {
            public Boolean call() {
                // isUploadOk turning true marks the released upload as done; only then is the
                // report resubmitted with the text already typed.
                return activity.picUploadLayoutV.isUploadOk();
            }
        });
        activity.findViewById(R.id.navi_action_text).performClick();
        awaitFinish(activity);
        HttpUrl sent = form("/mag/user/v1/User/userReport");
        assertEquals("广告", sent.queryParameter("des"));
        assertEquals("g5", sent.queryParameter("toUserId"));
        assertEquals("10", sent.queryParameter("type"));
        // pics carries the aid "77" from the upload reply.
        assertEquals("77", sent.queryParameter("pics"));
        assertEquals("已群聊举报", ShadowToast.getTextOfLatestToast());
    }
}
