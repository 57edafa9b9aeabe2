/*
 * Holds the state of one keyed record and moves it to and from JSON. The constructor passes the
 * given key through a helper and throws NullPointerException when that gives null. It also stores
 * a value derived from the key, which j() returns. d(String) loads the shared fields from a JSON
 * string and h() writes them back out, while the short methods get or set single fields. i()
 * returns the field j, which nothing here changes from 480000.
 */
package net.youmi.android.a.a;

import net.youmi.android.a.i.i;
import net.youmi.android.e.a.a;

import org.json.JSONObject;

public class a_2 implements a {

	private String adKey;

	/**
	 * 由{@link a_2#adKey}散列而来，作为{@link a_2#j()}的返回值
	 */
	private String adKeyHash;

	private boolean enabled = false;

	private long j = 480000;

	private boolean active = true;

	private String message;

	private String payload;
	
	private String token;

	private long timestamp;

	private String extra;

	private c config;

	private i adInfo;

	private b parser;

	public a_2(String adKey, b parser) {
		String adKeyTemp = net.youmi.android.c.b.e.b(adKey);

		if (adKeyTemp == null) {
			throw new NullPointerException("");
		}

		// adKey holds only the helper's output, and d(String) compares incoming keys against this
		// value.
		this.adKey = adKeyTemp;
		this.adKeyHash = e(this.adKey);

		this.parser = parser;
	}
	
	public static String e(String str) {
		return net.youmi.android.c.c.e.a(str);
	}
	


	public String a() {
		return message;
	}


	public void a(long timestamp) {
		this.timestamp = timestamp;
	}

	public void a(String message) {
		this.message = message;
	}


	public void a(c config) {
		this.config = config;
	}

	public void a(i info) {
		this.adInfo = info;
	}

	/**
	 * a(boolean) sets active, which b() returns, while b(boolean) sets enabled, which e() returns.
	 */
	public void a(boolean active) {
		this.active = active;
	}

	public void b(String payload) {
		this.payload = payload;
	}
	
	public void b(boolean enabled) {
		this.enabled = enabled;
	}
	
	public boolean b() {
		return active;
	}

	public String c() {
		return payload;
	}

	public void c(String extra) {
		this.extra = extra;
	}

	public String d() {
		return extra;
	}
	
	@Override
	public boolean d(String jsonString) {
		// Returns false and changes no field when the string does not parse, has no key, or has a
		// key that does not match adKey. Once the key matches, it returns true even if every later
		// field fails.
		boolean result = false;
		try {
			JSONObject jsonObj = net.youmi.android.c.b.b.a(jsonString);
			if (jsonObj != null) {

				String keyTemp = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
				if(keyTemp == null){
					return result;
				}
				keyTemp = net.youmi.android.a.c.a.b(keyTemp, "");
				if(keyTemp == null || !keyTemp.equals(adKey)){
					return result;
				}
				
				
				// payload is replaced only when both the lookup and the helper give non-null, so a
				// missing entry keeps the old payload.
				try {
					String payloadTemp = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
					if(payloadTemp != null){
						payloadTemp = net.youmi.android.a.c.a.b(payloadTemp, "");
						if(payloadTemp != null){
							this.payload = payloadTemp;
						}
					}
				} catch (Throwable t) {
				}


				// Each field has its own try block, so a failure leaves that field unchanged and
				// the later fields still load.
				try {
					this.token = net.youmi.android.c.b.b.a(jsonObj, "", this.token);
				} catch (Throwable t) {
				}

				try {
					this.enabled = net.youmi.android.c.b.b.a(jsonObj, "", this.enabled);
				} catch (Throwable t) {
				}
				
				try {
					this.active = net.youmi.android.c.b.b.a(jsonObj, "", this.active);
				} catch (Throwable t) {
				}

				try {
					this.timestamp = net.youmi.android.c.b.b.a(jsonObj, "", this.timestamp);
				} catch (Throwable t) {
				}

				try {
					this.extra = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
				} catch (Throwable t) {
					
				}

				try {
					this.message = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
				} catch (Throwable t) {
				}

				try {
					String name = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
					String bonusType = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
					String bonusRate = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
					String iconUrl = net.youmi.android.c.b.b.a(jsonObj, "", (String) null);
					
					// The new info object replaces adInfo only if its e() check passes; otherwise
					// the previous adInfo stays.
					i adInfo = new i();
					adInfo.a(name);
					adInfo.c(bonusRate);
					adInfo.b(bonusType);
					adInfo.d(iconUrl);
					if(adInfo.e()){
						this.adInfo = adInfo;
					}
				} catch (Throwable t) {
				}


				// The nested config is parsed only when the constructor got a parser. The current
				// config is passed in, and the parser's result replaces it.
				if(parser != null){
					try {
						JSONObject advancedAdConfigJsonObj = net.youmi.android.c.b.b.a(jsonObj, "", (JSONObject) null);
						if(advancedAdConfigJsonObj != null)
						{
							this.config = parser.a(advancedAdConfigJsonObj, config);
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
		return enabled;
	}

	
	
	public c f() {
		return config;
	}

	public i g() {
		return adInfo;
	}

	@Override
	public String h() {
		String resultStr = null;

		// Returns null if an exception escapes the inner try blocks; otherwise it returns the JSON
		// text. token and extra are written only when non-null.
		try {
			JSONObject jsonObj = new JSONObject();
			
			jsonObj.put("", net.youmi.android.a.c.a.a(adKey, ""));
			
			if (payload != null) {
				jsonObj.put("", net.youmi.android.a.c.a.a(payload, ""));
			}

			if (token != null) {
				jsonObj.put("", token);
			}
			
			jsonObj.put("", enabled);
			
			jsonObj.put("", timestamp);
			
			

			if (config != null) {

				// A failure here is caught locally, so the rest of the record is still written.
				try {
					JSONObject configObj = config.a();
					
					if(configObj != null){
						jsonObj.put("", configObj);
					}
					
				} catch (Throwable t) {
				}
			}


			// This uses the same e() check that d(String) applies before keeping a parsed info
			// object.
			if (adInfo != null && adInfo.e()) {

				try {
					jsonObj.put("", adInfo.a());
					jsonObj.put("", adInfo.b());
					jsonObj.put("", adInfo.c());
					jsonObj.put("", adInfo.d());
				} catch (Throwable t) {
				}
			}


			jsonObj.put("", active);
			
			jsonObj.put("", message);


			try {

				if (extra != null) {
					jsonObj.put("", extra);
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
		// The value is computed once in the constructor, and adKey is never reassigned afterwards.
		return adKeyHash;
	}

}
