package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.ArrayList;

public class FeatureSecondTag implements Serializable {
	public String value;
	public String tagSecValue;
	public ArrayList<FeatureThirdTag> featureSecContents = new ArrayList<FeatureThirdTag>();
}
