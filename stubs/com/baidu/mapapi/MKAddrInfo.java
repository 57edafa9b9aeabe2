/* Stand-in for the Baidu map SDK (its search answers come from Baidu's server, which cannot be had here). */
package com.baidu.mapapi;

public class MKAddrInfo {
	public String strAddr;
	public String strBusiness;
}
