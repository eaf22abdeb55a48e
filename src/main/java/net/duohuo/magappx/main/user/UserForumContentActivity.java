/*
 * Shows a user's forum content in one MagListView that switches between two paged lists, the
 * user's posts and their replies, with only one adapter attached at a time. Two header views sit
 * above the rows: the UserPostHeadDataView and an empty-state header that starts hidden. Each
 * adapter's load callback shows or hides that empty header. The forum_layout and show_layout
 * clicks restyle the two tabs, set the empty text and call adapterRefresh to swap and reload the
 * adapter. Between onStart and onStop a "threadPost" bus listener reloads the post list.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.FriendDynamicDataView;
import net.duohuo.magappx.main.user.dataview.ReplyDataView;
import net.duohuo.magappx.main.user.dataview.UserPostHeadDataView;
import net.duohuo.magappx.main.user.model.FriendDynamicBean;
import net.duohuo.magappx.main.user.model.ReplyModel;

@SchemeName("userForumPost")
public class UserForumContentActivity extends MagBaseActivity{
    @BindView(R.id.nearby_left)
    TextView nearbyTextLeft;
    @BindView(R.id.list_line_left)
    View listLineLeft;
    @BindView(R.id.nearby_right)
    TextView nearbyTextRight;
    @BindView(R.id.list_line_right)
    View listLineRight;
    @BindView(R.id.listview)
    MagListView listview;
    @Inject
    EventBus bus;
    /**
     * Both adapters feed the same listview; adapterRefresh decides which one is attached.
     */
    private DataPageAdapter postAdapter;
    private DataPageAdapter replyAdapter;
    UserPostHeadDataView userPostDataView;
    /**
     * Empty-state header shared by both lists; it stays in the list permanently and is only shown
     * or hidden through visibility.
     */
    View listHeadView;
    ImageView imageView;
    TextView textView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_contentlist);
        setTitle("论坛帖子");
        userPostDataView = new UserPostHeadDataView(this);
        // "forum" marks post mode for the head view; adapterRefresh passes null when switching to
        // replies.
        userPostDataView.setData("forum");
        listview.addHeaderView(userPostDataView.getRootView());
        // Inflated with no parent, because it is attached to the list as a header a few lines
        // below.
        listHeadView = LayoutInflater.from(this).inflate(R.layout.include_list_empty,null);
        listHeadView.setBackgroundResource(R.color.white);
        imageView = (ImageView) listHeadView.findViewById(R.id.list_empty_image);
        textView = (TextView) listHeadView.findViewById(R.id.list_empty_text);
        imageView.setImageResource(R.drawable.exception_no_content);
        // Hidden until a load callback finds a failed or empty page.
        listHeadView.setVisibility(View.GONE);
        imageView.setVisibility(View.GONE);
        textView.setVisibility(View.GONE);
        textView.setText("暂无发布内容");
        listview.addHeaderView(listHeadView);
        postAdapter = new DataPageAdapter(
                this, "http://app.forum.example/mag/user/v1/user/userContentList", FriendDynamicBean.class, FriendDynamicDataView.class);
        postAdapter.param("type", 1);
        postAdapter.cache();
        // Only the post list is fetched at creation; the reply adapter loads nothing until
        // rightAdapter triggers its refresh.
        postAdapter.next();
        listview.setAdapter(postAdapter);
        postAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int count) {
                // Visibility is decided only when count is 1; any other count leaves the header as
                // it is, so a later empty load after a non-empty first load does not show the
                // empty state.
                if (count == 1) {
                    // A failed result also shows the empty header, not just a successful empty
                    // list.
                    if(task.getResult().success() && task.getResult().getList().size() > 0){
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        replyAdapter = new DataPageAdapter(this, "http://app.forum.example/mag/user/v1/User/userReplyList?type=1", ReplyModel.class, ReplyDataView.class);
        replyAdapter.param("type", 1);
        replyAdapter.cache();
        // Same rule as the post callback and the same header views, so whichever list loaded last
        // decides what is visible.
        replyAdapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int count) {
                if (count == 1) {
                    if(task.getResult().success() && task.getResult().getList().size() > 0){
                        listHeadView.setVisibility(View.GONE);
                        imageView.setVisibility(View.GONE);
                        textView.setVisibility(View.GONE);
                    } else {
                        listHeadView.setVisibility(View.VISIBLE);
                        imageView.setVisibility(View.VISIBLE);
                        textView.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
    }
    @OnClick(R.id.forum_layout)
    public void liftAdapter(){
        // Hides the previous tab's empty state so it does not linger while the other list reloads.
        if (listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        // Selected tab gets dark text and a visible underline, the other shallow text and an
        // invisible one; rightAdapter mirrors this.
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_dark));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeft.setVisibility(View.VISIBLE);
        listLineRight.setVisibility(View.INVISIBLE);
        // The text is only seen if the load callback later makes the header visible.
        textView.setText("暂无发布内容");
        adapterRefresh(true);
    }

    @OnClick(R.id.show_layout)
    public void rightAdapter(){
        if (listHeadView != null) {
            listHeadView.setVisibility(View.GONE);
            imageView.setVisibility(View.GONE);
            textView.setVisibility(View.GONE);
        }
        nearbyTextLeft.setTextColor(getResources().getColor(R.color.grey_shallow));
        nearbyTextRight.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeft.setVisibility(View.INVISIBLE);
        listLineRight.setVisibility(View.VISIBLE);
        textView.setText("暂无回复内容");
        adapterRefresh(false);
    }

    public void adapterRefresh(boolean isPost){
        // true selects posts with head data "forum"; false selects replies with head data null.
        // The adapter is attached before refresh so the list shows the adapter being reloaded.
        if (isPost){
            userPostDataView.setData("forum");
            listview.setAdapter(postAdapter);
            postAdapter.refresh();
        }else{
            userPostDataView.setData(null);
            listview.setAdapter(replyAdapter);
            replyAdapter.refresh();
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The key is the activity's simple class name, the same key onStop uses to remove this
        // listener.
        bus.registerListener("threadPost", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Reloads posts even while the reply tab is showing; the attached adapter is not
                // switched.
                postAdapter.refresh();
                return super.doInUI(event);
            }
        });
    }



    @Override
    protected void onStop() {
        super.onStop();
        //反注册
        bus.unregisterListener("threadPost", getClass().getSimpleName());
    }
}
