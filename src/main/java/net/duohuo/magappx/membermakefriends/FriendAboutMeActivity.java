/*
 * Screen for editing one block of profile text, returned to the caller as the "data" result extra.
 * Type "1" turns it into a single-line nickname editor with no length limit. Any other type gives
 * a six-line "about me" editor limited to 500 characters. onCreate records the starting text in
 * content. finish() compares against it so that unsaved edits trigger a confirm dialog, and the
 * isFinish flag lets a confirmed save or leave skip that check.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnTextChanged;

import net.duohuo.core.annotation.Extra;
import net.duohuo.core.annotation.SchemeName;
import net.duohuo.core.dialog.DialogCallBack;
import net.duohuo.core.dialog.IDialog;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.base.MagBaseActivity;

@SchemeName("friendAboutMe")
public class FriendAboutMeActivity extends MagBaseActivity {

    @BindView(R.id.edit_text)
    EditText editTextV;
    @BindView(R.id.tips)
    View tipsV;

    @Extra(def = "")
    String text;

    @Extra(def = "2")
    String type;
    /**
     * Snapshot of the text as first shown; finish() compares the current text with it to detect
     * unsaved edits.
     */
    String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.about_me_activity);

        getNavigator().setActionText("完成", new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Empty text or type "1" is always accepted. Otherwise 500 characters pass and 501
                // show the limit toast and keep the screen open.
                String editString = editTextV.getText().toString();
                //昵称不限制字数，其它类型文本不超过500字才能保存
                if ("1".equals(type) || TextUtils.isEmpty(editString) || editString.length() <= 500) {
                    // Set before finish() so the override skips the unsaved-changes check and
                    // closes directly.
                    isFinish = true;
                    Intent i = getIntent();
                    // The launching intent is reused as the result, with the edited text added
                    // under "data".
                    i.putExtra("data", editTextV.getText().toString());
                    setResult(RESULT_OK, i);
                    finish();
                } else {
                    showToast("字数超出限制");
                }

            }
        });

        // The nickname type is single-line and hides the tips view; every other type gets at least
        // six lines and shows the tips.
        if ("1".equals(type)) {
            editTextV.setMinLines(1);
            editTextV.setMaxLines(1);
            tipsV.setVisibility(View.GONE);
            setTitle("交友昵称");
            editTextV.setHint("昵称");
        } else {
            editTextV.setMinLines(6);
            tipsV.setVisibility(View.VISIBLE);
            setTitle("关于我");
        }

        // A null text from the intent is shown as an empty field.
        editTextV.setText(TextUtils.isEmpty(text) ? "" : text);
        // Puts the cursor after the last character.
        editTextV.setSelection(editTextV.getText().length());
        // Taken after setText so the baseline matches the field exactly, including the
        // null-to-empty case.
        content = editTextV.getText().toString();
    }

    @OnTextChanged(R.id.edit_text)
    public void onTextChange(){
        // Only warns and does not trim, so a toast appears on each edit while the text stays above
        // 500 characters.
        if (!"1".equals(type) && !TextUtils.isEmpty(editTextV.getText().toString()) && editTextV.getText().toString().length() > 500){
            showToast("字数超出限制");
        }
    }

    boolean isFinish = false;
    @Override
    public void finish() {
        // Closes at once after a save, or when the text still equals the starting snapshot.
        if(isFinish || content.equals(editTextV.getText().toString())){
            super.finish();
        }else{
            Ioc.get(IDialog.class).showDialog(getActivity(), "提示", "修改的内容暂未保存，是否要继续离开？", new DialogCallBack() {
                @Override
                public void onClick(int index) {
                    // Only the positive button leaves. It sets isFinish first, so the recursive
                    // finish() passes the check instead of reopening the dialog.
                    if(index == DialogInterface.BUTTON_POSITIVE){
                        isFinish = true;
                        finish();
                    }
                }
            });
        }
    }


}
