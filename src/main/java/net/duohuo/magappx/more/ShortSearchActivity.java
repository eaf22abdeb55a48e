package net.duohuo.magappx.more;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.duohuo.magapp.R;

/**
 * The short search: the search of IndexSearchActivity with the shortcut tiles under a title
 * before a search, and, while words are typed, a row that searches for users by them.
 */
public class ShortSearchActivity extends IndexSearchActivity {

    LinearLayout activitySearchPeople;
    View tooltitleV;
    LinearLayout toollayoutV;
    TextView tipV;

    @Override
    protected void onCreateContent() {
        setContentView(R.layout.short_search_activity);
        toollayoutV.addView(tools().getRootView());
        activitySearchPeople.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search(shortSearchEdit.getText().toString().trim(), "user");
            }
        });
    }

    @Override
    protected void showResults(boolean results) {
        webView.setVisibility(results ? View.VISIBLE : View.GONE);
        toollayoutV.setVisibility(results ? View.GONE : View.VISIBLE);
        tooltitleV.setVisibility(results || toollayoutV.getChildCount() == 0 ? View.GONE : View.VISIBLE);
        activitySearchPeople.setVisibility(View.GONE);
    }

    @Override
    public void onTextChanged() {
        super.onTextChanged();
        String words = shortSearchEdit.getText().toString().trim();
        activitySearchPeople.setVisibility(words.length() == 0 ? View.GONE : View.VISIBLE);
        tipV.setText("搜索“" + words + "”相关的用户");
    }
}
