/*
 * Sends a local picture to a chosen UPnP renderer when a view is clicked, or opens the device
 * picker first if no device is checked. With a checked device, it URL-encodes the picture path,
 * turns it into a link with HttpServerUtil, and wraps the link in DIDL-Lite ImageItem metadata. It
 * then hands the link and metadata to UpnpServiceBind.playRemot and reports the outcome through
 * the PushCallBack. setPictureItem must be called before any click in the checked branch, because
 * that branch reads pictureItem right away.
 */
package com.obvivex.video.more.local.listener;

import android.content.Intent;
import android.view.View;

import com.obvivex.video.dlna.DeviceAdapter;
import com.obvivex.video.dlna.ObviVexTVClientActivity;
import com.obvivex.video.dlna.files.node.PictureItem;
import com.obvivex.video.dlna.local.play.LocalMediaPlay;
import com.obvivex.video.dlna.mediaserver.HttpServerUtil;
import com.obvivex.video.dlna.upnpService.UpnpServiceBind;
import com.obvivex.video.dlna.upnpService.UpnpServiceBind.PushCallBack;
import com.obvivex.video.more.local.LocalImgActivity;

import java.net.URLEncoder;

import org.teleal.cling.model.meta.Device;
import org.teleal.cling.support.contentdirectory.DIDLParser;
import org.teleal.cling.support.model.DIDLContent;
import org.teleal.cling.support.model.DIDLObject;
import org.teleal.cling.support.model.ProtocolInfo;
import org.teleal.cling.support.model.Res;
import org.teleal.cling.support.model.container.Container;
import org.teleal.cling.support.model.item.ImageItem;
import org.teleal.cling.support.model.item.Item;

public class RemoteClickListener implements View.OnClickListener{
	private PushCallBack pushCallBack;
	private PictureItem pictureItem;
	/**
	 * MIME prefix for images; it is used as the start of the protocol-info type and also passed to
	 * playRemot.
	 */
	public static  final String imageType = "image/"; 
	public RemoteClickListener(PushCallBack pushCallBack){
		this.pushCallBack = pushCallBack;
	}

	/**
	 * Puts a single item or container into a DIDLContent and serialises it with Cling's
	 * DIDLParser. A null item gives "", and so does any exception from generate, because it is
	 * swallowed. An object that is neither an Item nor a Container gives an empty DIDL document.
	 */
	public static String createMetaData(DIDLObject item) {
	    String metadata = "";

	    if (item != null) {
	            // Here you literally wrap your item in a container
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
		// The MIME subtype is whatever follows the last '.' in the url, so ".../a.png" gives
		// "image/png". With no dot, lastIndexOf returns -1 and the whole url becomes the subtype.
		int s = url.lastIndexOf(".");
		String c = imageType + url.substring(s+1);

		// Builds the DLNA protocol info "http-get:*:image/png:*" for the example above.
		String protoclInfo = "http-get:*:"+c+":*";
		ProtocolInfo p = new ProtocolInfo(protoclInfo);
		// The size is given as 0 because the file length is not known here.
		Res r = new Res(p,(long)0,url);
		// Both id and parent id are "0", and creator is empty, so only the title and resource
		// carry real data.
		ImageItem i = new ImageItem("0","0",title,"",r);
		return createMetaData(i);
	}


	@Override
	public void onClick(View v) {
		System.out.println("This is onClick for RemoteClickListener isStopSearch:"+ObviVexTVClientActivity.isStopSearch);
		
		System.out.println("This is onClick for RemoteClickListener isChecked:"+DeviceAdapter.mIsChecked);
		
		// When no device is checked in DeviceAdapter, it opens the device-selection activity and
		// finishes the current picture activity, so nothing is pushed.
		if(!DeviceAdapter.mIsChecked){
			Intent intent = new Intent(LocalImgActivity.mActivity,ObviVexTVClientActivity.class);
			LocalImgActivity.mActivity.startActivity(intent);
			LocalImgActivity.mActivity.finish();
		}else{
			
			System.out.println("The pic\tture name is:"+this.pictureItem.getName());

			   LocalMediaPlay.getInstance().setPlayPosition();
			   
			   // This may be null when no renderer is selected; that case is handled below.
			   Device device = UpnpServiceBind.getInstance().getSelectDevice();
			   try{
				   String newPath = URLEncoder.encode(this.pictureItem.getPath(),"utf-8");
				   String url = HttpServerUtil.createLinkWithId(newPath);
				   System.out.println("This is onClick for RemoteClickListener:"+url);
				   String meta = doCreateMetaData(this.pictureItem.getName(), url);
			   }catch(Exception e){
				   
			   }
			   System.out.println("The picture name is:"+this.pictureItem.getName());
		        	
			   LocalMediaPlay.getInstance().setPlayPosition();
			   // With no device, it reports a disconnect and pushes nothing.
			   if(device==null){
				   pushCallBack.remoteDisconnected();
			   }else{
				   // Any exception from encoding, link building or the push is swallowed. Because
				   // of that, playResult(true) below is reported even when the push failed.
				   try{
					   String newPath = URLEncoder.encode(this.pictureItem.getPath(),"utf-8");
					   String url = HttpServerUtil.createLinkWithId(newPath);
					   String meta = doCreateMetaData(this.pictureItem.getName(), url);
					   UpnpServiceBind.getInstance().playRemot(imageType,url, device, meta,pushCallBack);
				   }catch(Exception e){
					   
				   }
				   pushCallBack.playResult(true);
			   }
		
		}
	}


	/**
	 * This must be set before a click reaches the checked branch; otherwise getName() there throws
	 * a NullPointerException.
	 */
	public void setPictureItem(PictureItem pictureItem) {
		this.pictureItem = pictureItem;
	}


	
}
