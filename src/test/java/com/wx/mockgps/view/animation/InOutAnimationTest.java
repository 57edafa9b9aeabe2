package com.wx.mockgps.view.animation;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InOutAnimationTest {

	/** Fades in and scales out, one animation per view. */
	private static class Sample extends InOutAnimation {
		Sample(Direction direction, View[] views) {
			super(direction, 300, views);
		}

		@Override
		protected void addInAnimation(View[] views) {
			for (View v : views) {
				addAnimation(new AlphaAnimation(0, 1));
			}
		}

		@Override
		protected void addOutAnimation(View[] views) {
			for (View v : views) {
				addAnimation(new ScaleAnimation(1, 0, 1, 0));
			}
		}
	}

	@Test
	public void directionPicksTheAnimationsAndDurationIsSet() {
		View[] views = { null, null };
		Sample in = new Sample(InOutAnimation.Direction.IN, views);
		assertEquals(2, in.getAnimations().size());
		for (Animation a : in.getAnimations()) {
			assertEquals(AlphaAnimation.class, a.getClass());
		}
		Sample out = new Sample(InOutAnimation.Direction.OUT, views);
		assertEquals(2, out.getAnimations().size());
		for (Animation a : out.getAnimations()) {
			assertEquals(ScaleAnimation.class, a.getClass());
		}
		assertEquals(300, in.getDuration());
		assertEquals(300, out.getDuration());
	}
}
