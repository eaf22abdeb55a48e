/*
 * Full-screen pager of a user's pictures, opened with a serialized "picList" of album items and a
 * start "position". onCreate builds one VideoPicFragment per item and shows the starting page. A
 * page-change listener keeps the caption text and the cached "video_position" in step with the
 * page currently shown. The close button simply finishes the activity.
 */
package net.duohuo.magappx.membermakefriends;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.util.CacheUtils;
import net.duohuo.magappx.main.user.adapter.UserFragmentAdapter;
import net.duohuo.magappx.main.user.fragment.VideoPicFragment;
import net.duohuo.magappx.main.user.model.UserPhotoAlbumItem;

public class FriendDynamicPicActivity extends MagBaseActivity {
    @BindView(net.duohuo.magapp.R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.content)
    TextView contentV;

    /**
     * 50 is only the starting capacity; the list grows to hold one fragment per picture.
     */
    private List<Fragment> mFragmentList = new ArrayList<>(50);
    private List<UserPhotoAlbumItem.ItemsBean> pics;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(net.duohuo.magapp.R.layout.friend_dynamic_pic_activity);

        // On API 23 and up the layout extends behind the status bar, and the placeholder view
        // under it is made fully transparent.
        if(Build.VERSION.SDK_INT >= 23) {
            Window window = getWindow();
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            //设置状态栏透明
            findViewById(net.duohuo.magapp.R.id.blank_for_statue).setBackgroundColor(Color.parseColor("#00000000"));
        }

        setSwipeBackEnable(false);
        // The cast expects an ArrayList, so the caller must put an ArrayList under "picList".
        pics = (ArrayList<UserPhotoAlbumItem.ItemsBean>) getIntent().getSerializableExtra("picList");
        position = getIntent().getIntExtra("position", 0);

        // With no pictures the method returns early; the pager gets no adapter and no listener.
        if (pics == null || pics.isEmpty()) {
            return;
        }

        // Each fragment gets its index and its item in its arguments, so fragment i shows
        // pics.get(i).
        for (int i = 0; i < pics.size(); i++) {
            VideoPicFragment f = new VideoPicFragment();
            Bundle bundle = new Bundle();
            bundle.putInt("position", i);
            bundle.putSerializable("item", pics.get(i));
            f.setArguments(bundle);
            mFragmentList.add(f);
        }
        UserFragmentAdapter pagerAdapter = new UserFragmentAdapter(getSupportFragmentManager(), mFragmentList);
        viewPager.setAdapter(pagerAdapter);
        // position defaults to 0. For example, 2 with five pictures opens the third page and shows
        // item 2's caption.
        viewPager.setCurrentItem(position);
        contentV.setText(pics.get(position).getContent());

        // The start index is cached here because onPageSelected does not fire for this initial
        // setCurrentItem.
        CacheUtils.putInt(getActivity(), "video_position", position);
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {

            }

            @Override
            public void onPageSelected(int arg0) {
                // Swiping from page 2 to 3 writes 3 to the cache and switches the caption to item
                // 3's content.
                CacheUtils.putInt(getActivity(), "video_position", arg0);
                contentV.setText(pics.get(arg0).getContent());
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });
    }

    @OnClick(net.duohuo.magapp.R.id.close)
    public void onClose(View v){
        finish();
    }
}
