/*
 * Fills a four-slot row of image tiles from the first four IndexSearchBean entries and opens each
 * entry's link on tap, recording the visit first. A separate fifth box opens the tool list and is
 * not touched by bindView.
 */
package net.duohuo.magappx.more.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.OnClick;

import java.util.List;

import net.duohuo.core.build.UrlSchemeProxy;
import net.duohuo.core.dataview.DataView;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.magapp.R;
import net.duohuo.magappx.BrowseRecords;
import net.duohuo.magappx.UrlScheme;
import net.duohuo.magappx.more.bean.IndexSearchBean;

public class IndexSearchDataView extends DataView<List<IndexSearchBean>> {

	@BindViews({R.id.pic1, R.id.pic2, R.id.pic3,R.id.pic4})
	FrescoImageView[] imageView;
	@BindViews({R.id.name1, R.id.name2, R.id.name3, R.id.name4})
	TextView[] textView;
	@BindViews({R.id.pic_box1, R.id.pic_box2, R.id.pic_box3,R.id.pic_box4})
	View[] picBoxV;
	public IndexSearchDataView(Context context) {
		super(context);
		View view = LayoutInflater.from(context).inflate(R.layout.index_search_data_view, null);
		setView(view);
	}

	@Override
	public void bindView(final List<IndexSearchBean> list) {

		if (list != null&&list.size()>0) {
			getRootView().findViewById(R.id.layout).setVisibility(View.VISIBLE);
			// count is capped at four, the number of bound slots: six beans give 4, two give 2.
			int count = list.size() > 4 ? 4 : list.size();

			// All four tiles are hidden before refilling, so with two beans slots 3 and 4 stay
			// INVISIBLE and keep their space, and no leftover tile from an earlier, longer list
			// shows.
			for (int i = 0; i < 4; i++) {
				picBoxV[i].setVisibility(View.INVISIBLE);
			}

			for (int i = 0; i < count; i++) {
				picBoxV[i].setVisibility(View.VISIBLE);
				imageView[i].loadView(list.get(i).getPic(), R.color.image_def);
				textView[i].setText(list.get(i).getTitle());

				final int finalI = i;
				picBoxV[i].setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// The visit is recorded before navigating, using the title and link from
						// the list captured at bind time.
						BrowseRecords.browseRecords(list.get(finalI).getTitle(), list.get(finalI).getLink());
						UrlScheme.toUrl(getContext(), list.get(finalI).getLink());
					}
				});
			}

		}else{
			// Empty or null hides the section until a later non-empty bind shows it again.
			getRootView().findViewById(R.id.layout).setVisibility(View.GONE);
		}
	}

	@OnClick(R.id.pic_box5)
	public void moreViewClick(){

		UrlSchemeProxy.toollist(getContext()).go();
	}
}
