/*
 * AndEngine sprite that carries a number, a missing flag and its starting coordinates alongside
 * the drawn texture.
 */
package com.torvoto.android.kidsalphabets;

import org.andengine.entity.sprite.Sprite;
import org.andengine.opengl.texture.region.ITextureRegion;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

public class LetterSprite extends Sprite{
	Character letter;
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
	/**
	 * Copies pX and pY into xPos and yPos, which keep the construction-time spot; the setters
	 * change only these stored fields, never the sprite's drawn position.
	 */
	public LetterSprite(int num, boolean missing, float pX, float pY,
			ITextureRegion pTextureRegion,
			VertexBufferObjectManager pVertexBufferObjectManager) {
		super(pX, pY, pTextureRegion, pVertexBufferObjectManager);
		this.num = num;
		missingNumber = missing;
		xPos = pX;
		yPos = pY;
	}
	
}
