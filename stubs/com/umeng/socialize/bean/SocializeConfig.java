/* Stand-in for the Umeng social SDK (its sign-in server cannot be had here). */
package com.umeng.socialize.bean;

public class SocializeConfig {
}
