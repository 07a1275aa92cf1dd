package unnamed;

import com.sjm.sjmsdk.ad.SjmAdError;

/** Stands for the ad SDK's ad callback. */
public interface AdCallBack {
    void onLoadSuccess();
    void onLoadFail(SjmAdError error);
    void onExposedSuccess();
    void onExposeFail(SjmAdError error);
    void onClick();
    void onClose();
    void onGetReward();
}
