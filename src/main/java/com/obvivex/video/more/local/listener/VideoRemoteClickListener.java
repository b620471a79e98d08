/*
 * Sends a local video to the selected UPnP renderer when clicked, or opens the device picker if no
 * device is checked in DeviceAdapter. The video is fixed at construction. The click URL-encodes
 * its file path, builds an HTTP link through HttpServerUtil, wraps it in DIDL-Lite VideoItem
 * metadata with wildcard protocol info, and calls UpnpServiceBind.playRemot. After a push attempt
 * to a non-null device, local playback is stopped and success is reported through the
 * PushCallBack.
 */
package com.obvivex.video.more.local.listener;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.dlna.DeviceAdapter;
import com.obvivex.video.dlna.ObviVexTVClientActivity;
import com.obvivex.video.dlna.files.node.VideoItem;
import com.obvivex.video.dlna.local.play.LocalMediaPlay;
import com.obvivex.video.dlna.mediaserver.HttpServerUtil;
import com.obvivex.video.dlna.upnpService.UpnpServiceBind;
import com.obvivex.video.dlna.upnpService.UpnpServiceBind.PushCallBack;
import com.obvivex.video.more.local.LocalVideoActivity;

import java.net.URLEncoder;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.support.contentdirectory.DIDLParser;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.ProtocolInfo;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.Item;

public class VideoRemoteClickListener implements View.OnClickListener{
	private PushCallBack pushCallBack;
	private VideoItem videoItem;
	/**
	 * videoItem must be non-null before a click in the checked branch, because its file path and
	 * title are read there.
	 */
	public VideoRemoteClickListener(PushCallBack pushCallBack,VideoItem videoItem){
		this.pushCallBack = pushCallBack;
		this.videoItem = videoItem;
	}

	/**
	 * Returns "" for a null item or when DIDL generation throws. Otherwise it returns the
	 * serialised DIDL-Lite document holding just this object.
	 */
	public static String createMetaData(DIDLObject item) {
	    String metadata = "";

	    if (item != null) {

	            DIDLParser parser = new DIDLParser();

	            DIDLContent didl = new DIDLContent();

	            if (item instanceof Item)
	                didl.addItem((Item)item);
	            else if (item instanceof Container)
	                didl.addContainer((Container)item);
	            try {
	            	 metadata = parser.generate(didl);
				} catch (Exception e) {
				} 
	    }

	    return metadata;
	}


	public String doCreateMetaData(String title,String url) {
		// A fully wildcard protocol info "*:*:*:*", so no MIME type is derived from the url,
		// unlike the picture listener.
		ProtocolInfo p = new ProtocolInfo("*:*:*:*");
		Res r = new Res(p,(long)0,url);
		// The name is fully qualified because the imported VideoItem is the app's own node type,
		// not Cling's.
		org.teleal.cling.support.model.item.VideoItem i = new org.teleal.cling.support.model.item.VideoItem("0","0",title,"",r);
		return createMetaData(i);
	}


	@Override
	public void onClick(View v) {
		System.out.println("This is onClick for RemoteClickListener isStopSearch:"+ObviVexTVClientActivity.isStopSearch);
		
		System.out.println("This is onClick for RemoteClickListener isChecked:"+DeviceAdapter.mIsChecked);
		
		// With no device checked, it switches to the device-selection activity and finishes the
		// video activity.
		if(!DeviceAdapter.mIsChecked){
			Intent intent = new Intent(LocalVideoActivity.mActivity,ObviVexTVClientActivity.class);
			LocalVideoActivity.mActivity.startActivity(intent);
			LocalVideoActivity.mActivity.finish();
		}else{
			
			try{		
				   Device device = UpnpServiceBind.getInstance().getSelectDevice();
				   String url = HttpServerUtil.createLinkWithId(URLEncoder.encode(this.videoItem.getFilePath(),"utf-8"));
				   System.out.println("The url is:"+url);

				   String meta = doCreateMetaData(this.videoItem.getTitle(), url);
			   }catch(Exception e){
			   }
		        	
			   Device device = UpnpServiceBind.getInstance().getSelectDevice();
			   // With no selected renderer, it reports a disconnect and stops nothing locally.
			   if(device==null){
				   pushCallBack.remoteDisconnected();
			   }else{

				   try{
						String url = HttpServerUtil.createLinkWithId(URLEncoder.encode(this.videoItem.getFilePath(),"utf-8"));
						System.out.println("The url is:"+url);
						   String meta = doCreateMetaData(this.videoItem.getTitle(), url);
						   // This overload also receives the app's VideoItem and the "video/"
						   // prefix as the media type.
						   UpnpServiceBind.getInstance().playRemot(this.videoItem,"video/",url, device, meta, pushCallBack);
				   }catch(Exception e){
				   }
			   // Local playback is stopped, and success reported, even if the try block above
			   // threw.
			   LocalMediaPlay.getInstance().stop();
			   pushCallBack.playResult(true);
			   }
		
		}
	}


	

	
}
