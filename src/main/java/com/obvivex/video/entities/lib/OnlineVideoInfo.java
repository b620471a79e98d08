/*
 * Online video entry that adds ids, rank, channel and cast strings to VideoBaseInfo.
 */
package com.obvivex.video.entities.lib;

import java.util.ArrayList;
import java.util.List;

public class OnlineVideoInfo extends VideoBaseInfo {
    private static final long serialVersionUID = -2275607526876272822L;
    public String videoId;
    public String rank;
    public String channelType;
    public String videoType;
    public String value;
    public String floating;
    public String actor;
    public String director;
    public String epgs;
    /**
     * Starts as an empty list so callers can add EpgProgramInfo entries at once; it is separate
     * from the epgs string.
     */
    public List<EpgProgramInfo> epgList=new ArrayList<EpgProgramInfo>();
}
