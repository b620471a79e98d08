/*
 * Serializable record of one programme, with six public string fields and no behaviour.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;

public class LiveProgramInfo implements Serializable
{
    private static final long serialVersionUID = -491283827921905099L;
    
    public String time;
    public String type;
    public String zh_name;
    public String icon;
    public String title;
    public String channelId;
   
}
