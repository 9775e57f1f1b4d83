/*
 * Lists this scene's sound entries by name with the four-argument constructor. bg_idle_snow is the
 * only entry with a file path, and it is the sound CScene40World plays in start.
 */
package com.obmebex.ai.obteno.game.c.scene40;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	{
		data = new JadeEffectInfo[] { new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "",""),
				new JadeEffectInfo("give_cake", "MUSIC", "",""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "",""),
				new JadeEffectInfo("transition_in", "MUSIC", "",""),
				new JadeEffectInfo("1book", "MUSIC", "",""),
				new JadeEffectInfo("2thank", "MUSIC", "",""),
		};
	}
}
