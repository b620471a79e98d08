/*
 * Serializable channel record: public strings, an EpgProgramInfo list and an M3u8Info list, both
 * lists created empty.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LiveChannelInfo  implements Serializable
{
    private static final long serialVersionUID = -5972353258006529083L;
    
    public String zh_name;
    public String en_name;
    public String icon;
    public String epgs;
    public String channelId;
    public String city;
    public String m3u8;
    public String m3u8Json ;
    public String title;
    public List<EpgProgramInfo> epgsList = new ArrayList<EpgProgramInfo>();
    
    /**
     * M3u8Info defines equals and hashCode over its two strings, so contains and remove on this
     * list match entries by content.
     */
    public List<M3u8Info> m3u8List = new ArrayList<M3u8Info>(); 
}
