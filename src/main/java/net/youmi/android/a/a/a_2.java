package net.youmi.android.a.a;

import net.youmi.android.a.i.i;
import net.youmi.android.e.a.a;

import org.json.JSONObject;

public class a_2 implements a {

	private String a_3;

	/**
	 * 由{@link a_2#a_3}散列而来，作为{@link a_2#j()}的返回值
	 */
	private String b_3;

	private boolean f = false;

	private long j = 480000;

	private boolean k = true;

	private String m;

	private String e_3;
	
	private String g;

	private long h;

	private String i;

	private c d;

	private i l;

	private b c;

	public a_2(String adKey, b parser) {
		String adKeyTemp = net.youmi.android.c.b.e.b(adKey);

		if (adKeyTemp == null) {
			throw new NullPointerException("");
		}

		this.a_3 = adKeyTemp;
		this.b_3 = e(this.a_3);

		this.c = parser;
	}
	
	public static String e(String str) {
		return net.youmi.android.c.c.e.a(str);
	}
	


	public String a() {
		return m;
	}


	public void a(long timestamp) {
		this.h = timestamp;
	}

	public void a(String message) {
		this.m = message;
	}


	public void a(c config) {
		this.d = config;
	}

	public void a(i info) {
		this.l = info;
	}

	public void a(boolean active) {
		this.k = active;
	}

	public void b(String payload) {
		this.e_3 = payload;
	}
	
	public void b(boolean enabled) {
		this.f = enabled;
	}
	
	public boolean b() {
		return k;
	}

	public String c() {
		return e_3;
	}

	public void c(String extra) {
		this.i = extra;
	}

	public String d() {
		return i;
	}
	
	@Override
	public boolean d(String jsonString) {
		boolean result = false;
		try {
			JSONObject jsonObj = net.youmi.android.c.b.b.a(jsonString);
			if (jsonObj != null) {

				String keyTemp = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
				if(keyTemp == null){
					return result;
				}
				keyTemp = net.youmi.android.a.c.a.b(keyTemp, "");
				if(keyTemp == null || !keyTemp.equals(a_3)){
					return result;
				}
				
				
				try {
					String payloadTemp = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
					if(payloadTemp != null){
						payloadTemp = net.youmi.android.a.c.a.b(payloadTemp, "");
						if(payloadTemp != null){
							this.e_3 = payloadTemp;
						}
					}
				} catch (Throwable t) {
				}


				try {
					this.g = net.youmi.android.c.b.b.a(jsonObj, "", this.g);
				} catch (Throwable t) {
				}

				try {
					this.f = net.youmi.android.c.b.b.a(jsonObj, "", this.f);
				} catch (Throwable t) {
				}
				
				try {
					this.k = net.youmi.android.c.b.b.a(jsonObj, "", this.k);
				} catch (Throwable t) {
				}

				try {
					this.h = net.youmi.android.c.b.b.a(jsonObj, "", this.h);
				} catch (Throwable t) {
				}

				try {
					this.i = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
				} catch (Throwable t) {
					
				}

				try {
					this.m = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
				} catch (Throwable t) {
				}

				try {
					String name = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
					String bonusType = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
					String bonusRate = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
					String iconUrl = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
					
					i adInfo = new i();
					adInfo.a(name);
					adInfo.c(bonusRate);
					adInfo.b(bonusType);
					adInfo.d(iconUrl);
					if(adInfo.e()){
						this.l = adInfo;
					}
				} catch (Throwable t) {
				}


				if(c != null){
					try {
						JSONObject advancedAdConfigJsonObj = net.youmi.android.c.b.b.a(jsonObj, "", (JSONObject) null);
						if(advancedAdConfigJsonObj != null)
						{
							this.d = c.a(advancedAdConfigJsonObj, d);
						}
					} catch (Throwable t) {
					}
				}

				result = true;
			}
			
		} catch (Throwable t) {
		}

		return result;
	}
	

	public boolean e() {
		return f;
	}

	
	
	public c f() {
		return d;
	}

	public i g() {
		return l;
	}

	@Override
	public String h() {
		String resultStr = null;

		try {
			JSONObject jsonObj = new JSONObject();
			
			jsonObj.put("", net.youmi.android.a.c.a.a(a_3, ""));
			
			if (e_3 != null) {
				jsonObj.put("", net.youmi.android.a.c.a.a(e_3, ""));
			}

			if (g != null) {
				jsonObj.put("", g);
			}
			
			jsonObj.put("", f);
			
			jsonObj.put("", h);
			
			

			if (d != null) {

				try {
					JSONObject configObj = d.a();
					
					if(configObj != null){
						jsonObj.put("", configObj);
					}
					
				} catch (Throwable t) {
				}
			}


			if (l != null && l.e()) {

				try {
					jsonObj.put("", l.a());
					jsonObj.put("", l.b());
					jsonObj.put("", l.c());
					jsonObj.put("", l.d());
				} catch (Throwable t) {
				}
			}


			jsonObj.put("", k);
			
			jsonObj.put("", m);


			try {

				if (i != null) {
					jsonObj.put("", i);
				}
			} catch (Throwable t) {
			}
			
			resultStr = jsonObj.toString();
			
		} catch (Throwable t) {
		}

		return resultStr;
	}

	@Override
	public long i() {
		return j;
	}


	@Override
	public String j() {
		return b_3;
	}

}
