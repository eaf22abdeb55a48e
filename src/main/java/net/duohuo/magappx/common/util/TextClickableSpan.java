package net.duohuo.magappx.common.util;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import net.duohuo.magapp.R;
import net.duohuo.magappx.common.web.BaseWebActivity;

/**
 * A link in a text, in the link colour without underline, that opens its page in the web screen.
 */
public class TextClickableSpan extends ClickableSpan {

    Context context;
    String url;

    public TextClickableSpan(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    @Override
    public void onClick(View widget) {
        context.startActivity(new Intent(context, BaseWebActivity.class).putExtra("url", url));
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setColor(ContextCompat.getColor(context, R.color.link));
        ds.setUnderlineText(false);
    }
}
