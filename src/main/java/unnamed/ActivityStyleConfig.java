/*
 * Reads optional style settings from the provider's JSON and exposes them through getters. Without
 * a config, canBack stays true, the numeric settings stay 0 and there is no full-screen animation
 * table. With a config, each key falls back to the same default when it is absent.
 */
package unnamed;

import org.json.JSONObject;

public class ActivityStyleConfig {
    private boolean canBack;
    private JSONObject fullScreenAnimation;
    private int btnAnimation;
    private int endBtnAnimation;
    private int overallStyle = 0;

    public ActivityStyleConfig(ConfigProvider configProvider) {
        this.canBack = true;
        this.btnAnimation = 0;
        this.endBtnAnimation = 0;
        JSONObject styleConfig = configProvider.getStyleConfig();
        if (styleConfig != null) {
            this.canBack = styleConfig.optBoolean("canBack", true);
            this.overallStyle = styleConfig.optInt("overallStyle", 0);
            this.btnAnimation = styleConfig.optInt("btnAnimation", 0);
            this.endBtnAnimation = styleConfig.optInt("endBtnAnimation", 0);
            // Left null when the key is absent or is not an object, so the lookup below returns 0.
            this.fullScreenAnimation = styleConfig.optJSONObject("fullScreenAnimation");
        }
    }

    public int getBtnAnimation() {
        return this.btnAnimation;
    }

    public int getEndBtnAnimation() {
        return this.endBtnAnimation;
    }

    public boolean isCanBack() {
        return this.canBack;
    }

    public int getOverallStyle() {
        return this.overallStyle;
    }

    /**
     * The index becomes a decimal string key, so index 3 reads key "3". A missing key or a missing
     * table both yield 0.
     */
    public int getFullScreenAnimationValue(int index) {
        if (this.fullScreenAnimation != null) {
            return this.fullScreenAnimation.optInt("" + index);
        }
        return 0;
    }
}
