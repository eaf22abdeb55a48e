/*
 * Copies intent extras into fields of the given SearchTopicActivity when inject runs. Each key is
 * read as written if present, otherwise under the key StrUtil.camel2Underline returns for it. mark
 * and isInput fall back to "allTopic" and "no" when missing or empty. The event hooks do nothing.
 */
package net.duohuo.magappx.circle.show;

import android.content.Context;

import net.duohuo.core.IProxy;
import net.duohuo.core.util.StrUtil;

public class SearchTopicActivity$$Proxy implements IProxy<SearchTopicActivity> {

	@Override
	public void inject(Context context, SearchTopicActivity activity) {

		if(activity.getIntent().hasExtra("user_id")){
			activity.user_id = activity.getIntent().getStringExtra("user_id");
		}else{
			activity.user_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("user_id"));
		}
		
		if(activity.getIntent().hasExtra("mark")){
			activity.mark = activity.getIntent().getStringExtra("mark");
		}else{
			activity.mark = activity.getIntent().getStringExtra(StrUtil.camel2Underline("mark"));
		}
		// Empty counts as missing, so an extra sent as an empty string still gets the default.
		if(activity.mark == null || activity.mark.length() == 0 ){
			activity.mark = "allTopic";
		}
		
		if(activity.getIntent().hasExtra("isInput")){
			activity.isInput = activity.getIntent().getStringExtra("isInput");
		}else{
			activity.isInput = activity.getIntent().getStringExtra(StrUtil.camel2Underline("isInput"));
		}
		if(activity.isInput == null || activity.isInput.length() == 0 ){
			activity.isInput = "no";
		}
		
		// circle_id has no default; a null or empty value makes the activity skip building its
		// list.
		if(activity.getIntent().hasExtra("circle_id")){
			activity.circle_id = activity.getIntent().getStringExtra("circle_id");
		}else{
			activity.circle_id = activity.getIntent().getStringExtra(StrUtil.camel2Underline("circle_id"));
		}
		
	}

	@Override
	public void injectEvent(SearchTopicActivity activity) {
		
	}

	@Override
	public void unInjectEvent(SearchTopicActivity activity) {
		
	}

}
