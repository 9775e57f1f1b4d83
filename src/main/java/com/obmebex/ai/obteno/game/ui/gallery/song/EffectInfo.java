/*
 * Song gallery audio: background music "bgm_77", which the world plays on start, and
 * "touch_down_2", played when a song icon is tapped.
 */
package com.obmebex.ai.obteno.game.ui.gallery.song;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// @formatter:off
		this.data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_77", "MUSIC", "/audio/bgm/bgm_77.mp3", "BGM"),
			new JadeEffectInfo("touch_down_2", "SOUND", "/audio/effect/touch_down_2.mp3", "点击图标")
		};
		// @formatter:on
	}

}
