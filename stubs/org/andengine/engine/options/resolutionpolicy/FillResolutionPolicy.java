/* Stand-in for the AndEngine game engine (not served by any registry): a plain replacement that draws nothing. */
package org.andengine.engine.options.resolutionpolicy;

/** Stretches the camera over the whole view: RenderSurfaceView scales touches accordingly. */
public class FillResolutionPolicy {
}
