/*
 * Talks to a dongle over HTTP by posting JSON commands of the form {method, arguments} to a CGI
 * endpoint and parsing the JSON reply. getInstance hands out one shared instance. connect and the
 * callback form of getCurrentWifi pass that instance to worker threads that call sendRequest,
 * while the plain getCurrentWifi blocks the caller on the network. Every failure is printed and
 * turned into a null reply or an empty string instead of being thrown.
 */
package com.obvivex.dongle.wifi;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicHeader;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.json.JSONException;
import org.json.JSONObject;

public class DongleApi {


    private static DongleApi instance;

    private DongleApi() {

    }


    /**
     * 给定一个方法名和参数，向电视发送请求
     *
     * @return 服务端返回的JSON对象，请求失败时为null
     */
    final JSONObject sendRequest(String method, JSONObject args) {

        // The envelope has two keys, method and arguments; a JSONException here is only printed,
        // and the request is still sent with whatever was put.
        JSONObject send = new JSONObject();
        try {
        	send.put("method", method);
        	send.put("arguments",args);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JSONObject result=null;

        try {
            // The system property obvivex.dongle ("host:port") points the requests at another
            // dongle (this machine in runs and tests).
            final HttpPost httpPost = new HttpPost("http://" + System.getProperty("obvivex.dongle", "10.1.1.1:8890")
                    + "/cgi-bin/dmr.cgi");
            // Turns off Expect: 100-continue, so the body is sent with the headers instead of
            // waiting for an interim response.
            httpPost.getParams().setBooleanParameter("http.protocol.expect-continue", false);

            StringEntity se = new StringEntity(send.toString());
            se.setContentType(new BasicHeader("Content-Type", "application/json"));
            httpPost.setEntity(se);

            HttpParams params = new BasicHttpParams();
            // Only the socket read timeout is set, to 10 seconds, and a new client is built on
            // every call.
            HttpConnectionParams.setSoTimeout(params, 10000);
            HttpClient httpClient = new DefaultHttpClient(params);
            HttpResponse response = httpClient.execute(httpPost);
            int statusCode = response.getStatusLine().getStatusCode();
            // Any status other than 200, or a reply without a body, leaves result null.
            if (statusCode == 200) {
                HttpEntity entity = response.getEntity();
                if (entity != null) {
                    try {
                        // Lines are joined without separators, which JSON parsing tolerates; a
                        // body that is not a JSON object is printed and result stays null.
                        BufferedReader reader = new BufferedReader(new InputStreamReader(entity.getContent(), "UTF-8"), 8 * 1024);
                        StringBuilder builder = new StringBuilder();
                        String line = null;
                        while ((line = reader.readLine()) != null) {
                            builder.append(line);
                        }
                        result= new JSONObject(builder.toString());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        } catch (ClientProtocolException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Writes each char as at least two lowercase hex digits, e.g. "ab" gives "6162"; chars above
     * 0xFF give more digits, so the width per char is not fixed.
     */
    static String toHex(String arg) {
        String result = "";
        for (int i = 0; i < arg.length(); i++) {
            String hex = String.format("%02x", (int) arg.charAt(i));
            result += hex;
        }
        return result;
    }

    /**
     * Creates the instance on the first call and returns that same one on later calls.
     */
    public static final DongleApi getInstance() {
        if (instance == null)
            instance = new DongleApi();
        return instance;
    }

    /**
     * 向电视请求，将电视上的路由切换到指定的SSID
     */
    public void connect(String ssid, String password) {
        new WifiConnectTask(this, ssid, password).start();
    }

    /**
     * 请求电视当前路由器连接的是哪一个
     *
     * @return 若当前无连接或请求失败，返回空字符串；若当前已连接，则返回SSID
     */
    public String getCurrentWifi() {
    	try {
			// Blocks on the network for up to the socket timeout; a null reply makes
			// recv.getString throw, and the outer catch then returns the empty string.
			JSONObject recv = sendRequest("get-wifi-status", new JSONObject());
			try {
				// A result other than "0" falls through to the empty string, the same as not
				// connected, whereas WifiStatusTask reports null in that case.
				if (recv.getString("result").equals("0")) {
					JSONObject arg = recv.getJSONObject("arguments");
					String status = arg.getString("status");
					// Only a status of COMPLETED counts as connected; any other status returns the
					// empty string.
					if (status.equals("COMPLETED")) {
					    return arg.getString("ssid");
					} else {
					    return "";
					}
				}
			} catch (JSONException e) {
				e.printStackTrace();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
    	
    	return "";
    }

    /**
     * 异步请求电视当前路由器连接的是哪一个
     */
    public void getCurrentWifi(final WifiCallback callback) {
        new WifiStatusTask(this, callback).start();
    }
}
