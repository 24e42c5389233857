/*
 * Splits the raw string on ';', matches each part by its key prefix, and strips one pair of braces
 * from each value; keys not found stay null.
 */
package com.jalsalor.gzh.module.pay.alipay;

import android.text.TextUtils;

/**
 * Alipay's pay result, "resultStatus={9000};memo={...};result={...}" (PayTask.pay), split into
 * its three values.
 */
public class PayResult {
    private String resultStatus;
    private String result;
    private String memo;

    public PayResult(String rawResult) {
        if (TextUtils.isEmpty(rawResult)) return;
        for (String part : rawResult.split(";")) {
            if (part.startsWith("resultStatus")) resultStatus = value(part, "resultStatus");
            // The '=' is needed because "resultStatus" also starts with "result"; without it that
            // part would overwrite result.
            if (part.startsWith("result=")) result = value(part, "result");
            if (part.startsWith("memo")) memo = value(part, "memo");
        }
    }

    private static String value(String part, String key) {
        String v = part.substring(key.length() + 1);
        // For "memo={ok}" with key "memo", dropping 5 chars gives "{ok}", and removing the braces
        // leaves "ok"; a value without both braces is kept as is.
        return v.startsWith("{") && v.endsWith("}") ? v.substring(1, v.length() - 1) : v;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
