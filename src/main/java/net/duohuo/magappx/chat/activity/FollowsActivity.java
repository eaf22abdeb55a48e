/*
 * Lists the accounts a user follows, sharing the fans screen's layout, row bean and row view.
 * onCreate falls back to the logged-in user's id from UserPreference when no user_id extra is
 * given, then initView sets up a DataPageAdapter that loads 20 rows per step and reports loads
 * back here. An inflated empty view with a no-follows hint is shown when the list has no rows.
 * After the first page, the title shows the follow label with the server's follow_count.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.FansData;
import net.duohuo.magappx.chat.dataview.FansShowDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;

@SchemeName("followlist")
public class FollowsActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.fans_listView)
    MagListView listView;

    @Extra(name = "user_id")
    String user_id;

    @Extra(name = "action_name")
    String action_name;

    @Extra(name = "fans_count")
    String fansCount;

    @BindString(R.string.contact_follow)
    String contactFollow;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        if (TextUtils.isEmpty(user_id)) {
            // The id is turned into a string by concatenating it with "".
            user_id = Ioc.get(UserPreference.class).getUserId() + "";
        }
        initView();
    }

    private void initView() {
        DataPageAdapter pageAdapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserNotify/MyFollowsList", FansData.class, FansShowDataView.class);
        pageAdapter.param("user_id", user_id);
        pageAdapter.param("step", 20);
        // Registration must come before next(), which starts the first page load.
        pageAdapter.addOnLoadSuccessCallBack(this);
        pageAdapter.cache();
        pageAdapter.next();
        listView.setAdapter(pageAdapter);
        // Inflating replaces the stub in the hierarchy, so this runs only once per onCreate.
        ViewStub viewStub = (ViewStub) findViewById(R.id.empty_box);
        View emptyView = viewStub.inflate();
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.exception_no_user);
        emptyText.setText("暂无关注");
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // A null result skips the title update entirely.
        if (task.getResult() == null) {
            return;
        }
        // Only page 1 retitles. For example, follow_count "5" gives contactFollow + "(5)", while
        // an empty or missing value gives the label alone.
        if (page == 1) {
            try {
                Result result = task.getResult();
                // follow_count is stored in the field named fansCount. Any exception while parsing
                // is swallowed and the title stays as it was.
                fansCount = result.json().getString("follow_count");
                setTitle(TextUtils.isEmpty(fansCount)?contactFollow:contactFollow + "(" + fansCount + ")");
            } catch (Exception e) {

            }
        }
    }
}
