/*
 * Shows a paged list of chat applications fetched from a friend-apply endpoint through a
 * DataPageAdapter, with this activity serving as the adapter's DataBuilder so that buildList turns
 * each page's Result into ChatApplicationBean rows. onCreate sets the layout and then initView
 * wires everything in one pass: it creates the adapter and requests the first page, then adds
 * pull-to-refresh, a load callback that reports refresh success or failure on the list, an
 * inflated empty view, and an event-bus listener that reloads on "agreeOrdelApply". Tapping a row
 * opens that applicant's user home, and setCallback slides the list back.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;

import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.eventbus.Event;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.eventbus.OnEventListener;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ChatApplicationBean;
import net.duohuo.magappx.chat.dataview.ChatApplicationDataView;
import net.duohuo.magappx.chat.view.ListSlideView;
import net.duohuo.magappx.common.InterfaceDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;

/**
 * 聊天的申请
 */
@SchemeName("chatApply")
public class ChatApplyActivity extends MagBaseActivity implements DataPage.DataBuilder,InterfaceDataView {


    @BindView(R.id.listSlideView)
    ListSlideView listSlideView;
    /**
     * Created in initView and shared by the refresh listener, load callback, event listener and
     * click handler, so all of them rely on initView having run first.
     */
    DataPageAdapter adapter;
    /**
     * Holds the rows of the most recently built page only, since buildList replaces it each time.
     */
    private List<ChatApplicationBean> lists;
    /**
     * Injected instance used to register this screen's listener under the activity's simple class
     * name.
     */
    @Inject
    EventBus eventBus;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_apply_activity);
        // initView must come after setContentView because it reads bound views and calls
        // findViewById on this layout.
        initView();
    }

    private void initView() {
        listSlideView.setBackgroundResource(R.color.white);
        getNavigator().setTitle("聊天申请");
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserRelation/listFriendApply", ChatApplicationBean.class, ChatApplicationDataView.class);
        adapter.setDataBuilder(this);
        // Starts loading the first page, whose rows come back through buildList.
        adapter.next();
        listSlideView.setAdapter(adapter);
        listSlideView.setOnRefreshListener(new ListSlideView.OnRefreshListener() {
            @Override
            public void onRefresh() {
                adapter.refresh();
            }
        });
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {

            @Override
            public void onLoadSuccess(Task task, int page) {
                // onTopBack ends the pull-to-refresh state with true and a success message when
                // the request's Result reports success, otherwise with false and a failure
                // message.
                if (task.getResult().success()) {
                    listSlideView.onTopBack(true, "刷新完成");
                } else {
                    listSlideView.onTopBack(false, "刷新失败");
                }
            }
        });
        ViewStub emptyBox = (ViewStub) findViewById(R.id.empty_box);
        // A ViewStub can be inflated only once, so the empty view is created here a single time
        // and handed to the list.
        View emptyView = emptyBox.inflate();
        ImageView emptyImage = (ImageView) emptyView.findViewById(R.id.list_empty_image);
        TextView emptyText = (TextView) emptyView.findViewById(R.id.list_empty_text);
        emptyImage.setImageResource(R.drawable.exception_no_notification_message);
        emptyText.setText("暂无聊天申请");
        listSlideView.setEmptyView(emptyView);
        eventBus.registerListener("agreeOrdelApply", getClass().getSimpleName(), new OnEventListener() {
            @Override
            public boolean doInUI(Event event) {
                // Hides the adapter's progress and refreshes it, so the list reloads after an
                // application is agreed to or deleted elsewhere.
                adapter.hideProgress();
                adapter.refresh();
                return super.doInUI(event);
            }
        });
        listSlideView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Click positions count header views, so taps on a header are ignored and other
                // positions are shifted down by the header count; with one header, position 3
                // reads adapter item 2.
                if (position < listSlideView.getHeaderViewsCount()) {
                    return;
                }
                UrlSchemeProxy.userHome(ChatApplyActivity.this).userId(((ChatApplicationBean) adapter.getItem(position-listSlideView.getHeaderViewsCount())).getFriend_id()).go();
            }
        });
    }

    /**
     * Serializes the Result's list back to a JSON string and parses it as ChatApplicationBean rows
     * for the adapter.
     */
    @Override
    public List buildList(Result result, int page) {
        // Each call replaces lists with only this page's rows; clicks read the adapter's rows.
        lists = JSON.parseArray(result.getList().toString(), ChatApplicationBean.class);
        return lists;
    }

    @Override
    public void setCallback() {
        // Does nothing when listSlideView is null; otherwise it slides the list back.
        if (listSlideView != null) {
            listSlideView.slideBack();
        }
    }
}
