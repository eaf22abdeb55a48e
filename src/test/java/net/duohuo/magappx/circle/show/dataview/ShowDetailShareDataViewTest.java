package net.duohuo.magappx.circle.show.dataview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.alibaba.fastjson.JSON;

import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.SiteConfig;
import net.duohuo.magappx.circle.show.ShowDetailActivity;
import net.duohuo.magappx.circle.show.model.ShowDetail;
import net.duohuo.magappx.common.Site;
import net.duohuo.magappx.common.view.RedPacketPopupWindow;
import net.duohuo.magappx.main.login.model.UserPreference;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ShowDetailShareDataViewTest {

    @Rule
    public Site site = new Site();

    final List<String> heard = new ArrayList<String>();

    @Test
    public void sharingToMomentsReportsItAndOpensTheRedPacket() throws Exception {
        Ioc.get(UserPreference.class).userId = 8;
        Ioc.get(UserPreference.class).token = "t8";
        SiteConfig config = Ioc.get(SiteConfig.class);
        config.is_open_share_task = "1";
        config.share_task_rule_link = "http://site.example/rule";
        ShowDetailActivity activity = Robolectric.buildActivity(ShowDetailActivity.class).setup().get();
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(activity.getPackageManager()).installPackage(wechat);
        ShowDetailShareDataView share = new ShowDetailShareDataView(activity);
        View root = share.getRootView();
        activity.setContentView(root);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        share.setData(JSON.parseObject("{\"isOpenShare\":true,\"red_packet\":{\"title\":\"红包记录\",\"has_red_packet\":true,"
                + "\"link\":\"http://site.example/packets\"},\"sharedata\":{\"title\":\"晨跑\",\"des\":\"五公里\","
                + "\"linkurl\":\"http://site.example/show/9\"}}", ShowDetail.class));
        share.setCallBack(new ShowDetailShareDataView.CallBack() {
            public void onRefresh() {
            }

            public void onReport() {
            }

            public void onCard() {
            }

            public void onShareSuccess(String shareSuccess) {
                heard.add(shareSuccess);
            }
        });
        share.setOpenTaskCallBack(new ShowDetailShareDataView.OpenTaskCallBack() {
            public void onOpenTaskCallBack() {
                heard.add("task");
            }
        });
        assertEquals(View.VISIBLE, root.findViewById(R.id.circle_friend).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.qq).getVisibility());
        // the share task's award line takes the title's place
        assertEquals(View.VISIBLE, root.findViewById(R.id.award_box).getVisibility());
        assertEquals(View.GONE, root.findViewById(R.id.share_titlt_view).getVisibility());
        assertEquals("分享后可完成分享任务，详细规则>", ShowCircleVideoDataViewTest.text(root, R.id.award_rule));
        assertEquals("红包记录", ShowCircleVideoDataViewTest.text(root, R.id.red_packet_record));

        site.reply("/mag/user/v1/share/successCallBack", "{\"success\":true}");
        root.findViewById(R.id.circle_friend).performClick();
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tencent.mm", sent.getPackage());
        assertEquals("五公里\nhttp://site.example/show/9", sent.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("/mag/user/v1/share/successCallBack?title=%E6%99%A8%E8%B7%91&url=http%3A%2F%2Fsite.example%2Fshow%2F9",
                site.take().getPath());
        assertEquals("[WEIXIN_CIRCLE, task]", heard.toString());
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup instanceof RedPacketPopupWindow && popup.isShowing());
        popup.dismiss();

        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.red_packet_record).performClick();
        assertEquals("http://site.example/packets", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
        shadowOf(Looper.getMainLooper()).idle();
        root.findViewById(R.id.award_rule).performClick();
        assertEquals("http://site.example/rule", shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
    }
}
