/*
 * Wires a CommonCommentActivity to its comment-composer layout. The constructor looks up each
 * required view in source by id, casts it into the activity's matching field, and attaches
 * listeners that pass text edits and clicks on to the activity's handler methods. Every view that
 * gets a listener is also kept in a private field here, so unbind can later detach exactly those
 * listeners. Binding runs on the UI thread once the layout exists, and unbind clears the fields
 * and listeners and may run only once per instance.
 */
package net.duohuo.magappx.common.activity;

import android.content.res.Resources;
import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.common.comp.picpick.PicUploadLayout;
import net.duohuo.magappx.common.view.FaceLayout;
import net.duohuo.magappx.common.view.VideoUploadView;

public class CommonCommentActivity_ViewBinding<T extends CommonCommentActivity> implements Unbinder {
  protected T target;

  private View viewContentV;

  /**
   * Held so unbind can remove this exact watcher instance, because removeTextChangedListener
   * matches by identity and a new watcher would leave this one attached.
   */
  private TextWatcher viewContentVTextWatcher;

  private View viewFaceV;

  private View viewSend;

  private View viewImg;

  private View viewVideoLayout;

  private View viewIvRecord;

  private View viewAt;

  private View viewIvRecordImg;

  private View viewBlank;

  @UiThread
  public CommonCommentActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent from source, and castView throws if the view is not
    // of the requested class. A layout change therefore fails at bind time rather than showing up
    // later as a null field. The quoted text only names the field or method in that error message.
    view = Utils.findRequiredView(source, R.id.picuploadlayout, "field 'picUploadLayout'");
    target.picUploadLayout = Utils.castView(view, R.id.picuploadlayout, "field 'picUploadLayout'", PicUploadLayout.class);
    view = Utils.findRequiredView(source, R.id.contentV, "field 'contentV' and method 'onTextChanged'");
    target.contentV = Utils.castView(view, R.id.contentV, "field 'contentV'", EditText.class);
    viewContentV = view;
    // Only onTextChanged is passed on, and without any of its arguments, so the activity must read
    // contentV itself to see the current text. The other two callbacks are empty.
    viewContentVTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        target.onTextChanged();
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    };
    ((TextView) view).addTextChangedListener(viewContentVTextWatcher);
    view = Utils.findRequiredView(source, R.id.faceV, "field 'faceV' and method 'onFace'");
    target.faceV = Utils.castView(view, R.id.faceV, "field 'faceV'", ImageView.class);
    viewFaceV = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before its re-enable step runs on
    // the main thread, so a quick double tap on faceV calls onFace once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onFace();
      }
    });
    view = Utils.findRequiredView(source, R.id.faceLayout, "field 'faceLayout'");
    target.faceLayout = Utils.castView(view, R.id.faceLayout, "field 'faceLayout'", FaceLayout.class);
    view = Utils.findRequiredView(source, R.id.send, "field 'send' and method 'onSend'");
    target.send = Utils.castView(view, R.id.send, "field 'send'", TextView.class);
    viewSend = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onSend();
      }
    });
    view = Utils.findRequiredView(source, R.id.img, "field 'picV' and method 'onImg'");
    target.picV = Utils.castView(view, R.id.img, "field 'picV'", ImageView.class);
    viewImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onImg();
      }
    });
    // videoLayoutV, and below it rlRecordBoxV and atV, are stored as plain View with no cast, so
    // those fields accept any view type the layout holds.
    view = Utils.findRequiredView(source, R.id.video_layout, "field 'videoLayoutV' and method 'videoLayoutClick'");
    target.videoLayoutV = view;
    viewVideoLayout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.videoLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.video_thumbnail, "field 'videoThumbnailV'");
    target.videoThumbnailV = Utils.castView(view, R.id.video_thumbnail, "field 'videoThumbnailV'", VideoUploadView.class);
    view = Utils.findRequiredView(source, R.id.pic_count, "field 'picCountV'");
    target.picCountV = Utils.castView(view, R.id.pic_count, "field 'picCountV'", TextView.class);
    view = Utils.findRequiredView(source, R.id.head, "field 'headV'");
    target.headV = Utils.castView(view, R.id.head, "field 'headV'", FrescoImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_record_box, "field 'rlRecordBoxV'");
    target.rlRecordBoxV = view;
    view = Utils.findRequiredView(source, R.id.iv_record, "field 'ivRecordV' and method 'ivRecordClick'");
    target.ivRecordV = Utils.castView(view, R.id.iv_record, "field 'ivRecordV'", ImageView.class);
    viewIvRecord = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivRecordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.at, "field 'atV' and method 'onAt'");
    target.atV = view;
    viewAt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAt();
      }
    });
    view = Utils.findRequiredView(source, R.id.reply_name, "field 'replyNameV'");
    target.replyNameV = Utils.castView(view, R.id.reply_name, "field 'replyNameV'", TextView.class);
    // iv_record_img and blank are bound for clicks only and have no activity field. That is why
    // unbind detaches their listeners but nulls no target field for them.
    view = Utils.findRequiredView(source, R.id.iv_record_img, "method 'ivRcordLayoutClick'");
    viewIvRecordImg = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.ivRcordLayoutClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.blank, "method 'onClick'");
    viewBlank = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    // commentHint is a string read once from source's resources at bind time. It is not a view, so
    // unbind leaves it set.
    Resources res = source.getResources();
    target.commentHint = res.getString(R.string.content_bottom_comment);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind fails here, because the first call ends by nulling target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.picUploadLayout = null;
    target.contentV = null;
    target.faceV = null;
    target.faceLayout = null;
    target.send = null;
    target.picV = null;
    target.videoLayoutV = null;
    target.videoThumbnailV = null;
    target.picCountV = null;
    target.headV = null;
    target.rlRecordBoxV = null;
    target.ivRecordV = null;
    target.atV = null;
    target.replyNameV = null;

    ((TextView) viewContentV).removeTextChangedListener(viewContentVTextWatcher);
    viewContentVTextWatcher = null;
    viewContentV = null;
    viewFaceV.setOnClickListener(null);
    viewFaceV = null;
    viewSend.setOnClickListener(null);
    viewSend = null;
    viewImg.setOnClickListener(null);
    viewImg = null;
    viewVideoLayout.setOnClickListener(null);
    viewVideoLayout = null;
    viewIvRecord.setOnClickListener(null);
    viewIvRecord = null;
    viewAt.setOnClickListener(null);
    viewAt = null;
    viewIvRecordImg.setOnClickListener(null);
    viewIvRecordImg = null;
    viewBlank.setOnClickListener(null);
    viewBlank = null;

    this.target = null;
  }
}
