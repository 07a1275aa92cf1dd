/*
 * Stand-in for Alipay's PayTask (com.alipay.sdk.app, not served). No Alipay is here to take the
 * order, so payV2 answers as the SDK does for an order left unpaid: resultStatus "6001" (never
 * "9000", which alone means paid), with a memo saying why.
 */
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    /** Pays the signed order [orderInfo]; answers resultStatus, memo and result. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "支付未完成");
        result.put("result", "");
        return result;
    }
}
