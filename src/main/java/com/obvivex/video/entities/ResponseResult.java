package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.List;

/**
 * 接口结果：data 为解析后的对象，dataList 为条目，dataStr 为原始文本
 */
public class ResponseResult implements Serializable {
	public Object data;
	public List<?> dataList;
	public String dataStr;
}
