/* Stand-in for the AndEngine game engine (not served by any registry): a plain replacement that draws nothing. */
package org.andengine.engine.handler;

public interface IUpdateHandler {
	void onUpdate(float pSecondsElapsed);
}
