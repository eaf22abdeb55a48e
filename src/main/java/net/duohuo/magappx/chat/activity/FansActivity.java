/*
 * Lists a user's fans in a paged list view. onCreate uses the logged-in user's id from
 * UserPreference when no user_id extra is given, then initView builds a DataPageAdapter that
 * requests FansData rows rendered by FansShowDataView, 20 per step. The adapter reports each load
 * back to this activity through onLoadSuccess. An inflated empty view with its own image and hint
 * text shows when the list has no rows. After the first page loads, the title shows the fans label
 * with the server's count.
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

@SchemeName("fanslist")
public class FansActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack {

    @BindView(R.id.fans_listView)
    MagListView listView;

    @Extra(name = "user_id")
    String user_id;

    @Extra(name = "action_name")
    String action_name;

    @Extra(name = "fans_count")
    String fansCount;

    @BindString(R.string.contact_fans)
    String contactFans;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fans);
        if (TextUtils.isEmpty(user_id)) {
            // Concatenating with "" turns the id into the string form that the request parameter
            // takes.
            user_id = Ioc.get(UserPreference.class).getUserId() + "";
        }
        initView();
    }

    private void initView() {
        DataPageAdapter pageAdapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserNotify/myFansList", FansData.class, FansShowDataView.class);
        pageAdapter.param("user_id", user_id);
        pageAdapter.param("step", 20);
        // The callback is registered before next() starts the first load, so page 1's result
        // reaches onLoadSuccess.
        pageAdapter.addOnLoadSuccessCallBack(this);
        pageAdapter.cache();
        pageAdapter.next();
        listView.setAdapter(pageAdapter);
        // The stub can be inflated only once, because inflating replaces it in the view hierarchy;
        // initView runs once per onCreate.
        ViewStub viewStub = (ViewStub) findViewById(R.id.empty_box);
        View emptyView = viewStub.inflate();
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.exception_no_user);
        emptyText.setText("积极发布内容，更容易获得粉丝哦");
        listView.setEmptyView(emptyView);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // A load with no result leaves the title unchanged.
        if (task.getResult() == null) {
            return;
        }
        // Only page 1 sets the title. For example, fans_count "12" gives contactFans + "(12)",
        // while an empty or missing count gives the bare label.
        if (page == 1) {
            try {
                Result result = task.getResult();
                // The server's fans_count overwrites the fansCount field. Any exception while
                // parsing is swallowed and the title keeps its earlier value.
                fansCount = result.json().getString("fans_count");
                setTitle(TextUtils.isEmpty(fansCount)?contactFans:contactFans + "(" + fansCount + ")");
            } catch (Exception e) {

            }
        }
    }
}
