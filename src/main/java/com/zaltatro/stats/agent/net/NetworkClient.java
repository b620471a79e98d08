/*
 * Sends analytics data by HTTP POST. postData flattens a string map into a content={...} body, and
 * sendPost executes it on the calling thread with a fresh Apache DefaultHttpClient. parseResult
 * then turns the reply into a ResultData whose success flag is set only by a JSON status of 0.
 * Network errors and non-200 replies never throw to the caller; they end as an unsuccessful
 * ResultData. openRecharge separately starts RechargeActivity.
 */
package com.zaltatro.stats.agent.net;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.zaltatro.fanxing.recharge.activity.RechargeActivity;

import java.net.URLDecoder;
import java.util.Iterator;
import java.util.Map;

import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.json.JSONObject;

/**
 * 网络请求客户端
 * 
 */
public class NetworkClient {

    private static ResultData parseResult(String post) {
        ResultData resultData = new ResultData();

        if (!TextUtils.isEmpty(post)) {
            try {
                JSONObject result = new JSONObject(post);
                // optInt returns 0 when status is missing, so a JSON reply without that key counts
                // as success.
                int status = result.optInt("status");
                if (status == 0) {
                    resultData.success = true;
                } else {
                    resultData.success = false;
                }
            } catch (Exception e) {
                // A reply that is not a JSON object, such as the status-code string from sendPost,
                // lands here and leaves success false.
                String error = "Exception: " + e.getMessage();
            }
        }

        return resultData;
    }

    /**
     * POST方式发起网络请求
     * 
     * @param url
     *            目的地址
     * @param parameters
     *            请求参数
     */
    public static ResultData postData(String url, Map<String, String> parameters) {
        ResultData resultData;
        String content = "";

        // Null or empty parameters send an empty body.
        if (parameters != null && parameters.size() > 0) {
            StringBuffer sb = new StringBuffer();
            sb.append("content={");
            Iterator<String> iterator = parameters.keySet().iterator();

            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = parameters.get(key);
                // Each pair is written as "key":"value", and a null value appears as the text
                // null. For {a=1, b=2} the loop yields content={"a":"1","b":"2", and the trailing
                // comma is removed below.
                sb.append("\"").append(key).append("\":\"").append(value).append("\",");
            }

            sb.deleteCharAt(sb.length() - 1);
            sb.append("}");
            content = sb.toString();
        }

        String post = sendPost(url, content);

        resultData = parseResult(post);

        return resultData;
    }

    private static String sendPost(final String url, final String jsonData) {
        String result = null;

        String urlLog = "url: " + url;
        String postLog = "post: " + jsonData;
        HttpClient httpClient = new DefaultHttpClient();
        HttpPost request = new HttpPost(url);

        try {
            StringEntity entity = new StringEntity(jsonData, "UTF-8");
            entity.setContentType("application/x-www-form-urlencoded");
            request.setEntity(entity);
            HttpResponse httpResponse = httpClient.execute(request);

            int code = httpResponse.getStatusLine().getStatusCode();
            String statusCodeLog = "status: " + code;

            if (code == HttpStatus.SC_OK) {
                String retSrc = EntityUtils.toString(httpResponse.getEntity());
                result = URLDecoder.decode(retSrc, "UTF-8");
                String resultLog = "response: " + result;
            } else {
                // Any non-200 reply is returned as its status code text, such as "404", which
                // parseResult treats as a failure.
                result = "" + code;
            }
        } catch (Exception e) {
            // On an exception the result stays null, which parseResult also maps to success false.
            e.printStackTrace();
        }

        return result;
    }

    public void openRecharge(Context context, int value) {
        Intent intent = new Intent(context, RechargeActivity.class);
        // Only a positive value is passed as the STAR_COIN extra; zero or a negative value opens
        // the activity without it.
        if (value > 0) {
            intent.putExtra("STAR_COIN", value);
        }
        context.startActivity(intent);
    }
}
