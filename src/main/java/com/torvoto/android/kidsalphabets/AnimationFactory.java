package com.torvoto.android.kidsalphabets;

import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.widget.ViewAnimator;

/**
 * Turns a card: the animator's other child shows at once and opens out from one edge, the left
 * for LEFT_RIGHT and the right for RIGHT_LEFT.
 */
public class AnimationFactory {

	public enum FlipDirection {
		LEFT_RIGHT, RIGHT_LEFT
	}

	public static void flipTransition(final ViewAnimator viewAnimator, FlipDirection direction) {
		float pivotX = direction == FlipDirection.LEFT_RIGHT ? 0f : 1f;
		Animation flip = new ScaleAnimation(0f, 1f, 1f, 1f, Animation.RELATIVE_TO_SELF, pivotX,
				Animation.RELATIVE_TO_SELF, 0.5f);
		flip.setDuration(300);
		viewAnimator.setInAnimation(flip);
		viewAnimator.showNext();
	}
}
