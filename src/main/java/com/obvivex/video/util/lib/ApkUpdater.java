package com.obvivex.video.util.lib;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvivex.video.callbacks.player.SuccessBooleanListener;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import obvivex.android.common.otherapk.ApkLoader;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.SAXException;

public class ApkUpdater {
	
	private ApkVersionInfo apkVersion ;
	public static final String att = "other_apk_version";
	public final String dowloadUrl="http://client.tvservice.example/IService/IService_getAdsInfo.do?key=YOUR_API_KEY&position=apk";
	
	Context context;
	public ApkUpdater(Context context) {
		this.context = context;
	}
	
	public void checkApkDown(){
		new ApkUpdateThread(this).start();
	}
	
	public String checkUpdateOtherApk(Context context) {
		BufferedReader reader = null;
		String PlayUpdateUrl;
		InputStream is = null;
		String savedVersion = getSharedPreferences(context,att);
		try {
			StringBuffer buffer = new StringBuffer();
			buffer.append(HttpUtil.getConnection(dowloadUrl));
			is = new ByteArrayInputStream(buffer.toString().getBytes("UTF-8"));
			parseOtherApkVersionXML(is);
			ApkVersionInfo info = getOtherApkVersion();
			if(info == null) 
				return null;
			PlayUpdateUrl = info.apk_url;
			
			//  是否相等：
			//  相等 -> 不更新	
			if( savedVersion != null && PlayUpdateUrl != "0" && PlayUpdateUrl.equals(savedVersion)){
				return null;
			}
			
			if(PlayUpdateUrl != null && !"".equals(PlayUpdateUrl)){
				return PlayUpdateUrl;
			}

		} catch (MalformedURLException e) {
			e.printStackTrace();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		} finally{
			try {
				if(reader != null){
					reader.close();
				}
				if(is != null){
					is.close();
				}
			} catch (IOException e) {
				e.printStackTrace();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return null;
	}
	
	
    public void parseOtherApkVersionXML(InputStream is) throws IOException,ParserConfigurationException, SAXException {
        DocumentBuilderFactory domfac = DocumentBuilderFactory.newInstance();
        // reject DOCTYPE declarations where the parser supports it
        try {
            domfac.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
        } catch (ParserConfigurationException e) {
        }
        DocumentBuilder dombuilder = domfac.newDocumentBuilder();
        Document doc = dombuilder.parse(is);
        Element root = doc.getDocumentElement();
        
        parseVerXML(root);
    }
	
	public void parseVerXML(Element root) {
		NodeList nodeListApk = root.getElementsByTagName("Apk");
	    Node node = null;
	    Element el = null;
	    if(nodeListApk != null){

	    	node = nodeListApk.item(0);//获得第一个节点
	        if(node != null && node.getNodeType() == Node.ELEMENT_NODE){
	         el = (Element) node;
	    	 if(el != null){	
	    		ApkVersionInfo apkVer = new ApkVersionInfo();
		    	 try {			
						apkVer.apk_type = el.getAttribute("apk_type");
						apkVer.apk_url = el.getAttribute("apk_url");
						apkVer.apk_version = el.getAttribute("version");
					} catch (Exception e) {
						e.printStackTrace();
					}
					setOtherApkVersion(apkVer);
	    		} 
	    	} 
	    }
	}
	
	public void setOtherApkVersion(ApkVersionInfo otherApkVersion) {
		this.apkVersion = otherApkVersion;
	}

	public void setSharedPreferences(Context context , String key, String value){
		if(context != null){
			final SharedPreferences sp = context.getSharedPreferences("ObvivexSharedPreferences", Context.MODE_WORLD_READABLE | Context.MODE_WORLD_WRITEABLE);
		    String saveValue = sp.getString(key, "");
		    SharedPreferences.Editor e = sp.edit();
			e.putString(key, value); 
			e.commit(); 
		}
	}
	public String getSharedPreferences(Context context , String key){
		String saveValue = "";
		if(context != null){
		    SharedPreferences sp = context.getSharedPreferences("ObvivexSharedPreferences", Context.MODE_WORLD_READABLE | Context.MODE_WORLD_WRITEABLE);
		    saveValue = sp.getString(key, "");
		}
		return saveValue;
		
	}
	
	public ApkVersionInfo getOtherApkVersion() {
		return this.apkVersion;
	}
	
	public SuccessBooleanListener mdowlondApkCallback ;
	public void downLoadingPlayerParsApk(String apkUrl) {
		new ApkLoader(context).dowloadingApk(apkUrl,new ApkDownloadListener(this,apkUrl), AppPreferences.FULL_TASK_EXECUTOR);
	}
	
	
	
	public void setDowlondApkCallback(SuccessBooleanListener mdowlondApkCallback) {
		this.mdowlondApkCallback = mdowlondApkCallback;
	}
	
	
	
}
