/* Stand-in for the AndEngine game engine (not served by any registry): a plain replacement that draws nothing. */
package org.andengine.opengl.font;

/** Nothing is drawn, so there is nothing to load. */
public class Font {
	public void load() {
	}
}
