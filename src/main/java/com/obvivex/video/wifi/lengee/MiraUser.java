/*
 * A Serializable holder of three strings (brand, id and model), read and written through
 * m-prefixed getters and setters; each field is null until set.
 */
package com.obvivex.video.wifi.lengee;

import java.io.Serializable;

public class MiraUser implements Serializable{
	
	private String brand;
	private String id;
	private String model;
	
	public String getmBrand(){
		return brand;
	}
	
	public String getmId(){
		return id;
	}
	
	public String getmModel(){
		return model;
	}
	
	public void setmBrand(String _brand){
		this.brand = _brand;
	}
	
	public void setmId(String _id){
		this.id= _id;
	}
	
	public void setmModel(String _model){
		this.model = _model;
	}

}
