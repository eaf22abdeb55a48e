package net.duohuo.magappx.main.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;
import net.duohuo.magappx.common.view.ActionSheet;
import net.duohuo.magappx.main.login.model.UserPreference;
import net.duohuo.magappx.main.user.view.PicView;

/**
 * The profile editor (route "useredit"): the avatar, which a tap replaces by a photo taken or
 * picked from the album; the picture's results go back to it, and it crops and uploads the new
 * head.
 */
@SchemeName("useredit")
public class UserInformationActivity extends MagBaseActivity {

    PicView headV;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.user_information_activity);
        setTitle(R.string.rt_useredit);
        headV = (PicView) findViewById(R.id.head);
        headV.loadView(Ioc.get(UserPreference.class).getHead(), R.drawable.default_avatar, true);
        headV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActionSheet sheet = new ActionSheet(getActivity());
                sheet.setItems(new String[]{"拍照", "从相册选择"});
                sheet.setOnActionClickListener(new ActionSheet.OnActionClickListener<Integer>() {
                    @Override
                    public void onAction(Integer which) {
                        // the codes PicView crops on: 4097 a shot, 4098 a pick
                        if (which == 0) {
                            headV.getPicfromCamera(4097);
                        } else {
                            headV.getPicFromPhoto(4098);
                        }
                    }
                });
                sheet.show(getActivity());
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            headV.onActivityResult(requestCode, data);
        }
    }
}
