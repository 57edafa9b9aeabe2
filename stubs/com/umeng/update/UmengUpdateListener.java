/* Stand-in for the Umeng update SDK (there is no release server here, so it never finds an update). */
package com.umeng.update;

public interface UmengUpdateListener {
	void onUpdateReturned(int updateStatus, UpdateResponse updateInfo);
}
