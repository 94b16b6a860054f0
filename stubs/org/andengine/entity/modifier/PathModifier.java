/* Stand-in for the AndEngine game engine (not served by any registry): a plain replacement that draws nothing. */
package org.andengine.entity.modifier;

import org.andengine.entity.Entity;

/** Puts its entity on the path's first point and moves it straight to the last over its duration. */
public class PathModifier implements IEntityModifier {
	private final float mDuration;
	private final Path mPath;
	private float mSecondsElapsed;
	private boolean mStarted;

	public PathModifier(final float pDuration, final Path pPath) {
		this.mDuration = pDuration;
		this.mPath = pPath;
	}

	@Override
	public void onUpdate(final float pSecondsElapsed, final Entity pEntity) {
		if (this.mStarted && this.mSecondsElapsed >= this.mDuration) {
			return;
		}
		if (this.mStarted) {
			this.mSecondsElapsed = Math.min(this.mDuration, this.mSecondsElapsed + pSecondsElapsed);
		}
		this.mStarted = true;
		final float ratio = this.mSecondsElapsed / this.mDuration;
		final int last = this.mPath.mCount - 1;
		pEntity.setPosition(this.mPath.mX[0] + (this.mPath.mX[last] - this.mPath.mX[0]) * ratio,
				this.mPath.mY[0] + (this.mPath.mY[last] - this.mPath.mY[0]) * ratio);
	}

	public static class Path {
		private final float[] mX;
		private final float[] mY;
		private int mCount;

		public Path(final int pLength) {
			this.mX = new float[pLength];
			this.mY = new float[pLength];
		}

		public Path to(final float pX, final float pY) {
			this.mX[this.mCount] = pX;
			this.mY[this.mCount] = pY;
			this.mCount++;
			return this;
		}
	}
}
