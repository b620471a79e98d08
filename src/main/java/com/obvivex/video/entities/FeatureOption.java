package com.obvivex.video.entities;

import java.io.Serializable;

public class FeatureOption implements Serializable {
	public String name;
	public String value;
}
