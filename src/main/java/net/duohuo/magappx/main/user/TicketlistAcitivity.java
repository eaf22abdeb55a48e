/*
 * Shows the user's coupons in one list with two tabs: the left tab loads coupons that can still be
 * used, and the right tab loads used ones. Each tab click restyles the tab header, sets the
 * empty-state text and builds a fresh paging adapter for that tab's endpoint, which then replaces
 * the list's adapter. Both adapters turn a successful response into Ticket objects. Tapping a
 * Ticket in the usable list opens its link through UrlScheme.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.util.List;

import net.duohuo.core.adapter.BeanAdapter;
import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Result;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.model.Ticket;
import net.duohuo.magappx.main.user.view.TicketView;

@SchemeName("ticketlist")
public class TicketlistAcitivity extends MagBaseActivity implements BeanAdapter.OnItemClickListener {

    @BindView(R.id.listview)
    MagListView listV;

    DataPageAdapter adapter;

    @BindView(R.id.column_layout)
    View columnLayoutV;
    @BindView(R.id.text_left)
    TextView textLeftV;
    @BindView(R.id.list_line_left)
    View listLineLeftV;
    @BindView(R.id.text_right)
    TextView textRightV;
    @BindView(R.id.list_line_right)
    View listLineRightV;

    /**
     * Empty-state label, looked up by hand after the ViewStub is inflated; each tab writes its own
     * message here before loading.
     */
    TextView emptyTextV;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cardlist);
        // Shows the tab header and marks the left tab as selected, matching the usable-coupon list
        // that is loaded at the end of onCreate.
        columnLayoutV.setVisibility(View.VISIBLE);
        setTitle("优惠券");

        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);

        listV.setPadding(0, IUtil.dip2px(this, 15), 0, 0);

        // The empty-state ids exist only after the stub is inflated, so inflate must come before
        // these lookups. emptyTextV must also be set before setDataList runs, because setDataList
        // writes to it.
        ViewStub viewStub = (ViewStub) findViewById(R.id.empty_box);
        viewStub.inflate();
        View emptyView = findViewById(R.id.listview_empty);
        ImageView reminderImage = (ImageView) findViewById(R.id.list_empty_image);
        emptyTextV = (TextView) findViewById(R.id.list_empty_text);
        reminderImage.setImageResource(R.drawable.exception_no_content);
        listV.setEmptyView(emptyView);
        setDataList();
    }

    /**
     * Loads the usable-coupon tab. A new adapter is built on every call, so switching tabs drops
     * the previous adapter and its pages instead of reusing them.
     */
    private void setDataList(){
        emptyTextV.setText("暂无可用卡券");
        adapter = new DataPageAdapter(getActivity(), "http://service.example/mag/user/v1/Card/couponPage", Ticket.class,  TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                // A successful response carries the items under data.list; that array is
                // serialized back to text and parsed into Ticket objects. A failed result yields
                // null.
                if(result.success()){
                    JSONArray array = result.json().getJSONObject("data").getJSONArray("list");
                    return JSON.parseArray(array.toJSONString(),Ticket.class);
                }
                return null;
            }
        });
        adapter.setOnItemClickListener(this);
        adapter.refresh();
        listV.setAdapter(adapter);
    }

    private void setRightAdapter(){
        emptyTextV.setText("暂无历史优惠券 ");
        adapter = new DataPageAdapter(getActivity(), "http://service.example/mag/user/v1/card/couponUsedPage", Ticket.class,  TicketView.class);
        adapter.setDataBuilder(new DataPage.DataBuilder() {
            @Override
            public List buildList(Result result, int page) {
                if(result.success()){
                    // Unlike the usable-coupon endpoint, this one puts the array directly under
                    // data, with no list wrapper.
                    JSONArray array = result.json().getJSONArray("data");
                    return JSON.parseArray(array.toJSONString(),Ticket.class);
                }
                return null;
            }
        });
        adapter.next();
        listV.setAdapter(adapter);
    }



    /**
     * Selecting a tab darkens its label, dims the other label, moves the underline and then
     * reloads. Clicking the tab that is already selected reloads it too.
     */
    @OnClick(R.id.text_left)
    public void clickTextLeft() {
        textLeftV.setTextColor(getResources().getColor(R.color.grey_dark));
        textRightV.setTextColor(getResources().getColor(R.color.grey_shallow));
        listLineLeftV.setVisibility(View.VISIBLE);
        listLineRightV.setVisibility(View.GONE);
        setDataList();
    }

    @OnClick(R.id.text_right)
    public void clickTextRight() {
        textLeftV.setTextColor(getResources().getColor(R.color.grey_shallow));
        textRightV.setTextColor(getResources().getColor(R.color.grey_dark));
        listLineLeftV.setVisibility(View.GONE);
        listLineRightV.setVisibility(View.VISIBLE);
        setRightAdapter();
    }

    @Override
    public void onItemClick(Object data, int position) {
        // Only Ticket rows navigate; any other item passed in is ignored.
        if(data instanceof Ticket){
            UrlScheme.toUrl(getActivity(),((Ticket)data).getLink());
        }
    }
}
