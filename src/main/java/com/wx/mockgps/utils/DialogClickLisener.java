/*
 * A callback holder whose onClick does nothing unless a subclass overrides it.
 */
package com.wx.mockgps.utils;

public class DialogClickLisener {
    public void onClick(){
    }
}
