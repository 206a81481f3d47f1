/*
 * Splits the raw Alipay pay result into resultStatus, memo and result. parseResult must run before
 * getResultStatus, which returns null until then, and also when the raw text is null or empty.
 */
package cn.fennoto.gancao.payutils.alipay;

import android.text.TextUtils;

/**
 * 支付宝支付结果: 解析 PayTask.pay 返回的 "resultStatus={..};memo={..};result={..}"
 */
public class PayResult {
    private String rawResult;
    private String resultStatus;
    private String memo;
    private String result;

    public PayResult(String rawResult) {
        this.rawResult = rawResult;
    }

    public void parseResult() {
        if (TextUtils.isEmpty(rawResult)) {
            return;
        }
        resultStatus = getValue("resultStatus");
        memo = getValue("memo");
        result = getValue("result");
    }

    /**
     * For resultStatus={X};result={a{b}} it returns X, and for result it returns a{b}. It returns
     * null when key={ or any closing brace after it is missing.
     */
    private String getValue(String key) {
        String prefix = key + "={";
        int start = rawResult.indexOf(prefix);
        if (start < 0) {
            return null;
        }
        start += prefix.length();
        // result 是最后一项, 其内容里可能还有 "}"
        int end = "result".equals(key) ? rawResult.lastIndexOf("}") : rawResult.indexOf("}", start);
        return end < start ? null : rawResult.substring(start, end);
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
