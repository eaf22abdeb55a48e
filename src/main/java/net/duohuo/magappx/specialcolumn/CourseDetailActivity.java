package net.duohuo.magappx.specialcolumn;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;

import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.activity.CommentActivity;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.login.UserApi;
import net.duohuo.magappx.specialcolumn.bean.ColumnInforBean;
import net.duohuo.magappx.specialcolumn.dataview.SpecialColumnInforDataView;

/**
 * A course's page (audio, video, text): its comments (adapter) in listV under the heads (the
 * column's card among them), the empty box under the heads until comments come; a comment
 * written (after login) reloads them and shows them.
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

    /**
     * Shows the empty box as a row under the list's heads until comments come (as the list's
     * empty view it would hide the heads too).
     */
    void emptyUnderHeads(final View empty) {
        ((ViewGroup) empty.getParent()).removeView(empty);
        empty.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listV.addHeaderView(empty, null, false);
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack() {
            @Override
            public void onLoadSuccess(Task task, int page) {
                if (adapter.getCount() > 0) {
                    listV.removeHeaderView(empty);
                }
            }
        });
    }

    /** Shows the column card of a content, or none when the content is in no column. */
    static void showColumn(SpecialColumnInforDataView card, JSONObject content) {
        ColumnInforBean column = SafeJsonUtil.parseBean(content.getJSONObject("column"), ColumnInforBean.class);
        card.getRootView().findViewById(R.id.layout).setVisibility(column == null ? View.GONE : View.VISIBLE);
        if (column != null) {
            card.setData(column);
        }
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
