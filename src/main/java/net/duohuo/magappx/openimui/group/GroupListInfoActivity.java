/*
 * Shows a searchable, paged member list for one group, plus a header row that opens that group's
 * blacklist. initView reads the group id, role flags and id from the intent extras, and
 * initAdapter then copies them into the adapter, so the two must run in that order. Typing only
 * stores a keyword, while the keyboard's search action reloads the list and hides the blacklist
 * row. Clearing the text reloads the full list and shows the row again. After each successful load
 * of page 1, the title is set from the member count in the result.
 */
package net.duohuo.magappx.openimui.group;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.activity.group.GroupBlackListActivity;
import net.duohuo.magappx.chat.bean.GroupMemberBean;
import net.duohuo.magappx.chat.dataview.GroupMemberDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * The activity acts as its own load callback so the title can follow the first page's member
 * count.
 */
public class GroupListInfoActivity extends MagBaseActivity implements DataPage.OnLoadSuccessCallBack{

    @BindView(R.id.listview)
    MagListView groupMemberLv;
    @BindView(R.id.toast) TextView toast;
    private DataPageAdapter adapter;
    EditText searchV;
    View blackLayout;

    String group_id;
    boolean isManager;
    boolean is_master;
    String  id;
    /**
     * Becomes true at the first keyboard search, so only one empty-hint callback is ever added to
     * the adapter.
     */
    boolean searchCallbackAdded;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_member);
        initView();
        initAdapter();
    }

    private void initView() {
        toast.setVisibility(View.GONE);
        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.header_add_manager_search,null);
        searchV = headerView.findViewById(R.id.short_search_edit);
        searchV.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // A non-empty keyword only updates the request parameter; the list is not reloaded
                // until the search action fires.
                if(searchV.getText().toString().length() > 0){
                    adapter.param("keywords",searchV.getText().toString());
                }else {
                    // Clearing the text drops the keyword, restores the blacklist row and reloads
                    // immediately, so an emptied box shows the full list without pressing search.
                    adapter.param("keywords",null);
                    blackLayout.setVisibility(View.VISIBLE);
                    adapter.refresh();
                }
            }
        });
        searchV.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if(i == EditorInfo.IME_ACTION_SEARCH){
                    blackLayout.setVisibility(View.GONE);
                    adapter.refresh();
                    // The callback is added on the first search only; later searches reuse it to
                    // set the empty-result hint.
                    if (!searchCallbackAdded) {
                    searchCallbackAdded = true;
                    adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
                        @Override
                        public void onLoadSuccess(Task task, int page) {
                            // The hint is shown only for a successful load with an empty or null
                            // list; a failed load leaves it as it was.
                            if (task.getResult().success()) {
                                if(task.getResult().getList() != null && task.getResult().getList().size() > 0){
                                    toast.setVisibility(View.GONE);
                                }else {
                                    toast.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    });
                    }
                }
                // Returning false leaves the editor's default handling of the action in place.
                return false;
            }
        });
        groupMemberLv.addHeader(headerView);

        View blackHeaderView = LayoutInflater.from(this).inflate(R.layout.include_black_header,null);
        // blackLayout is the same view that gets the click listener below; the search handlers
        // toggle its visibility.
        blackLayout = blackHeaderView.findViewById(R.id.black_list_layout);
        blackHeaderView.findViewById(R.id.black_list_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.setClass(getActivity(),GroupBlackListActivity.class);
                // These values are read when the row is clicked, so they hold whatever the end of
                // initView assigned from the intent.
                intent.putExtra("groupId",group_id);
                intent.putExtra("isManager",isManager);
                intent.putExtra("is_master",is_master);
                intent.putExtra("id",id);
                startActivity(intent);
            }
        });
        groupMemberLv.addHeaderView(blackHeaderView);


        // The title shows zero until the first successful page reports members_number.
        getNavigator().setTitle("成员(0)");
        Intent intent = getIntent();
        // These must be read before initAdapter runs, because the adapter receives their values at
        // that point.
        group_id = intent.getStringExtra("groupId");
        isManager = intent.getBooleanExtra("isManager",false);
        is_master = intent.getBooleanExtra("is_master",false);
        id = intent.getStringExtra("id");
    }

    private void initAdapter() {
        adapter = new DataPageAdapter(this,"http://app.groupchat.example/mag/easemob/ChatGroups/pageChatGroupUserv2",GroupMemberBean.class, GroupMemberDataView.class);
        // param adds groupid to each request, as keywords does during search; set stores the group
        // id and role flags on the adapter under the names given.
        adapter.param("groupid",group_id);
        adapter.set("group_id",group_id);
        adapter.set("isManager",isManager);
        adapter.set("is_master",is_master);
        adapter.set("id",id);
        adapter.cache();
        adapter.addOnLoadSuccessCallBack(this);
        // The first page loads only after this activity is registered as a load callback, so its
        // count can reach the title.
        adapter.next();
        groupMemberLv.setAdapter(adapter);
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        if (task.getResult().success()) {
            // Only page 1 carries the count used for the title; later pages leave it unchanged,
            // and members_number must be present in that result as an Integer.
            if(page == 1){
                int size = (Integer)task.getResult().get("members_number");
                getNavigator().setTitle("成员(" + size + ")");
            }
        }
    }

}
