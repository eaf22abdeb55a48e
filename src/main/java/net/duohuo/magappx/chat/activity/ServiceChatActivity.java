/*
 * Runs a chat with a service account. It shows a paged message list loaded from a server, an input
 * box with a face panel, and a button for sending a picture. The DataPageAdapter calls buildList
 * to sort each response by creation time and onLoadSuccess to scroll to the end. Sending text or
 * an uploaded picture posts a message, then refreshes the adapter after a short delay so the list
 * is reloaded from the server. Picking a picture goes through PicPickAlbumActivity and comes back
 * in onActivityResult under request code 0x1002.
 */
package net.duohuo.magappx.chat.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.adapter.DataPageAdapter;
import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.Inject;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.core.util.PhotoUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.chat.bean.ServiceChatBean;
import net.duohuo.magappx.chat.dataview.ServiceChatDataView;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.comp.picpick.PicPickAlbumActivity;
import net.duohuo.magappx.common.service.file.FileUploader;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.MagListView;
import net.duohuo.magappx.common.view.RichContent;

@SchemeName("serviceChat")
public class ServiceChatActivity extends MagBaseActivity implements DataPage.DataBuilder, DataPage.OnLoadSuccessCallBack {
    @BindView(R.id.mail_chat_lv)
    MagListView mailChatLv;
    @BindView(R.id.mail_chat_et)
    EditText mailChatEt;
    @BindView(R.id.chat_face)
    ImageView chatFace;
    @BindView(R.id.chat_bottom_send)
    TextView chatBottomSend;
    @BindView(R.id.chat_more)
    ImageView chatMoreV;
    @BindView(R.id.facelayout)
    FaceLayout facelayout;
    @BindView(R.id.chat_ll_bottom)
    LinearLayout chatLlBottom;
    /**
     * Filled through the Inject annotation; this class uses it to upload the picked picture in
     * onActivityResult.
     */
    @Inject
    FileUploader fileUploader;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_chat);
        initView();
        initAdapter();
    }

    /**
     * Read from the intent extra "name"; initAdapter uses it as the navigator title.
     */
    @Extra(
            name = "name"
    )
    String name;

    @OnClick(R.id.chat_face)
    void onFaceClick(){
        // isShowFace starts true, so the first tap shows the face panel and hides the keyboard;
        // the next tap hides the panel and shows the keyboard again.
        if (isShowFace) {
            facelayout.show();
            isShowFace = false;
            IUtil.hideSoftInput(mailChatEt);
        } else {
            facelayout.hide();
            isShowFace = true;
            IUtil.showSoftInput(mailChatEt);
        }
    }

    @OnClick(R.id.chat_bottom_send)
    void onSendClick(){
        // The panel and keyboard close on every tap, even when the box is empty and nothing is
        // sent.
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
        String text = mailChatEt.getText().toString();
        if (!TextUtils.isEmpty(text)) {
            sendMessage(text,false);
            // The box is cleared right after the request starts, without waiting for the server's
            // answer.
            mailChatEt.setText("");
        }

    }

    boolean isShowFace = true;

    private DataPageAdapter adapter;

    @OnClick(R.id.chat_more)
    public void onChatMoreClick() {
        Intent intent = new Intent(this, PicPickAlbumActivity.class);
        // The extras ask the picker for one picture with the camera option; 0x1002 must match the
        // case handled in onActivityResult.
        intent.putExtra("single", true);
        intent.putExtra("iscamera", 1);
        startActivityForResult(intent, 0x1002);
        facelayout.hide();
        IUtil.hideSoftInput(mailChatEt);
    }

    private void initView() {
        // Swaps the send and more buttons: any text shows send and hides more, and an empty box
        // does the reverse.
        facelayout.bindContentView(mailChatEt);
        mailChatEt.addTextChangedListener(new TextWatcher() {

            public void onTextChanged(CharSequence s, int start, int before, int count) {
                boolean isShowSend = s.length() > 0;
                chatBottomSend.setVisibility(isShowSend ? View.VISIBLE : View.GONE);
                chatMoreV.setVisibility(isShowSend ? View.GONE : View.VISIBLE);
            }

            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void afterTextChanged(Editable s) {
            }

        });
    }

    private void initAdapter() {
        getNavigator().setTitle(name);
        adapter = new DataPageAdapter(this, "http://app.chatportal.example/mag/user/v1/UserNotify/cmsServiceChatPage", ServiceChatBean.class, ServiceChatDataView.class);
        adapter.setDataBuilder(this);
        adapter.addOnLoadSuccessCallBack(this);
        adapter.cache();
        // step 100 is sent as a request parameter; next() starts the first load, whose rows come
        // from buildList.
        adapter.param("step", 100);
        adapter.next();
        mailChatLv.setAdapter(adapter);

    }


    @Override
    public List buildList(Result result, int loadType) {
        // There is no success check here, unlike the contact index. Items are sorted by
        // create_time, oldest first: times 30, 10, 20 become 10, 20, 30. Equal times compare as 0
        // and keep their order, because Collections.sort is stable.
        List<ServiceChatBean> serviceChatBeans = JSON.parseArray(result.getList().toJSONString(), ServiceChatBean.class);
        Collections.sort(serviceChatBeans, new Comparator<ServiceChatBean>() {
            @Override
            public int compare(ServiceChatBean o1, ServiceChatBean o2) {
                if (o2.getCreate_time() == o1.getCreate_time()) {
                    return 0;
                } else if (o2.getCreate_time() < o1.getCreate_time()) {
                    return 1;
                } else {
                    return -1;
                }
            }
        });
        return serviceChatBeans;
    }

    @Override
    public void onLoadSuccess(Task task, int page) {
        // The list scrolls only after a successful load, so it stays where it is after a failed
        // one.
        if(task.getResult().success()){
            moveToLast();
        }
    }

    private void moveToLast() {
        // Because the list is sorted oldest first, the last position holds the newest message.
        mailChatLv.setSelection(adapter.getCount() - 1);
    }

    private void sendMessage(String text,boolean isPic) {
        Net net = Net.url("http://app.chatportal.example/mag/user/v1/UserNotify/cmsServiceChat");
        // For pictures, text holds the uploaded aid and is_pic is added; plain text sends only
        // message.
        if(isPic){
            net.param("is_pic",true);
        }
        net.param("message", text);
        net.post(new Task() {
            @Override
            public void onResult(Object result) {
                Log.e("sendResult",result.toString());
                // After the post returns, the code waits 500 ms and then reloads the list from the
                // server, so the new message shows through the normal paging path.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        adapter.refresh();
                    }
                },500);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed pick returns early; 0x1002 is the only request code handled.
        if (resultCode != RESULT_OK) {
            return;
        }
        switch (requestCode) {
            case 0x1002: {
                if (data != null) {
                    // The picker returns a JSON array of paths in the "result" extra; only the
                    // first entry is used, which matches the single-pick request.
                    JSONArray pathArr = JSONArray.parseArray(data.getStringExtra("result"));
                    String url = pathArr.getString(0);
                    File file = new File(url);
                    String path = "";
                    if (file.getAbsolutePath().toLowerCase().endsWith(".gif") || PhotoUtil.isGifFile(file)) {
                        path = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + System.currentTimeMillis() + (int) (Math.random() * 1000) + "_" + (int) (Math.random() * 1000) + ".gif";
                    } else {
                        path = "pic/" + new SimpleDateFormat("yyyyMMdd").format(new Date()) + "/" + System.currentTimeMillis() + (int) (Math.random() * 1000) + "_" + (int) (Math.random() * 1000) + ".jpg";
                    }
                    RichContent.Pic pic = new RichContent.Pic();
                    pic.setMediaUploadCallback(new RichContent.Pic.MediaUploadCallback() {
                        @Override
                        public void sucess(RichContent.Pic pic) {
                            // The aid is read by serializing pic to JSON and taking its aid
                            // property, and is then sent as a picture message.
                            String aid = JSON.parseObject(JSON.toJSONString(pic)).getString("aid");
                            sendMessage(aid,true);
                        }

                        @Override
                        public void failed(RichContent.Pic pic) {

                        }
                    });
                    // The local path goes into pic before uploadPic; the result comes back through
                    // the callback set above.
                    pic.isUpload = false;
                    pic.url = url;
                    fileUploader.uploadPic(pic);
                }
                break;
            }
        }
    }

}
