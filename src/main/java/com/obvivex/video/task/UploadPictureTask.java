/*
 * Uploads a picture file through FileUploader to the URL ChannelDatabase provides, then parses the
 * server reply into a ResponseStatus with UploadInfoParser. The file is resolved under external
 * storage from fileName, while filePath is passed to the uploader as its first argument.
 * deliverResult gives the listener the parsed status, or null for the "fail" and "error" markers,
 * and makes no call after cancellation.
 */
package com.obvivex.video.task;

import android.content.Context;
import android.os.Environment;

import com.obvivex.video.asynctask.BaseAsyncTask;
import com.obvivex.video.callbacks.player.UploadResultListener;
import com.obvivex.video.entities.lib.ResponseStatus;
import com.obvivex.video.parser.UploadInfoParser;
import com.obvivex.video.util.FileUploader;
import com.obvivex.video.util.lib.ChannelDatabase;
import com.obvivex.video.util.lib.LogUtil;

import java.io.File;

public class UploadPictureTask extends BaseAsyncTask {

	private Context context;
	private String filePath;
	private String fileName;
	/**
	 * Filled only after a reply parsed; the success branch of deliverResult relies on this.
	 */
	private ResponseStatus uploadInfo;
	UploadResultListener callback;
	
	public UploadPictureTask(Context context, String filePath, String fileName, UploadResultListener callback) {
		this.context = context;
		this.filePath = filePath;
		this.fileName = fileName;
		this.callback = callback;
	}

	@Override
	protected String doInBackground(String... params) {

		String result = null;
		
		try {
			String url = ChannelDatabase.getInstance(context).getUploadPictreURL();
			
			if (result == null) {
				// fileName is joined to the external storage root, so "a.jpg" becomes that root
				// plus "/a.jpg". Any exception the uploader or the file lookup throws ends up as
				// "error".
				result = FileUploader.uploadFile(filePath, new File(Environment.getExternalStorageDirectory(), fileName), url);
			}

			if(result == null){
				result = "fail"; 		       
		    }else {
		    	this.uploadInfo = UploadInfoParser.parseData(result);
		    	// A null parse result throws at toString, so the listener receives null through
		    	// the "error" path.
		    	LogUtil.d("uploadInfo", this.uploadInfo.toString());
		    }		
		} catch (Exception e) {
			e.printStackTrace();
			result = "error";
		}
		return result;
	}

	@Override
	protected void onPostExecute(Object result) {
		deliverResult((String)result);
	}
	
	protected void deliverResult(String result){
		super.onPostExecute(result);
		if(!isCancelled()){
			if("error".equals(result)) {
				callback.back(null);
			}else if("fail".equals(result)) {
				callback.back(null);
			}else {
				callback.back(uploadInfo);
			}
		}
	}

}
