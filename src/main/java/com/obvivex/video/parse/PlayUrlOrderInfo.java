/*
 * Serializable holder for one play address: link strings and a list of links, source and website
 * strings, st and et fields, and an orderNum string that, per its comment, sets the sort order.
 */
package com.obvivex.video.parse;

import java.io.Serializable;
import java.util.ArrayList;

//播放地址实体类
public class PlayUrlOrderInfo implements Serializable {
	private static final long serialVersionUID = 8500988498993073366L;
	public  String link; //流连接

	public  String high;//高清流 

	public  String iphone;

	public  String website; //网址变量 

	public  String st;

	public String source; //网站来源 

	public  String et;//时间 

	public  String client_url;

	public  String orderNum;//排序 

	public ArrayList<String> links;

}
