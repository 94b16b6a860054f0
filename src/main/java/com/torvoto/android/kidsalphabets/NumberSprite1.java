/*
 * Same as NumberSprite, except the value is a String. The constructor passes the position to the
 * sprite and also stores it in xPos and yPos. The position setters only change these stored
 * fields; the sprite's drawn position is left as it was.
 */
package com.torvoto.android.kidsalphabets;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class NumberSprite1 extends Sprite {

	String num;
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

	public String getNum() {
		return num;
	}

	public void setNum(String num) {
		this.num = num;
	}

	public NumberSprite1(final String pNums, boolean missing, float pX,
			float pY, ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.num = pNums;
		this.missingNumber = missing;
		this.xPos = pX;
		this.yPos = pY;
	}

}
