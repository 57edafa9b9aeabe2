package com.wx.mockgps.model;

/** 收藏记录 */
public class DataModel {
	public String type;
}
