/*
 * Searches users by keyword through a paging adapter attached to the list. Nothing loads at start:
 * onSearchClick sends a non-empty trimmed keyword and refreshes the list. onTextChanged shows the
 * clear button only while the box holds text, onClear empties the box, and onCancelClick closes
 * the screen. searchListView must already be bound when onCreate attaches the adapter.
 */
package net.duohuo.magappx.chat.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ConcernedUsers;
import net.duohuo.magappx.chat.dataview.ConcernedUsersDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;

/**
 * Finds users by a keyword; the list loads only when a search is asked for.
 */
@SchemeName("usersearch")
public class SearchPeopleActivity extends MagBaseActivity {
    // bound by SearchPeopleActivity_ViewBinding
    EditText friendSearchEdit;
    /**
     * Closes the screen through onCancelClick.
     */
    TextView friendSearchCancel;
    MagListView searchListView;
    /**
     * Clear button; onTextChanged decides whether it is visible.
     */
    View searchClearV;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_people);
        // The adapter is built without a next() call, so the list stays empty until the first
        // search runs.
        adapter = new DataPageAdapter(this, "http://app.example/mag/user/v1/UserNotify/searchUser", ConcernedUsers.class, ConcernedUsersDataView.class);
        searchListView.setAdapter(adapter);
    }

    public void onTextChanged() {
        // For example, "a" shows the button and "" hides it; spaces count as text here even though
        // the search trims them.
        searchClearV.setVisibility(friendSearchEdit.getText().length() > 0 ? View.VISIBLE : View.GONE);
    }

    public void onSearchClick() {
        String keywords = friendSearchEdit.getText().toString().trim();
        // Input of only spaces, such as "   ", trims to "" and sends no request.
        if (TextUtils.isEmpty(keywords)) {
            return;
        }
        IUtil.hideSoftInput(friendSearchEdit);
        // The keyword is set before refresh so the reload sends it.
        adapter.param("keywords", keywords);
        adapter.refresh();
    }

    public void onClear(View v) {
        // This only empties the box; the list keeps its last results because nothing refreshes it.
        friendSearchEdit.setText("");
    }

    public void onCancelClick() {
        finish();
    }
}
