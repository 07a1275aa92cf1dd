/*
 * Stand-in for the one-key login SDK's AuthUIConfig (com.mobile.auth.gatewayauth, not served): the
 * look of its authorization page, kept as named values. The page never shows here (the stand-in
 * PhoneNumberAuthHelper answers that one-key login is unavailable).
 */
package com.mobile.auth.gatewayauth;

import java.util.HashMap;
import java.util.Map;

/**
 * Unlike the SDK's AuthUIConfig, which has one getter per setting, this stub keeps every setting
 * in one map and reads it back only through get. Each setting is stored under the setter's name
 * with set dropped and the next letter lowercased, so setLogBtnText is stored under logBtnText.
 */
public final class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = values;
    }

    /** A value the page was configured with (e.g. "logBtnText"), or null. */
    public Object get(String name) {
        return values.get(name);
    }

    public static final class Builder {
        private final Map<String, Object> values = new HashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAppPrivacyOne(String name, String url) { return put("appPrivacyOne", new String[] {name, url}); }
        public Builder setAppPrivacyTwo(String name, String url) { return put("appPrivacyTwo", new String[] {name, url}); }
        public Builder setAppPrivacyColor(int base, int link) { return put("appPrivacyColor", new int[] {base, link}); }
        public Builder setUncheckedImgPath(String path) { return put("uncheckedImgPath", path); }
        public Builder setCheckedImgPath(String path) { return put("checkedImgPath", path); }
        public Builder setNavHidden(boolean hidden) { return put("navHidden", hidden); }
        public Builder setLogoHidden(boolean hidden) { return put("logoHidden", hidden); }
        public Builder setLogoImgPath(String path) { return put("logoImgPath", path); }
        public Builder setLogoWidth(int dp) { return put("logoWidth", dp); }
        public Builder setLogoHeight(int dp) { return put("logoHeight", dp); }
        public Builder setSloganHidden(boolean hidden) { return put("sloganHidden", hidden); }
        public Builder setSwitchAccHidden(boolean hidden) { return put("switchAccHidden", hidden); }
        public Builder setSwitchOffsetY(int dp) { return put("switchOffsetY", dp); }
        public Builder setPrivacyState(boolean checked) { return put("privacyState", checked); }
        public Builder setCheckboxHidden(boolean hidden) { return put("checkboxHidden", hidden); }
        public Builder setCheckBoxWidth(int dp) { return put("checkBoxWidth", dp); }
        public Builder setCheckBoxHeight(int dp) { return put("checkBoxHeight", dp); }
        public Builder setLogBtnWidth(int dp) { return put("logBtnWidth", dp); }
        public Builder setLogBtnHeight(int dp) { return put("logBtnHeight", dp); }
        public Builder setLogBtnOffsetY(int dp) { return put("logBtnOffsetY", dp); }
        public Builder setLightColor(boolean light) { return put("lightColor", light); }
        public Builder setLogBtnText(String text) { return put("logBtnText", text); }
        public Builder setSwitchAccText(String text) { return put("switchAccText", text); }
        public Builder setStatusBarColor(int color) { return put("statusBarColor", color); }
        public Builder setStatusBarUIFlag(int flag) { return put("statusBarUIFlag", flag); }
        public Builder setWebNavTextSize(int sp) { return put("webNavTextSize", sp); }
        public Builder setNumberSize(int sp) { return put("numberSize", sp); }
        public Builder setNumberColor(int color) { return put("numberColor", color); }
        public Builder setNumFieldOffsetY(int dp) { return put("numFieldOffsetY", dp); }
        public Builder setVendorPrivacyPrefix(String prefix) { return put("vendorPrivacyPrefix", prefix); }
        public Builder setVendorPrivacySuffix(String suffix) { return put("vendorPrivacySuffix", suffix); }
        public Builder setPageBackgroundPath(String path) { return put("pageBackgroundPath", path); }

        public AuthUIConfig create() {
            return new AuthUIConfig(new HashMap<>(values));
        }
    }
}
