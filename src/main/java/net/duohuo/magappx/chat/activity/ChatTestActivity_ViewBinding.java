/*
 * Connects ChatTestActivity's layout to its fields and click handlers. The constructor looks up
 * the three EditTexts and eight buttons by id, stores the EditTexts in the target's fields, and
 * gives each button a DebouncingOnClickListener that forwards to the matching target method. Each
 * button view is kept in its own field so that unbind can detach its listener later. unbind clears
 * the target's fields, removes the listeners, drops the stored views and target, and throws
 * IllegalStateException if called a second time.
 */
package net.duohuo.magappx.chat.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class ChatTestActivity_ViewBinding<T extends ChatTestActivity> implements Unbinder {
    /**
     * Set in the constructor and nulled at the end of unbind; a null value is what marks the
     * bindings as already cleared.
     */
    protected T target;

    /**
     * Each of these fields holds one bound button so that unbind can remove its click listener;
     * they stay non-null from construction until unbind.
     */
    private View view2131231940;

    private View view2131232636;

    private View view2131231947;

    private View view2131231408;

    private View view2131231409;

    private View view2131231300;

    private View view2131231252;

    private View view2131232471;

    @UiThread
    public ChatTestActivity_ViewBinding(final T target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType fails if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.useridV = Utils.findRequiredViewAsType(source, R.id.userid, "field 'useridV'", EditText.class);
        target.tokenV = Utils.findRequiredViewAsType(source, R.id.token, "field 'tokenV'", EditText.class);
        target.touseridV = Utils.findRequiredViewAsType(source, R.id.touserid, "field 'touseridV'", EditText.class);
        view = Utils.findRequiredView(source, R.id.login, "method 'onLogin'");
        view2131231940 = view;
        // The debouncing listener filters out repeated clicks in quick succession, so a fast
        // double tap reaches onLogin only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogin();
            }
        });
        view = Utils.findRequiredView(source, R.id.send, "method 'onSend'");
        view2131232636 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSend();
            }
        });
        view = Utils.findRequiredView(source, R.id.loginout, "method 'onLogout'");
        view2131231947 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onLogout();
            }
        });
        view = Utils.findRequiredView(source, R.id.extablish, "method 'onExtablish'");
        view2131231408 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onExtablish();
            }
        });
        view = Utils.findRequiredView(source, R.id.extablish_group, "method 'extablishGroup'");
        view2131231409 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.extablishGroup();
            }
        });
        view = Utils.findRequiredView(source, R.id.delete_all_conversation, "method 'OnDeleteAllConversation'");
        view2131231300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnDeleteAllConversation();
            }
        });
        view = Utils.findRequiredView(source, R.id.conversation_list, "method 'toConversationList'");
        view2131231252 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.toConversationList();
            }
        });
        view = Utils.findRequiredView(source, R.id.reconnect, "method 'onReconnect'");
        view2131232471 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onReconnect();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // Read into a local once so the null check and the clearing below work on the same
        // reference.
        T target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.useridV = null;
        target.tokenV = null;
        target.touseridV = null;

        // Listeners are removed before the view references are dropped, so the buttons can no
        // longer call into the target after unbinding.
        view2131231940.setOnClickListener(null);
        view2131231940 = null;
        view2131232636.setOnClickListener(null);
        view2131232636 = null;
        view2131231947.setOnClickListener(null);
        view2131231947 = null;
        view2131231408.setOnClickListener(null);
        view2131231408 = null;
        view2131231409.setOnClickListener(null);
        view2131231409 = null;
        view2131231300.setOnClickListener(null);
        view2131231300 = null;
        view2131231252.setOnClickListener(null);
        view2131231252 = null;
        view2131232471.setOnClickListener(null);
        view2131232471 = null;

        // Clearing target last means a second unbind hits the null check above and throws instead
        // of touching already-cleared fields.
        this.target = null;
    }
}
