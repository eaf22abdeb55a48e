/*
 * Connects a MeetEditInfoActivity to its layout. It assigns required views to the activity's
 * fields, attaches debounced click listeners to nine row boxes that each forward to one handler,
 * and resolves the grey_bg color into a field. unbind clears the same fields, detaches the
 * listeners and drops the target, so it can run once per binding. Construction needs the layout
 * already inside source and runs on the UI thread.
 */
package net.duohuo.magappx.membermakefriends;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.Resources.Theme;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.magapp.R;

public class MeetEditInfoActivity_ViewBinding<T extends MeetEditInfoActivity> implements Unbinder {
  /**
   * Held until unbind. Each listener also captures the constructor's target, so the activity stays
   * reachable through the box views until unbind detaches them.
   */
  protected T target;
  /**
   * The nine clickable box views, kept only so that unbind can remove their listeners. The
   * activity never gets these boxes, only the matching value TextViews.
   */
  private View nickNameBoxView;
  private View roleBoxView;
  private View birthdayBoxView;
  private View heightBoxView;
  private View weightBoxView;
  private View aboutMeBoxView;
  private View emotionBoxView;
  private View makeFriendsBoxView;
  private View privacySettingBoxView;

  @UiThread
  public MeetEditInfoActivity_ViewBinding(final T target, View source) {
    this.target = target;

    // Scratch variable for each box lookup, copied to its own field before the next lookup
    // overwrites it.
    View view;
    // layoutV and tosatInfoV are bound as plain View, so any view type with those ids passes. The
    // rest must match their declared class, or construction throws IllegalStateException naming
    // the field.
    target.layoutV = Utils.findRequiredView(source, R.id.layout, "field 'layoutV'");
    target.tosatInfoV = Utils.findRequiredView(source, R.id.tosat_info, "field 'tosatInfoV'");
    target.nickNameValueV = Utils.findRequiredViewAsType(source, R.id.nick_name_value, "field 'nickNameValueV'", TextView.class);
    // The role row binds both a key label and a value label. The other rows bind only their value.
    target.roleKeyV = Utils.findRequiredViewAsType(source, R.id.role_key, "field 'roleKeyV'", TextView.class);
    target.roleValueV = Utils.findRequiredViewAsType(source, R.id.role_value, "field 'roleValueV'", TextView.class);
    target.birthdayValueV = Utils.findRequiredViewAsType(source, R.id.birthday_value, "field 'birthdayValueV'", TextView.class);
    target.heightValueV = Utils.findRequiredViewAsType(source, R.id.height_value, "field 'heightValueV'", TextView.class);
    target.weightValueV = Utils.findRequiredViewAsType(source, R.id.weight_value, "field 'weightValueV'", TextView.class);
    target.aboutMeValueV = Utils.findRequiredViewAsType(source, R.id.about_me_value, "field 'aboutMeValueV'", TextView.class);
    target.emotionValueV = Utils.findRequiredViewAsType(source, R.id.emotion_value, "field 'emotionValueV'", TextView.class);
    target.makeFriendsValueV = Utils.findRequiredViewAsType(source, R.id.make_friends_value, "field 'makeFriendsValueV'", TextView.class);
    target.privacySettingValueV = Utils.findRequiredViewAsType(source, R.id.privacy_setting_value, "field 'privacySettingValueV'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // Each box follows the same steps: required lookup, keep the reference for unbind, attach a
    // DebouncingOnClickListener. The debounce flag is shared, so a tap on another row that arrives
    // before the first tap is re-enabled is dropped.
    view = Utils.findRequiredView(source, R.id.nick_name_box, "method 'nickNameBoxClick'");
    nickNameBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.nickNameBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.role_box, "method 'roleBoxClick'");
    roleBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.roleBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.birthday_box, "method 'birthdayBoxClick'");
    birthdayBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.birthdayBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.height_box, "method 'heightBoxClick'");
    heightBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.heightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.weight_box, "method 'weightBoxClick'");
    weightBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.weightBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.about_me_box, "method 'aboutMeBoxClick'");
    aboutMeBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.aboutMeBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.emotion_box, "method 'emotionBoxClick'");
    emotionBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.emotionBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.make_friends_box, "method 'makeFriendsBoxClick'");
    makeFriendsBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.makeFriendsBoxClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.privacy_setting_box, "method 'privacySettingBoxClick'");
    privacySettingBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.privacySettingBoxClick();
      }
    });
    Context context = source.getContext();
    Resources res = context.getResources();
    Theme theme = context.getTheme();
    // Resolved once with the source context's theme and stored as a plain int, so later theme
    // changes are not picked up.
    target.grey_bg = Utils.getColor(res, theme, R.color.grey_bg);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on any repeat call, because target is set to null at the end.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target.layoutV = null;
    target.tosatInfoV = null;
    target.nickNameValueV = null;
    target.roleKeyV = null;
    target.roleValueV = null;
    target.birthdayValueV = null;
    target.heightValueV = null;
    target.weightValueV = null;
    target.aboutMeValueV = null;
    target.emotionValueV = null;
    target.makeFriendsValueV = null;
    target.privacySettingValueV = null;
    target.recyclerView = null;

    // Each listener is removed before its reference is dropped, since the anonymous listeners hold
    // the activity.
    nickNameBoxView.setOnClickListener(null);
    nickNameBoxView = null;
    roleBoxView.setOnClickListener(null);
    roleBoxView = null;
    birthdayBoxView.setOnClickListener(null);
    birthdayBoxView = null;
    heightBoxView.setOnClickListener(null);
    heightBoxView = null;
    weightBoxView.setOnClickListener(null);
    weightBoxView = null;
    aboutMeBoxView.setOnClickListener(null);
    aboutMeBoxView = null;
    emotionBoxView.setOnClickListener(null);
    emotionBoxView = null;
    makeFriendsBoxView.setOnClickListener(null);
    makeFriendsBoxView = null;
    privacySettingBoxView.setOnClickListener(null);
    privacySettingBoxView = null;

    this.target = null;
  }
}
