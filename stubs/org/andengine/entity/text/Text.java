/* Stand-in for the AndEngine game engine (not served by any registry): a plain replacement that draws nothing. */
package org.andengine.entity.text;

import org.andengine.entity.Entity;

public class Text extends Entity {
	public Text(final float pX, final float pY) {
		super(pX, pY);
	}
}
