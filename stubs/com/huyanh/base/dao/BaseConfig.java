/*
 * Gson fills the config from the asset base_config.json; if reading or parsing fails, the error is
 * logged and an empty config is returned, with empty strings and lists and zero ad switches.
 * GetConfigAds reads the shared config through AppContext instead of this instance. initMoreApps
 * removes installed packages from more_apps in place, so every later getMore_apps call sees the
 * shortened list.
 */
package com.huyanh.base.dao;

import android.content.Context;

import com.google.gson.Gson;

import java.io.InputStreamReader;
import java.io.Reader;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import session.AppContext;
import util.TimeFormat;

/**
 * Stand-in for the remote config of the maker's base library (not served): ad switches, promoted
 * apps and games, referral links, the weather host. Its working form is the default config file
 * shipped in the assets, read at start.
 */
public class BaseConfig {
    public static final String ASSET = "base_config.json";

    private config_ads config_ads = new config_ads();
    private ArrayList<more_apps> more_apps = new ArrayList<>();
    private ArrayList<more_apps> more_tool = new ArrayList<>();
    private ArrayList<ig_games> list_ig_games = new ArrayList<>();
    private referer_link referer_link = new referer_link();
    private config_apps config_apps = new config_apps();
    private String weather_host = "";

    public static BaseConfig load(Context context) {
        try (Reader reader = new InputStreamReader(context.getAssets().open(ASSET), StandardCharsets.UTF_8)) {
            return new Gson().fromJson(reader, BaseConfig.class);
        } catch (Exception e) {
            util.Logger.error("read " + ASSET, e);
            return new BaseConfig();
        }
    }

    public static config_ads GetConfigAds() {
        return AppContext.getInstance().getBaseConfig().config_ads;
    }

    public ArrayList<more_apps> getMore_apps() {
        return more_apps;
    }

    public ArrayList<more_apps> getMore_tool() {
        return more_tool;
    }

    public ArrayList<ig_games> getList_ig_games() {
        return list_ig_games;
    }

    public referer_link getReferer_link() {
        return referer_link;
    }

    public config_apps getConfig_apps() {
        return config_apps;
    }

    public String getWeatherHost() {
        return weather_host;
    }

    /**
     * Drops the promoted apps that are already installed.
     */
    public void initMoreApps(Context context) {
        Iterator<more_apps> it = more_apps.iterator();
        while (it.hasNext()) {
            if (TimeFormat.isAppInstalled(context, it.next().getPackagename())) {
                it.remove();
            }
        }
    }

    public static class config_ads {
        private int ads_admob_enable;
        private int ads_max_enable;
        private int ads_new_enable;

        public int getAds_admob_enable() {
            return ads_admob_enable;
        }

        public int getAds_max_enable() {
            return ads_max_enable;
        }

        public void setAds_max_enable(int value) {
            ads_max_enable = value;
        }

        public int getAds_new_enable() {
            return ads_new_enable;
        }
    }

    public static class more_apps implements Serializable {
        private String title = "";
        private String description = "";
        private String icon = "";
        private String packagename = "";
        private String button_name = "";

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getIcon() {
            return icon;
        }

        public String getPackagename() {
            return packagename;
        }

        public String getButton_name() {
            return button_name;
        }
    }

    public static class ig_games implements Serializable {
        private String title = "";
        private String icon = "";

        public String getTitle() {
            return title;
        }

        public String getIcon() {
            return icon;
        }
    }

    public static class page {
        private boolean active;
        private String url_follow = "";
        private String title_1 = "";
        private String title_2 = "";

        public boolean isActive() {
            return active;
        }

        public String getUrl_follow() {
            return url_follow;
        }

        public String getTitle_1() {
            return title_1;
        }

        public String getTitle_2() {
            return title_2;
        }
    }

    public static class referer_link {
        private more_apps wallpaper;
        private ArrayList<String> banner = new ArrayList<>();
        private page tiktok_page = new page();
        private page youtube_page = new page();

        public more_apps getWallpaper() {
            return wallpaper;
        }

        public ArrayList<String> getBanner() {
            return banner;
        }

        public page getTiktok_page() {
            return tiktok_page;
        }

        public page getYoutube_page() {
            return youtube_page;
        }
    }

    public static class config_apps {
        private String fanpage = "";

        public String getFanpage() {
            return fanpage;
        }
    }
}
