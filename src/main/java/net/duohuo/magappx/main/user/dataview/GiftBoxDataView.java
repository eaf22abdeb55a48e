/*
 * Shows a user's gift box section. bindView fills a horizontal RecyclerView of gifts from a
 * GiftBean and switches between the list and an empty placeholder. It shows a fans label only when
 * the bean has a non-empty rank list. The showFans flag set during bind is read later by the
 * header click to decide whether to open the rank link. The "more" view and every gift item both
 * open the bean's gift link through moreClick, and the icon and item cells are sized from the
 * display width on a 52/320 ratio.
 */
package net.duohuo.magappx.main.user.dataview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.model.GiftBean;

public class GiftBoxDataView extends DataView<GiftBean> {

    private boolean showFans;

    @BindView(R.id.recyclerview)
    RecyclerView mRecyclerview;
    @BindView(R.id.empty_view)
    View emptyView;
    @BindView(net.duohuo.core.R.id.icon)
    ImageView iconV;
    @BindView(R.id.fans)
    TextView fansV;
    @BindViews({R.id.user1, R.id.user2, R.id.user3})
    FrescoImageView[] heads;


    public GiftBoxDataView(Context context) {
        super(context);
        setView(LayoutInflater.from(context).inflate(R.layout.gift_box_data_view, null));
        // Scales the icon to 52/320 of the screen width using integer math; on a 1080-pixel
        // display, 1080*52/320 gives 175.
        int width = IUtil.getDisplayWidth() * 52 / 320;
        iconV.getLayoutParams().width = width;
    }

    @Override
    public void bindView(GiftBean data) {
        // A null bean leaves every view as it was after the previous bind.
        if (data == null) return;
        // All three head avatars are hidden on every bind, and nothing in this class shows them
        // again.
        for (int i = 0; i < heads.length; i++) {
            heads[i].setVisibility(View.GONE);
        }
        // Stored in a field because onClick runs after bind and needs the same answer; a null or
        // empty rank list gives false.
        showFans = data.getRankList() != null && data.getRankList().size() > 0;
        fansV.setVisibility(showFans?View.VISIBLE:View.GONE);
        // isSelf picks the first-person fans label over the third-person one.
        fansV.setText(Ioc.get(UserPreference.class).isSelf ? "我的真爱粉" : "TA的真爱粉");
        // A fresh adapter and layout manager are attached on each bind, so the list always shows
        // the current bean.
        RecyclerViewAdapter adapter = new RecyclerViewAdapter(data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerview.setLayoutManager(linearLayoutManager);
        mRecyclerview.setAdapter(adapter);

        // The icon follows the gift list, not the rank list, and is visible only when at least one
        // gift exists.
        if (data.getGiftList() != null && data.getGiftList().size() > 0) {
            mRecyclerview.setVisibility(View.VISIBLE);
            emptyView.setVisibility(View.GONE);
            iconV.setVisibility(View.VISIBLE);
        } else {
            mRecyclerview.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            iconV.setVisibility(View.GONE);
        }

    }

    @OnClick(net.duohuo.core.R.id.top)
    public void onClick() {
        if (getData() == null) {
            return;
        }
        // When there is no rank list, tapping the header does nothing.
        if (showFans) {
            UrlScheme.toUrl(getContext(), getData().getRank_link());
        }
    }

    public class RecyclerViewAdapter extends RecyclerView.Adapter {
        LayoutInflater inflater = LayoutInflater.from(context);
        GiftBean mBean;

        public RecyclerViewAdapter(GiftBean bean) {
            mBean = bean;
        }

        @Override
        public int getItemCount() {
            // A null gift list gives zero rows, so onBindViewHolder is never reached with a null
            // list.
            return mBean.getGiftList() == null ? 0 : mBean.getGiftList().size();
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ReViewHolder(inflater.inflate(R.layout.gift_box_list_item, null));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ReViewHolder h = (ReViewHolder) holder;
            h.picV.loadView(mBean.getGiftList().get(position).getPic_url(), R.color.image_def);
            int count_gift_user = mBean.getGiftList().get(position).getCount_gift_user();

            // Counts above 99 collapse to "99+", so 120 shows "99+" while 42 shows "42".
            h.numberV.setText(count_gift_user > 99 ? "99+" :(count_gift_user + ""));//礼物底部的人数显示
            // A count of zero or less hides the number badge entirely.
            h.numberV.setVisibility(mBean.getGiftList().get(position).getCount_gift_user() > 0 ? View.VISIBLE : View.GONE);
            // Tapping any single gift opens the whole gift page through moreClick, not a page for
            // that gift.
            h.item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    moreClick();
                }
            });
        }



    }

    @OnClick(R.id.more)
    public void moreClick(){
        if (getData() == null) {
            return;
        }
        UrlScheme.toUrl(getContext(), getData().getGift_link());
    }

    class ReViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.view)
        ViewGroup viewV;
        @BindView(R.id.pic)
        FrescoImageView picV;
        @BindView(R.id.number)
        TextView numberV;
        @BindView(R.id.item)
        View item;


        public ReViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Each cell uses the same 52/320 ratio as the header icon, and the picture inside is
            // 42/52 of the cell, so a 175-pixel cell holds a 141-pixel square image.
            int width = IUtil.getDisplayWidth() * 52 / 320;

            ViewGroup.LayoutParams layoutParams = viewV.getLayoutParams();
            layoutParams.width = width;
            layoutParams.height = width;
            viewV.setLayoutParams(layoutParams);

            ViewGroup.LayoutParams picParams = picV.getLayoutParams();
            picParams.width = width * 42 / 52;
            picParams.height = picParams.width;
            picV.setLayoutParams(picParams);
        }
    }
}
