/*
 * An animation set that asks a subclass to add entering or exiting animations for the given views,
 * as chosen by Direction, and then sets one duration for the whole set.
 */
package com.wx.mockgps.view.animation;

import android.view.View;
import android.view.animation.AnimationSet;

public abstract class InOutAnimation extends AnimationSet{

	public enum Direction {
		IN, OUT
	}

	public Direction direction;

	public InOutAnimation(Direction direction, long duration, View[] views) {
		super(true);
		this.direction=direction;

		switch (this.direction) {
		case IN:
			// This runs inside the superclass constructor, so subclass fields are not yet assigned
			// when these hooks execute.
			addInAnimation(views);
			break;
		case OUT:
			addOutAnimation(views);
			break;
		}

		setDuration(duration);
	}

	protected abstract void addInAnimation(View[] views);
	protected abstract void addOutAnimation(View[] views);
	
}
