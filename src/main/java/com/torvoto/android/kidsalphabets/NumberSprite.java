/*
 * Extends an AndEngine Sprite so it also carries an int value, a missing flag and the position it
 * was created at. The constructor passes the position to the sprite and keeps a copy in xPos and
 * yPos. setxPos and setyPos only change that copy and do not move the drawn sprite.
 */
package com.torvoto.android.kidsalphabets;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NumberSprite extends Sprite {

	int num;
	boolean missingNumber;
	float xPos;
	float yPos;

	public float getxPos() {
		return xPos;
	}

	public void setxPos(float xPos) {
		this.xPos = xPos;
	}

	public float getyPos() {
		return yPos;
	}

	public void setyPos(float yPos) {
		this.yPos = yPos;
	}

	public boolean isMissingNumber() {
		return missingNumber;
	}

	public void setMissingNumber(boolean missingNumber) {
		this.missingNumber = missingNumber;
	}

	public int getNum() {
		return num;
	}

	public void setNum(int num) {
		this.num = num;
	}

	public NumberSprite(final int pNums, boolean missing, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.num = pNums;
		this.missingNumber = missing;
		this.xPos = pX;
		this.yPos = pY;
	}

}
