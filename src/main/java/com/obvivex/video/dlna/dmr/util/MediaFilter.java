/*
 * File filter for media browsing: the constructor builds a MimeTypes table from the mimetypes XML
 * resource, and accept uses it to keep visible directories and visible files whose type is audio,
 * video or image.
 */
package com.obvivex.video.dlna.dmr.util;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.util.Log;

import com.obvivex.video.R;

import java.io.File;
import java.io.FilenameFilter;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

public class MediaFilter implements FilenameFilter {
	private String mtype;
	private MimeTypes mMimeTypes;
	public MediaFilter(Context context, String type) {
		mtype = type;
		
		MimeTypeParser mMimeTypeParser = new MimeTypeParser();
		XmlResourceParser xrp = context.getResources().getXml(R.xml.mimetypes);
        try {
        	// Parse errors are logged and rethrown as unchecked exceptions, so constructing the
        	// filter fails rather than leaving the table null.
        	mMimeTypes = mMimeTypeParser.fromXmlResource(xrp);
        } catch (XmlPullParserException e) {
            Log.e("ImageFilter", "PreselectedChannelsActivity: XmlPullParserException", e);
            throw new RuntimeException("PreselectedChannelsActivity: XmlPullParserException");
        } catch (IOException e) {
            Log.e("ImageFilter", "PreselectedChannelsActivity: IOException", e);
            throw new RuntimeException("PreselectedChannelsActivity: IOException");
        }
	}
	
	@Override
	public boolean accept(File dir, String filename) {
		String pathString = dir.getPath().concat("/").concat(filename);
		File file = new File(pathString);
		if (!file.isHidden()) {
			// Directories pass whatever their name, so a browser can descend into them.
			if(file.isDirectory()) {
		        return true;
		    } else {
			    if(mMimeTypes.getMimeType(filename).startsWith("audio") || mMimeTypes.getMimeType(filename).startsWith("video") ||
			    		mMimeTypes.getMimeType(filename).startsWith("image")) {
				    	  return true;
				}   
		    }
		}
		
		return false;
	}
	
	public String sortFile(File file) {
		String filename = file.getName();
		return mMimeTypes.getMimeType(filename);
	}
	

}
