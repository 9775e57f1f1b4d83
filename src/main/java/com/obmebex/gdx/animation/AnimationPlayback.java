/*
 * Drawable widget that takes regions and adds loop control and a completion check.
 */
package com.obmebex.gdx.animation;

import app.layout.RegionConsumer;
import app.layout.Widget;

public interface AnimationPlayback extends Widget, RegionConsumer {
	public void setLoop(boolean looping);
	
	public boolean isComplete();
}
