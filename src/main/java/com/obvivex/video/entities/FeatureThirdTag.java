package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.ArrayList;

public class FeatureThirdTag implements Serializable {
	public String value;
	public String name_zh;
	public String tagThrValue;
	public ArrayList<FeatureOption> featureThrContents = new ArrayList<FeatureOption>();
}
