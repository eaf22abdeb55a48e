package net.duohuo.core.adapter;

import android.content.Context;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import net.duohuo.core.dataview.DataView;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A BeanAdapter fed page by page from a url: next() GETs the page after the last one loaded,
 * sending its number as param "p" (1 first) with the params given; refresh() loads page 1 again
 * and its rows replace the old ones. The rows of a page are its reply's "list", each made a bean
 * of the bean class (JSONObject when none), unless a DataBuilder makes them. A page whose list
 * is empty, or any page after singlePage(), is the last: next() does nothing after it. A failed
 * page (a reply that isn't success, which no builder sees, or a builder returning null) adds nothing and keeps
 * the page number. After each reply the OnLoadSuccessCallBacks are told (failed replies too).
 * <p>
 * The typed form takes a type name registered with register(type, bean, view).
 */
public class DataPageAdapter extends BeanAdapter {

    static final Map<String, Class[]> types = new HashMap<>();

    /** Names a kind of row for the typed constructor. */
    public static void register(String type, Class bean, Class<? extends DataView> view) {
        types.put(type, new Class[]{bean, view});
    }

    String url;
    Class beanClass;
    final Map<String, Object> params = new LinkedHashMap<>();
    DataPage.DataBuilder dataBuilder;
    final List<DataPage.OnLoadSuccessCallBack> callBacks = new ArrayList<>();
    int page;
    boolean loading;
    boolean end;
    boolean singlePage;
    boolean cache;
    boolean showProgress = true;
    /** Counts the loads started; the reply of one that a later load superseded is dropped. */
    int loadCount;

    public DataPageAdapter(Context context, String url) {
        this(context, url, null, null);
    }

    public DataPageAdapter(Context context, String url, String type) {
        this(context, url, typeOf(type)[0], typeOf(type)[1]);
    }

    public DataPageAdapter(Context context, String url, Class bean, Class<? extends DataView> view) {
        super(context, view);
        this.url = url;
        this.beanClass = bean;
    }

    static Class[] typeOf(String type) {
        Class[] t = types.get(type);
        if (t == null) {
            throw new IllegalArgumentException("no row type registered as " + type);
        }
        return t;
    }

    /** A null value removes the param. */
    public void param(String key, Object value) {
        if (value == null) {
            params.remove(key);
        } else {
            params.put(key, value);
        }
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setDataBuilder(DataPage.DataBuilder dataBuilder) {
        this.dataBuilder = dataBuilder;
    }

    public void addOnLoadSuccessCallBack(DataPage.OnLoadSuccessCallBack callBack) {
        callBacks.add(callBack);
    }

    /** Only one page: the first is also the last. */
    public void singlePage() {
        singlePage = true;
    }

    /** Pages are kept and shown again when the server can't be reached (Net.cache()). */
    public void cache() {
        cache = true;
    }

    /** Loads from now on show no progress dialog. */
    public void hideProgress() {
        showProgress = false;
    }

    /** Drops the rows; the next next() loads page 1. */
    public void clear() {
        loadCount++;
        loading = false;
        page = 0;
        end = false;
        values.clear();
        notifyDataSetChanged();
    }

    public void next() {
        if (loading || end) {
            return;
        }
        load(page + 1);
    }

    public void refresh() {
        load(1);
    }

    void load(final int p) {
        final int id = ++loadCount;
        loading = true;
        Net net = Net.url(url);
        for (Map.Entry<String, Object> e : params.entrySet()) {
            net.param(e.getKey(), e.getValue());
        }
        net.param("p", p);
        net.showProgress(showProgress);
        if (cache) {
            net.cache();
        }
        net.get(new Task<Result>() {
            @Override
            @SuppressWarnings("unchecked")
            public void onResult(Result result) {
                if (id != loadCount) {
                    return;
                }
                loading = false;
                List list = !result.success() ? null : dataBuilder != null ? dataBuilder.buildList(result, p) : buildList(result);
                if (list != null) {
                    if (p == 1) {
                        values.clear();
                    }
                    values.addAll(list);
                    page = p;
                    end = singlePage || list.isEmpty();
                    notifyDataSetChanged();
                }
                for (DataPage.OnLoadSuccessCallBack callBack : new ArrayList<>(callBacks)) {
                    callBack.onLoadSuccess(this, p);
                }
            }

            @Override
            public void onError() {
                if (id == loadCount) {
                    loading = false;
                }
            }
        });
    }

    @SuppressWarnings("unchecked")
    List buildList(Result result) {
        if (!result.success()) {
            return null;
        }
        JSONArray list = result.getList();
        if (list == null) {
            return new ArrayList();
        }
        if (beanClass == null || beanClass == JSONObject.class) {
            List rows = new ArrayList();
            for (Object o : list) {
                rows.add(o);
            }
            return rows;
        }
        return list.toJavaList(beanClass);
    }
}
