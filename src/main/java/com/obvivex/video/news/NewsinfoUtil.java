/*
 * Fetches news listings over HTTP and turns JSON replies into NewsInfo or PeInfo lists. parseData
 * gets a connection from getHttpHDConnection, which sends a POST with 20-second timeouts and up to
 * three attempts until one returns 200. It then reads the whole body into one string, or returns
 * null on any failure. getNewsInfoJson and getPeInfoJson each walk a top-level "data" array and
 * catch every exception, so a bad item ends parsing and the items read before it are still
 * returned. Two callback interfaces are declared for handing such lists back.
 */
package com.obvivex.video.news;

import android.util.Log;

import com.obvivex.video.meta.NewsInfo;
import com.obvivex.video.meta.PeInfo;
import com.obvivex.video.utils.HttpConnector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.ProtocolException;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewsinfoUtil {


    /**
     * contentType goes into the query string as is, without URL encoding, so it must be a plain
     * token such as "hotnews".
     */
    public HttpURLConnection getHttpHDConnection(String contentType) {
         String serverUrl = "http://client.video.example/IService/IService_newsInfo.do?type=" + contentType + "&format=json&appKey=";

        HttpURLConnection connection = null;
        try {
            // The built string passes through HttpConnector.serverUrl before it is parsed, and an
            // invalid result makes this method return null.
            URL url = new URL(HttpConnector.serverUrl(serverUrl));
            // 最多尝试3次，直到返回200
            for (int i = 0; i < 3; i++) {
                // Each attempt opens a fresh connection. getResponseCode sends the request, and a
                // non-200 reply moves on to the next attempt.
                connection = (HttpURLConnection) url.openConnection();
                // 设置方法为POST
                connection.setRequestMethod("POST");
                // 设置连接超时时间
                connection.setConnectTimeout(20 * 1000);
                // 20 * 1000 ms is 20 s for connecting and 20 s for reading, so three slow attempts
                // can take about two minutes.
                connection.setReadTimeout(20 * 1000);
                connection.setDoInput(true);
                connection.setDoOutput(true);
                connection.setUseCaches(false);
                if (connection != null && connection.getResponseCode() == HttpURLConnection.HTTP_OK) {
                    return connection;
                }
            }
        } catch (final ProtocolException e) {
            e.printStackTrace();
            Log.e("HttpConnector HttpHtmlConnection(4) :", "ProtocolException");
        } catch (IOException e) {
            e.printStackTrace();
            Log.e("HttpConnector HttpHtmlConnection(4) :", "IOException");
        } catch (final Exception e) {
            e.printStackTrace();
            Log.e("HttpConnector HttpHtmlConnection(4) :", "Exception");
        }
        // Reached after three non-200 replies or any exception. An exception in one attempt skips
        // the attempts still left.
        return null;
    }

    public interface NewsCallbackListener {
        void back(ArrayList<NewsInfo> list);
    }
    /**
     * A null json throws inside the try and yields an empty list. A missing key or a non-object
     * entry stops the loop, and the items already added are returned.
     */
    public ArrayList<NewsInfo> getNewsInfoJson(String json) {
        ArrayList<NewsInfo> list = new ArrayList<NewsInfo>();
        try {
            JSONObject jsonObject = new JSONObject(json.toString());
            JSONArray jArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject j = jArray.getJSONObject(i);
                String description = String.valueOf(j.getString("description"));
                String id = String.valueOf(j.getString("id"));
                // description, id, idx and image are read before the gif check, so a gif item
                // missing any of them still ends parsing.
                String idx = String.valueOf(j.getString("idx"));
                String image = String.valueOf(j.getString("image"));

                // The check is case-sensitive: "a.gif" is skipped but "a.GIF" is kept.
                if(!image.endsWith(".gif")){
                    String mark = String.valueOf(j.getString("mark"));
                    String title = String.valueOf(j.getString("title"));
                    String url = String.valueOf(j.getString("url"));
                    String videotype = String.valueOf(j.getString("videoType"));
                    String video_length = String.valueOf(j.getString("video_length"));
                    String webSite_en_name = String.valueOf(j.getString("webSite_en_name"));
                    String webSite_zh_name = String.valueOf(j.getString("webSite_zh_name"));
                    // The JSON keys here are "website_en" and "website_zh", spelled differently
                    // from the "webSite_en_name" keys above.
                    String webSite_en = String.valueOf(j.getString("website_en"));
                    String webSite_zh = String.valueOf(j.getString("website_zh"));

                    NewsInfo info = new NewsInfo();
                    info.setDescription(description);
                    info.setId(id);
                    info.setIdx(idx);
                    info.setImage(image);
                    info.setMark(mark);
                    info.setTitle(title);
                    info.setUrl(url);
                    info.setVideotype(videotype);
                    info.setVideo_length(video_length);
                    info.setWebSite_en(webSite_en);
                    info.setWebSite_en_name(webSite_en_name);
                    info.setWebSite_zh(webSite_zh);
                    info.setWebSite_zh_name(webSite_zh_name);
                    list.add(info);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }


    public interface PesCallbackListener {
        void backpe(ArrayList<PeInfo> list);
    }
    /**
     * Parses like getNewsInfoJson but keeps every item, with no gif filter, and reads "image" as a
     * nested object rather than a string.
     */
    public ArrayList<PeInfo> getPeInfoJson(String json) {
        ArrayList<PeInfo> list = new ArrayList<PeInfo>();
        try {
            JSONObject jsonObject = new JSONObject(json.toString());
            JSONArray jArray = jsonObject.getJSONArray("data");
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject j = jArray.getJSONObject(i);
                PeInfo info = new PeInfo();

                String description = String.valueOf(j.getString("description"));
                String id = String.valueOf(j.getString("id"));
                String idx = String.valueOf(j.getString("idx"));

                // "image" must be an object holding all nineteen keys below; one missing key stops
                // parsing, and only the earlier items are returned.
                JSONObject image = j.getJSONObject("image");
                // The map uses the same key strings as the JSON object, so callers look up an
                // image by that exact string.
                HashMap<String,String> map = new HashMap<String,String>();
                map.put("160*120",image.getString("160*120"));
                map.put("160*90",image.getString("160*90"));
                map.put("220*145",image.getString("220*145"));
                map.put("130*80",image.getString("130*80"));
                map.put("132*99",image.getString("132*99"));
                map.put("120*90",image.getString("120*90"));
                map.put("180*135",image.getString("180*135"));
                map.put("128*96",image.getString("128*96"));
                map.put("200*200",image.getString("200*200"));
                map.put("300*400",image.getString("300*400"));
                map.put("400*300",image.getString("400*300"));
                map.put("150*200",image.getString("150*200"));
                map.put("120*160",image.getString("120*160"));
                map.put("200*150",image.getString("200*150"));
                map.put("320*180",image.getString("320*180"));
                map.put("90*120",image.getString("90*120"));
                map.put("300*300",image.getString("300*300"));
                map.put("100*100",image.getString("100*100"));
                map.put("640*360",image.getString("640*360"));

                String mark = String.valueOf(j.getString("mark"));
                String title = String.valueOf(j.getString("title"));
                String url = String.valueOf(j.getString("url"));
                String videotype = String.valueOf(j.getString("videoType"));
                String video_length = String.valueOf(j.getString("video_length"));
                String webSite_en_name = String.valueOf(j.getString("webSite_en_name"));
                String webSite_zh_name = String.valueOf(j.getString("webSite_zh_name"));
                String webSite_en = String.valueOf(j.getString("website_en"));
                String webSite_zh = String.valueOf(j.getString("website_zh"));

                info.setDescription(description);
                info.setId(id);
                info.setIdx(idx);
                info.setImage(map);
                info.setMark(mark);
                info.setTitle(title);
                info.setUrl(url);
                info.setVideotype(videotype);
                info.setVideo_length(video_length);
                info.setWebSite_en(webSite_en);
                info.setWebSite_en_name(webSite_en_name);
                info.setWebSite_zh(webSite_zh);
                info.setWebSite_zh_name(webSite_zh_name);
                list.add(info);

            }
        } catch(Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * Returns the raw response body for contentType, or null when no 200 connection was made or
     * the read failed.
     */
    public String parseData(String contentType) {
        String result = null;

        URLConnection con = null;
        BufferedReader reader = null;
        InputStream is = null;
        try {
            con = getHttpHDConnection(contentType);
            if (con == null) {
                return result;
            }
            is = con.getInputStream();
            if (is == null) {
                return result;
            }

            // No charset is given, so the body is decoded with the platform default charset.
            reader = new BufferedReader(new InputStreamReader(is));
            // readLine strips line terminators, so a multi-line reply is joined into one line with
            // its breaks dropped, not replaced.
            String line = reader.readLine();
            StringBuilder builder = new StringBuilder();
            while (line != null) {
                builder.append(line);
                line = reader.readLine();
            }
            result = builder.toString();

        } catch (final IOException e1) {
            e1.printStackTrace();
        } catch (final Exception e) {
            e.printStackTrace();
        } finally {
            // The reader is closed first and the stream after it, and an IOException from either
            // close is only printed.
            try {
                if (reader != null) {
                    reader.close();
                }
                if (is != null) {
                    is.close();
                }
            } catch (final IOException e) {
                e.printStackTrace();
            }
        }
        return result;
    }
}
