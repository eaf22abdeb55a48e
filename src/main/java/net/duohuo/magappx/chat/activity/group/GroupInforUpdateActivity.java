/*
 * Lets a user edit a chat group's picture, name and description and send the change for approval.
 * onCreate loads the current values from getGroupAudit into name, des, prePicAid, currentPicAid
 * and the edit boxes. It also sets up a ChatPicUpLoad whose success callback replaces
 * currentPicAid with the new upload's aid. Tapping the head opens a camera or album sheet, and the
 * chosen image comes back through onActivityResult to picUpload together with groupHeadV.
 * submitClick compares the boxes and currentPicAid against the loaded values and sends a request
 * only when something changed, then fires "updateGroup" and shows SendApplyActivity.
 */
package net.duohuo.magappx.chat.activity.group;

import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.IUtil;
import net.duohuo.magapp.R;
import net.duohuo.magappx.API;
import net.duohuo.magappx.chat.activity.SendApplyActivity;
import net.duohuo.magappx.chat.view.ChatPicUpLoad;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.common.view.RichContent;

@SchemeName("groupchatedit")
public class GroupInforUpdateActivity extends MagBaseActivity {

    @BindView(R.id.group_head)
    FrescoImageView groupHeadV;
    @BindView(R.id.group_name)
    EditText groupNameV;
    @BindView(R.id.group_des)
    EditText groupDesV;
    @Extra
    String id;
    private String name;
    private String des;
    /**
     * Picture aid as loaded from the server, kept unchanged so submitClick can tell whether the
     * picture was replaced.
     */
    private String prePicAid;
    /**
     * Starts equal to prePicAid and is overwritten by each successful upload; submitClick always
     * sends this value as "pic".
     */
    private String currentPicAid;
    
    private ChatPicUpLoad picUpload;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_groupinfor_update);
        setTitle("修改群资料");
        
        // Loads the group's current data; until it returns, name, des and prePicAid are null, and
        // submitClick sends nothing.
        Net request = Net.url(API.Chat.getGroupAudit);
        request.param("id", id);
        request.showProgress(false);
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    groupHeadV.setWidthAndHeight(IUtil.dip2px(GroupInforUpdateActivity.this, 60), IUtil.dip2px(GroupInforUpdateActivity.this, 60));
                    String picUrl = result.getData().getString("pic_url");
                    // Both aids get the same loaded value, so an untouched picture compares equal
                    // in submitClick.
                    prePicAid = currentPicAid = result.getData().getString("pic");
                    name = result.getData().getString("name");
                    des = result.getData().getString("des");
                    groupHeadV.loadView(picUrl, R.color.image_def);
                    groupNameV.setText(name);
                    // Moves the cursor to the end of the loaded name, e.g. position 4 for a
                    // four-character name.
                    groupNameV.setSelection(name.length());
                    groupDesV.setText(des);
                }
            }
        });
        
        picUpload = new ChatPicUpLoad(this);
        // onSucess only stores the aid and onFail does nothing, so after a failed upload
        // currentPicAid keeps its previous value and the old picture is submitted.
        picUpload.setUploadCallBack(new ChatPicUpLoad.UploadCallback() {
            
            @Override
            public void onSucess(RichContent.Pic rc) {
                currentPicAid = rc.aid;
            }
            @Override
            public void onFail() {
            }
        });
    }

    @OnClick(R.id.submit)
    public void submitClick() {
        // This runs before the loaded-data check, so an empty name box shows the toast even before
        // the group data has arrived.
        if (TextUtils.isEmpty(groupNameV.getText().toString())) {
            showToast("群名称不可为空");
            return;
        }
        if (name == null) {
            return;
        }
        // All three parts must match to count as unchanged. For example, editing only the
        // description makes the second test false, and the request goes out.
        if (name.equals(groupNameV.getText().toString()) && des.equals(groupDesV.getText().toString()) && prePicAid.equals(currentPicAid)) {
            showToast("内容无变化");
            return;
        }
        Net request = Net.url(API.Chat.editOrCreateChatGroup);
        request.param("id", id);
        request.param("pic", currentPicAid);
        // Name and description are read from the edit boxes at submit time, not from the loaded
        // fields.
        request.param("name", groupNameV.getText().toString());
        request.param("des", groupDesV.getText().toString());
        request.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success()) {
                    // GroupListActivity listens for "updateGroup" and refreshes its list when it
                    // receives it.
                    Ioc.get(EventBus.class).fireEvent("updateGroup");
                    Intent intent = new Intent(GroupInforUpdateActivity.this, SendApplyActivity.class);
                    intent.putExtra("content", "修改群资料申请已发送");
                    intent.putExtra("des", "请耐心等待管理员审核通过");
                    startActivity(intent);
                    // The screen closes only on success; on failure it stays open with the edits
                    // intact.
                    finish();
                }
            }
        });

    }

    @OnClick(R.id.group_head)
    public void picUploadClick() {
        ActionSheet actionSheet = new ActionSheet(getActivity());
        actionSheet.setItems(new String[]{"拍照","从手机相册选择"});
        actionSheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
            @Override
            public void onAction(Integer value) {
                // value is the index in the items array above: 0 is the camera and 1 is the album.
                switch (value) {
                case 0:
                    picUpload.getPicFromCamera();
                    break;
                case 1:
                    picUpload.getPicFromPhoto();
                    break;
                default:
                    break;
                }
            }
        });
        actionSheet.show(getActivity());
    }
    
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For request code 100, the first refused entry in grantResults opens a dialog that points
        // to the app's permission settings. The break stops the loop there, so several refusals
        // still give a single dialog.
        if(requestCode==100) {
            for (int i:grantResults) {
                if(i!=PackageManager.PERMISSION_GRANTED) {
                    IDialog dialog = Ioc.get(IDialog.class);
                    String appName = Ioc.getApplicationContext().getString(R.string.app_name);
                    dialog.showDialog(getActivity(), "权限申请", "在设置-应用-"+appName+"-权限中开启获取拍照的权限,以正常使用更新群资料功能", new DialogCallBack() {
                        
                        @Override
                        public void onClick(int which) {
                            if(which==DialogInterface.BUTTON_POSITIVE) {
                                // Opens this app's details page in the system settings. The try
                                // block means that if no screen can handle the Intent, the
                                // exception is only printed.
                                Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);  
                                intent.setData(Uri.fromParts("package", getPackageName(), null));  
                                try {  
                                    startActivity(intent);  
                                } catch (Exception e) {
                                    e.printStackTrace();  
                                }  
                            }
                        }
                    });
                    break;
                }
            }
        }
    }



    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled or failed picks are dropped here, before picUpload sees them.
        if(resultCode!=RESULT_OK) {
            return;
        }
        if (picUpload != null) {
            picUpload.onActivityResult(requestCode, resultCode, data, groupHeadV);
        }
    }



}
