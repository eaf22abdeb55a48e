/*
 * Lists the user's certifications in a paging list topped by a header that shows the current
 * certification. onCreate adds the header view, then init creates the adapter, starts loading and
 * registers a callback. On a successful load, that callback fills the header from the response's
 * current_cert_info and stores its cert id on the adapter under myCertId.
 */
package net.duohuo.magappx.main.user;

import android.os.Bundle;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Task;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationDataView;
import net.duohuo.magappx.main.user.dataview.UserAuthenticationHeadView;
import net.duohuo.magappx.main.user.model.UserAuthenticationHeadItem;
import net.duohuo.magappx.main.user.model.UserAuthenticationItem;

@SchemeName("userAuthentication")
public class UserAuthenticationActivity extends MagBaseActivity {

    @BindView(R.id.listview)
    MagListView listview;
    UserAuthenticationHeadView userAuthenticationHeadView;

    DataPageAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.user_authentication_activity);
        setTitle("我的认证");
        userAuthenticationHeadView = new UserAuthenticationHeadView(getActivity());
        // The header is added before init calls setAdapter, because older ListView versions reject
        // addHeaderView once an adapter is set.
        listview.addHeaderView(userAuthenticationHeadView.getRootView());
        init();
    }



    public void init() {
        adapter = new DataPageAdapter(getActivity(), "http://service.example/mag/user/v1/User/myCert", UserAuthenticationItem.class, UserAuthenticationDataView.class);
        adapter.next();
        adapter.cache();
        listview.setAdapter(adapter);

        //加载成功后用当前认证信息填充头部
        adapter.addOnLoadSuccessCallBack(new DataPage.OnLoadSuccessCallBack(){
            @Override
            public void onLoadSuccess(Task task, int action) {
                // Header data is taken only from a successful result whose action is 1; any other
                // action leaves the header unchanged.
                if(task.getResult().success()&&action==1){
                    // current_cert_info is cast to JSONObject and serialized back to text, so
                    // fastjson can map it onto UserAuthenticationHeadItem.
                    String authentication = ((JSONObject) task.getResult().get("current_cert_info")).toJSONString();
                    UserAuthenticationHeadItem userAuthenticationHeadItem = JSON.parseObject(authentication, UserAuthenticationHeadItem.class);

                    userAuthenticationHeadView.setData(userAuthenticationHeadItem);

                    // Storing the cert id on the adapter makes it available to whatever reads
                    // myCertId from the adapter, such as the row views.
                    adapter.set("myCertId",userAuthenticationHeadItem.getCertId());

                }
            }
        });


    }

}
