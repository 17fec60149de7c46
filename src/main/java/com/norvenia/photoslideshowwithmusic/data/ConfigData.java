/*
 * Holds remote configuration flags read by Gson, with each JSON key mapped to a same-named public
 * int or String field. Gson fills the fields after the implicit no-argument constructor runs, so a
 * key missing from the JSON keeps the initializer value. The getters and setters only read and
 * write the public fields, which callers can also touch directly.
 */
package com.norvenia.photoslideshowwithmusic.data;

import com.google.gson.annotations.SerializedName;

public final class ConfigData {

    /**
     * Starts at 1, as does show_exit_ad, and time_interval_api starts at 2. The int fields with no
     * initializer (show_app_update_version, show_reward_ad_new, show_bits_data) fall back to 0
     * when their key is absent.
     */
    @SerializedName(value = "show_splash_ad")
    public int show_splash_ad=1;
    @SerializedName(value = "show_app_update_version")
    public int show_app_update_version;
    @SerializedName(value = "show_app_update_title")
    public String show_app_update_title="Update App";
    @SerializedName(value = "show_app_update_msg")
    public String show_app_update_msg="Bug fix and performance improvement";
    @SerializedName(value = "show_reward_ad_new")
    public int show_reward_ad_new;
    @SerializedName(value = "time_interval_api")
    public int time_interval_api=2;
    @SerializedName(value = "show_bits_data")
    public int show_bits_data;
    @SerializedName(value = "show_exit_ad")
    public int show_exit_ad=1;

    public final String getShow_app_update_msg() {
        return this.show_app_update_msg;
    }

    public final String getShow_app_update_title() {
        return this.show_app_update_title;
    }

    public final int getShow_app_update_version() {
        return this.show_app_update_version;
    }

    public final int getShow_bits_data() {
        return this.show_bits_data;
    }

    public final int getShow_exit_ad() {
        return this.show_exit_ad;
    }

    public final int getShow_reward_ad_new() {
        return this.show_reward_ad_new;
    }

    public final int getShow_splash_ad() {
        return this.show_splash_ad;
    }

    public final int getTime_interval_api() {
        return this.time_interval_api;
    }

    public final void setShow_app_update_msg(String show_app_update_msg) {
        this.show_app_update_msg = show_app_update_msg;
    }

    public final void setShow_app_update_title(String show_app_update_title) {
        this.show_app_update_title = show_app_update_title;
    }

    public final void setShow_app_update_version(int show_app_update_version) {
        this.show_app_update_version = show_app_update_version;
    }

    public final void setShow_bits_data(int show_bits_data) {
        this.show_bits_data = show_bits_data;
    }

    public final void setShow_exit_ad(int show_exit_ad) {
        this.show_exit_ad = show_exit_ad;
    }

    public final void setShow_reward_ad_new(int show_reward_ad_new) {
        this.show_reward_ad_new = show_reward_ad_new;
    }

    public final void setShow_splash_ad(int show_splash_ad) {
        this.show_splash_ad = show_splash_ad;
    }

    public final void setTime_interval_api(int time_interval_api) {
        this.time_interval_api = time_interval_api;
    }
}
