/*
 * Empty effect table for the room gallery, so it lists no effects of its own.
 */
package com.obmebex.ai.obteno.game.ui.gallery.room;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// @formatter:off
		this.data = new JadeEffectInfo[] {
		};
		// @formatter:on
	}

}
