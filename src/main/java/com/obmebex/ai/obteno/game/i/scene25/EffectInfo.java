/*
 * Declares the eleven sound entries of scene 25. Only zoom_4 and zoom_13 give a file path, and
 * IScene25World plays none of them directly.
 */
package com.obmebex.ai.obteno.game.i.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// No entry here is named idle, and the world does not loop a background sound the way
		// scene 23 does.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("yy_in", "MUSIC", "", ""),
				new JadeEffectInfo("z_in", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", ""),
				new JadeEffectInfo("zoom_13", "MUSIC", "/audio/effect/zoom_13.mp3", ""),
				new JadeEffectInfo("1machine", "MUSIC", "", ""),
				new JadeEffectInfo("2bad", "MUSIC", "", ""),
				new JadeEffectInfo("3itshim", "MUSIC", "", ""),
				new JadeEffectInfo("4oh", "MUSIC", "", ""),
		};
	}

}
