package com.obvivex.video.dlna.dmr.util;

import android.webkit.MimeTypeMap;

import java.util.HashMap;
import java.util.Map;

public class MimeTypes {
	
    private Map<String, String> mMimeTypes = new HashMap<String, String>();

    /**
     * Keeps the leading dot and uses only the last dot, e.g. "a.tar.gz" gives ".gz"; null or
     * dotless names give an empty string.
     */
    private static String getExtension(String filename) {
    	String extension = "";
        if (filename != null) {
        	int dotPos = filename.lastIndexOf(".");
        	if (dotPos >= 0) {
        		extension = filename.substring(dotPos);
	    	}
        }
        return extension;
    }

    public String getMimeType(String filename) {
        String mimeType = null;
        
    	String extension = getExtension(filename);
    	extension = extension.toLowerCase();
        mimeType = mMimeTypes.get(extension);

        // A table miss goes to MimeTypeMap only when an extension exists; the result is never
        // null.
        if (mimeType == null) {
			if (extension.length() > 0) {
			    MimeTypeMap mtm = MimeTypeMap.getSingleton();
			    mimeType = mtm.getMimeTypeFromExtension(extension.substring(1));  // MimeTypeMap expects the extension without the leading '.'
			}
			if (mimeType == null) {
				mimeType = "*/*";
			}
        }
        return mimeType;
    }

    /**
     * Keys should include the leading dot to match getExtension's form, e.g. ".MP4" is stored as
     * ".mp4".
     */
    public void put(String mappingStr, String mimeType) {
    	String extension = mappingStr;
    	extension = extension.toLowerCase();
        mMimeTypes.put(extension, mimeType);
    }
}
