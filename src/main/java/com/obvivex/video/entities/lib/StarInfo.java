/*
 * Serializable performer entry with a name, id, profile text and a list of detail records.
 */
package com.obvivex.video.entities.lib;

import java.io.Serializable;
import java.util.ArrayList;

public class StarInfo implements Serializable {

    private static final long serialVersionUID = -974254642711600709L;
    public String name;
    public String id;
    public String starProFile;
    /**
     * Begins empty, so loops over it work before anything is added.
     */
    public ArrayList<StarInfo2> starDetailInfos = new ArrayList<StarInfo2>();

}
