package net.duohuo.magappx;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.adapter.DataPage;
import net.duohuo.core.fresco.FrescoImageView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.core.util.SafeJsonUtil;
import net.duohuo.magapp.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A RecyclerView adapter fed page by page from a url, like DataPageAdapter: next() GETs the page
 * after the last one loaded (param "p"), refresh() loads page 1 again in place of the rows. Each
 * row of a reply's "list" shows its picture and text; a tap opens its web link. After each reply
 * the OnLoadSuccessCallBacks are told; a refused one reaches them as a refused page with an
 * empty list.
 */
public class MagRecycleAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    final Activity activity;
    final String url;
    final Map<String, Object> params = new LinkedHashMap<>();
    final List<JSONObject> items = new ArrayList<>();
    final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    int page;
    boolean loading;

    public MagRecycleAdapter(Activity activity, String url) {
        this.activity = activity;
        this.url = url;
    }

    public MagRecycleAdapter param(String key, Object value) {
        params.put(key, value);
        return this;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    public void refresh() {
        load(1);
    }

    public void next() {
        load(page + 1);
    }

    void load(final int p) {
        if (loading) {
            return;
        }
        loading = true;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("p", p);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                loading = false;
                if (result.success()) {
                    if (p == 1) {
                        items.clear();
                    }
                    JSONArray list = result.getList();
                    for (int i = 0; list != null && i < list.size(); i++) {
                        items.add(list.getJSONObject(i));
                    }
                    page = p;
                    notifyDataSetChanged();
                }
                // a refused reply adds no rows; the callbacks (which end the refresh and read the
                // page's list) are told of it as of a page without rows
                Task<Result> told = result.success() ? this : new Task<Result>() {
                    @Override
                    public void onResult(Result r) {
                    }

                    @Override
                    public Result getResult() {
                        return new Result("{\"success\":false,\"list\":[]}");
                    }
                };
                for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
                    callBack.onLoadSuccess(told, p);
                }
            }

            @Override
            public void onError() {
                super.onError();
                loading = false;
            }
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mag_recycle, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final JSONObject item = items.get(position);
        FrescoImageView picV = (FrescoImageView) holder.itemView.findViewById(R.id.pic);
        String pic = SafeJsonUtil.getString(item, "pic_url");
        if (TextUtils.isEmpty(pic)) {
            pic = SafeJsonUtil.getString(item, "pics.0.url");
        }
        picV.setVisibility(TextUtils.isEmpty(pic) ? View.GONE : View.VISIBLE);
        picV.loadView(API.fixUrl(pic), R.color.grey_bg);
        String text = SafeJsonUtil.getString(item, "content");
        ((TextView) holder.itemView.findViewById(R.id.content)).setText(TextUtils.isEmpty(text) ? SafeJsonUtil.getString(item, "title") : text);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UrlScheme.toUrl(activity, SafeJsonUtil.getString(item, "link"));
            }
        });
    }
}
