/*
 * Subclass whose type argument lets fastjson read List<Map<String, Object>> at runtime.
 */
package com.obvivex.video.util;

import java.util.List;
import java.util.Map;

class ListMapTypeToken extends com.alibaba.fastjson.TypeReference<List<Map<String, Object>>> {

}
