/*
 * Lists this scene's sound entries by name; every entry has an empty path and an empty last
 * argument, so none points at a file.
 */
package com.obmebex.ai.obteno.game.c.scene41;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	{
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "",""),
				new JadeEffectInfo("give_cake", "MUSIC", "",""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "",""),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("1wait", "MUSIC", "",""),
				new JadeEffectInfo("2ok", "MUSIC", "",""),
		};
	}
}
