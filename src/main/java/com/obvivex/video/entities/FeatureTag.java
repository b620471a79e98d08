package com.obvivex.video.entities;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 频道特色：tagValue 为原始 JSON，解析后在 featureContents
 */
public class FeatureTag implements Serializable {
	public String name;
	public String tagValue;
	public ArrayList<FeatureSecondTag> featureContents = new ArrayList<FeatureSecondTag>();
}
