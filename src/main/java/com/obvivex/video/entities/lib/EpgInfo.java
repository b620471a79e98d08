/*
 * Serializable record for one listing entry, with public string fields and an EpgProgramInfo list
 * that starts empty.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class EpgInfo implements Serializable
{
	/**
	 * Keep this fixed so previously serialized instances still read back. EpgProgramInfo also
	 * implements Serializable, so the list is serialized along with the record.
	 */
	private static final long serialVersionUID = 7189168365159623065L;
	
	public String title ;
	public String imageLink ;
	public String desc ;
	public String videoId ;
	public String classId ;
	public String lpic ;
	public String bpic ;
	public String actor ;
	public String director ;
	public String epgs;
	
	public List<EpgProgramInfo> epgList = new ArrayList<EpgProgramInfo>();
}
