package net.duohuo.magappx.common.model;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import net.duohuo.core.ioc.Ioc;

/**
 * The site's main-screen setup as the config service loads it: the tabs of the main screen,
 * whether the welcome guide shows and the default font size. The last one loaded is kept on disk,
 * so the next start has it before the network answers.
 */
public class TabConfig {

    static final String PREFS = "tab_config";
    static TabConfig instance;

    private boolean show_welcome;
    // 1 small, 2 normal, 3 large, 4 larger
    private int font_size = 2;
    private List<Tab> tabs = new ArrayList<>();

    public static synchronized TabConfig getInstance() {
        if (instance == null) {
            String json = prefs().getString("json", null);
            TabConfig config = null;
            if (!TextUtils.isEmpty(json)) {
                try {
                    config = JSON.parseObject(json, TabConfig.class);
                } catch (Exception e) {
                    // a broken copy counts as none
                }
            }
            instance = config == null ? new TabConfig() : config;
        }
        return instance;
    }

    /** Takes a newly loaded config (JSON) and keeps it for the next start. */
    public static synchronized TabConfig update(String json) {
        TabConfig config = JSON.parseObject(json, TabConfig.class);
        if (config == null) {
            return getInstance();
        }
        prefs().edit().putString("json", json).apply();
        instance = config;
        return config;
    }

    static SharedPreferences prefs() {
        return Ioc.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public boolean getShow_welcome() {
        return show_welcome;
    }

    public void setShow_welcome(boolean show_welcome) {
        this.show_welcome = show_welcome;
    }

    public int getFont_size() {
        return font_size;
    }

    public void setFont_size(int font_size) {
        this.font_size = font_size;
    }

    public List<Tab> getTabs() {
        return tabs;
    }

    public void setTabs(List<Tab> tabs) {
        this.tabs = tabs == null ? new ArrayList<Tab>() : tabs;
    }

    /** One tab: its title, icons and the link of the page it shows. */
    public static class Tab {
        private String name;
        private String link;
        private String icon;
        private String iconSelected;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getIconSelected() {
            return iconSelected;
        }

        public void setIconSelected(String iconSelected) {
            this.iconSelected = iconSelected;
        }
    }
}
