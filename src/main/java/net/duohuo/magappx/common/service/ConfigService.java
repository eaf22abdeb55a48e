package net.duohuo.magappx.common.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.common.dataview.model.PicAd;
import net.duohuo.magappx.common.model.TabConfig;

/**
 * The site's page configs and adverts (Ioc singleton). Each load keeps the answer on the device,
 * so the next start has it before the network answers.
 */
public class ConfigService {

    static final String PAGE_URL = "http://app.example/mag/common/v1/config/pageConfig";
    static final String AD_URL = "http://app.example/mag/common/v1/advert/advertList";

    final SharedPreferences prefs;

    public ConfigService(Context context) {
        prefs = context.getSharedPreferences("config_service", Context.MODE_PRIVATE);
    }

    /**
     * Loads the main screen's config ("index_fragment": tabs, welcome guide, font size); once it
     * is in, TabConfig holds it and the event "index_fragment" fires.
     */
    public void loadPage() {
        final String name = "index_fragment";
        Net net = Net.url(PAGE_URL);
        net.param("name", name);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success() && result.getData() != null) {
                    String json = result.getData().toJSONString();
                    prefs.edit().putString("page_" + name, json).apply();
                    TabConfig.update(json);
                    Ioc.get(EventBus.class).fireEvent(name);
                }
            }
        });
    }

    /** The kept config of a page (JSON), or "" when it never loaded. */
    public String loadPage(String name) {
        return prefs.getString("page_" + name, "");
    }

    /** The kept adverts of a place ("first_page": launch screen); empty when none. */
    public List<PicAd> listAdFromCache(String place) {
        String json = prefs.getString("ad_" + place, "");
        if (TextUtils.isEmpty(json)) {
            return new ArrayList<>();
        }
        return JSON.parseArray(json, PicAd.class);
    }

    /** Loads the adverts of a place and keeps them; callBack (may be null) gets the list. */
    public void loadAd(final String place, final Task<List<PicAd>> callBack) {
        Net net = Net.url(AD_URL);
        net.param("place", place);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getList() == null) {
                    return;
                }
                prefs.edit().putString("ad_" + place, result.getList().toJSONString()).apply();
                List<PicAd> ads = JSON.parseArray(result.getList().toJSONString(), PicAd.class);
                if (callBack != null) {
                    callBack.onResult(ads);
                }
            }
        });
    }
}
