package net.duohuo.magappx;

import android.content.Context;
import android.content.SharedPreferences;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.parser.ParserConfig;
import com.alibaba.fastjson.util.TypeUtils;

import net.duohuo.core.net.Net;
import net.duohuo.core.net.Result;
import net.duohuo.core.net.Task;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/**
 * The site's settings (Ioc singleton): each public field is the value of the same key in the
 * site config. It starts from the copy kept from the last refresh(); refresh() loads it anew.
 */
public class SiteConfig {

    public String appInfo;
    public String ksw_app_key;
    public String globalCirlceSeniorShootVoice;
    public String user_is_open_big_pic;
    /** JSON array of {country, code} */
    public String countryCode;
    public int global_coding_open_status;
    public int isOpenMoreData;
    public String open_invite_register;
    public String global_invite_register_tip;
    public String register_invite_code_required;
    /** JSON {circle_id, fid, name} of the forum "post" opens, or empty */
    public String jump_to_forum;
    /** JSON {circle_id, name} of the circle "post" opens, or empty */
    public String jump_to_circle;
    public String is_open_share_task;
    public String share_task_rule_link;
    /** picture upload quality, 1-100 */
    public int pic_compress_ratio = 80;

    final SharedPreferences prefs;

    public SiteConfig(Context context) {
        prefs = context.getSharedPreferences("site_config", Context.MODE_PRIVATE);
        fill(JSON.parseObject(prefs.getString("config", "{}")));
    }

    public void refresh() {
        Net net = Net.url(API.Common.siteConfig);
        net.showProgress(false);
        net.showToast(false);
        net.get(new Task<Result>() {
            @Override
            public void onResult(Result result) {
                if (result.success() && result.getData() != null) {
                    prefs.edit().putString("config", result.getData().toJSONString()).apply();
                    fill(result.getData());
                }
            }
        });
    }

    public int getPicCompressRatio() {
        return pic_compress_ratio;
    }

    void fill(JSONObject config) {
        if (config == null) {
            return;
        }
        for (Field f : SiteConfig.class.getDeclaredFields()) {
            if (!Modifier.isPublic(f.getModifiers()) || !config.containsKey(f.getName())) {
                continue;
            }
            try {
                Object value = config.get(f.getName());
                if (f.getType() == String.class && value != null && !(value instanceof String)) {
                    value = JSON.toJSONString(value);
                }
                f.set(this, TypeUtils.cast(value, f.getType(), ParserConfig.getGlobalInstance()));
            } catch (Exception e) {
                // a value of the wrong kind keeps the field as it was
            }
        }
    }
}
