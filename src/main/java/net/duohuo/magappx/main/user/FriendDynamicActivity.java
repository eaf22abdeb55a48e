/*
 * Shows a paged list of friends' activity for one user, either as this screen or through the
 * static showTimeline, which any container with the same view ids can call. onCreate sets the list
 * layout, applies the title with a fallback, tints the list background, and hands the window's
 * decor view to showTimeline as the root. showTimeline builds a paging adapter with the user id
 * and a type parameter, starts loading, then inflates and fills the empty-state stub before
 * attaching it to the list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindColor;
import butterknife.BindView;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;

@SchemeName("friendTimeline")
public class FriendDynamicActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listView;
    List list = new ArrayList();
    @BindColor(R.color.grey_bg)
    int grey_bg;

    @Extra
    String userId;
    @Extra
    String  title;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.list_activity);
        // A missing or empty title extra falls back to the fixed default title.
        setTitle(TextUtils.isEmpty(title) ? "好友动态" : title);
        listView.setBackgroundColor(grey_bg);
        // The decor view is passed as root so showTimeline can find the empty-box stub anywhere in
        // this window's layout.
        showTimeline(getWindow().getDecorView(), listView, userId);
    }

    /**
     * The friends' activity of userId in listView, with root's empty box; FriendDynamicFragment
     * shows its page the same way.
     */
    public static void showTimeline(View root, MagListView listView, String userId) {
        // An empty or null userId means the signed-in user; appending "" turns the stored id into
        // the String the request parameter needs.
        if(TextUtils.isEmpty(userId)){
            userId =Ioc.get(UserPreference.class).getUserId()+"";
        }
        DataPageAdapter adapter = new DataPageAdapter(listView.getContext(), "http://api.example/mag/user/v1/User/userActivityPage", FriendDynamicBean.class,FriendDynamicDataView.class);
        adapter.param("user_id", userId);
        adapter.param("type", 2);
        adapter.cache();
        // Loading starts before the adapter is attached to the list.
        adapter.next();
        listView.setAdapter(adapter);
        ViewStub stub = (ViewStub) root.findViewById(R.id.empty_box);
        // A ViewStub can be inflated only once, so the root passed in must still hold an
        // uninflated empty_box stub.
        stub.inflate();

        // These lookups come after inflate because the empty-state views exist only once the stub
        // has been replaced.
        View emptyView = root.findViewById(R.id.listview_empty);
        ImageView emptyImg = (ImageView) root.findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyImg.setImageResource(R.drawable.exception_no_content);
        emptyText.setText("还没有任何好友动态 ");
        listView.setEmptyView(emptyView);
    }
}
