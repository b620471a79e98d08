/*
 * Wraps fastjson to turn a JSON string into a bean, a bean list or a list of maps, printing any
 * parse exception instead of throwing it.
 */
package com.obvivex.video.util;

import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @desc JSON数据解析工具类
 */
public class JsonUtils {
    /**
     * 转成javaBean
     *
     * @param clazz 得到的javaBean
     */
    public static <T> T getBean(String params, Class<T> clazz) {
        T bean = null;
        try {
            bean = JSON.parseObject(params, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bean;
    }

    /**
     * 转成list泛型
     *
     * @param clazz  泛型
     */
    public static <T> List<T> getBeans(String params, Class<T> clazz) {
        List<T> list = new ArrayList<T>();
        try {
            list = JSON.parseArray(params, clazz);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }

    /**
     * 转成list中有map的
     */
    public static List<Map<String, Object>> getListMap(String params) {
        List<Map<String, Object>> list = new ArrayList<Map<String, Object>>();
        try {
            // ListMapTypeToken carries the List<Map<String, Object>> type, which a plain Class
            // cannot express.
            list = JSON.parseObject(params, new ListMapTypeToken());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return list;
    }
}
