/*
 * Lists the six sound effects of scene 26a, each registered as MUSIC with an empty path and an
 * empty note.
 */
package com.obmebex.ai.obteno.game.g.scene26a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	
	public EffectInfo() {
		this.data = new JadeEffectInfo[]{
			new JadeEffectInfo("animation", "MUSIC", "", ""),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("1ariive", "MUSIC", "", ""),
			new JadeEffectInfo("2yes", "MUSIC", "", ""),
			new JadeEffectInfo("3but", "MUSIC", "", ""),
			new JadeEffectInfo("4ok", "MUSIC", "", ""),
		};
	}
}
