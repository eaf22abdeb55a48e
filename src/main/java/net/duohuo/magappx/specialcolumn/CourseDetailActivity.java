package net.duohuo.magappx.specialcolumn;

import android.content.Intent;

import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;

/**
 * A course's page (audio, video, text): its comments (adapter) in listV under the heads; a
 * comment written (after login) reloads them and shows them.
 */
public class CourseDetailActivity extends MagBaseActivity {

    static final String commentList = "http://app.example/mag/column/v1/column/commentList";
    static final String commentAdd = "http://app.example/mag/column/v1/column/commentAdd";

    static final int CODE_COMMENT = 1;

    @Extra
    String contentId;
    @Extra
    String comment_id;

    MagListView listV;
    DataPageAdapter adapter;

    /** Shows the comments: the list scrolls to its first row. */
    public void commentLocation() {
        listV.setSelection(listV.getHeaderViewsCount());
    }

    /** Writes a comment (after login); the list shows it on return. */
    public void commentClick() {
        UserApi.afterLogin(getActivity(), new UserApi.LoginCallBack() {
            @Override
            public void onLogin() {
                Intent it = new Intent(getActivity(), CommentActivity.class);
                it.putExtra("postUrl", commentAdd + "?id=" + contentId);
                startActivityForResult(it, CODE_COMMENT);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == CODE_COMMENT && resultCode == RESULT_OK) {
            adapter.refresh();
            commentLocation();
        }
    }
}
