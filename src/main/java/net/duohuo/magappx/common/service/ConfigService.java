package net.duohuo.magappx.common.service;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.db.DhDB;
import net.duohuo.core.eventbus.EventBus;
import net.duohuo.core.ioc.Ioc;
import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;
import net.duohuo.magappx.VideoBean;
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
        net.showProgress(false);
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

    /**
     * Loads the adverts of a place and keeps them, with the videos of video adverts saved on the
     * device (VideoBean rows); callBack (may be null) gets the list.
     */
    public void loadAd(final String place, final Task<List<PicAd>> callBack) {
        Net net = Net.url(AD_URL);
        net.param("place", place);
        net.showProgress(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (!result.success() || result.getList() == null) {
                    return;
                }
                prefs.edit().putString("ad_" + place, result.getList().toJSONString()).apply();
                List<PicAd> ads = JSON.parseArray(result.getList().toJSONString(), PicAd.class);
                for (PicAd ad : ads) {
                    if (ad.isVideAd()) {
                        for (String video : ad.videos) {
                            saveVideo(video);
                        }
                    }
                }
                if (callBack != null) {
                    callBack.onResult(ads);
                }
            }
        });
    }

    /** Downloads a video that isn't on the device yet and records where it went. */
    void saveVideo(final String remotePath) {
        final DhDB db = Ioc.get(DhDB.class);
        if (db.queryFrist(VideoBean.class, "remotePath=?", remotePath) != null) {
            return;
        }
        File dir = new File(Ioc.getApplicationContext().getCacheDir(), "advert");
        int dot = remotePath.lastIndexOf('.');
        // the file keeps the extension, which tells the player the kind of stream
        String name = Integer.toHexString(remotePath.hashCode()) + (dot > remotePath.lastIndexOf('/') ? remotePath.substring(dot) : "");
        Net net = Net.url(remotePath);
        net.showProgress(false);
        net.download(new File(dir, name).getPath(), new Task<File>() {
            @Override
            public void onResult(File file) {
                VideoBean bean = new VideoBean();
                bean.remotePath = remotePath;
                bean.localPath = file.getPath();
                db.save(bean);
            }
        });
    }
}
