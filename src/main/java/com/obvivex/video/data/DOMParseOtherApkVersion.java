package com.obvivex.video.data;

import com.obvivex.video.meta.OtherApkVersion;

import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * 用于解析DOM结构，生成otherApk版本的实体类
 *
 */
public class DOMParseOtherApkVersion {
	
	private static DOMParseOtherApkVersion instance = null;
	
	private DOMParseOtherApkVersion(){}

	public static DOMParseOtherApkVersion getInstance(){
		if(instance==null){
			instance = new DOMParseOtherApkVersion();
		}
		return instance;
	}
	
	/**
	 * 解析获取到的根文档document，解析其中的otherApk的版本信息
	 */
	public void parseVerXML(Element root){
		NodeList nodeList = root.getElementsByTagName("Apk");
		Node itemsNode = null;
		// itemsNode is assigned inside the condition, so the body sees the first match.
		if(nodeList!=null && (itemsNode = nodeList.item(0))!=null){
			if(itemsNode.getNodeType()==Node.ELEMENT_NODE){
				Element item = (Element) itemsNode;
				if(item!=null){
					OtherApkVersion oapk = new OtherApkVersion();
					try {
						// Under the DOM standard, getAttribute returns an empty string, not null,
						// for an absent attribute.
						oapk.apk_type = item.getAttribute("apk_type");
						oapk.apk_url = item.getAttribute("apk_url");
						oapk.apk_version = item.getAttribute("version");
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The object is stored even if an attribute read threw, leaving the remaining
					// fields as the constructor set them.
					XMLParse.getInstance().setOtherApkVersion(oapk);
				}
			}
		}
	}
}
