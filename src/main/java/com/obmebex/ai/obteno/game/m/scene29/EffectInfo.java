/*
 * Sound-effect table for scene 29: the initializer fills data with eight MUSIC entries, and none
 * of them gives a path or a note.
 */
package com.obmebex.ai.obteno.game.m.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	{
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("action_4", "MUSIC", "", ""),

			new JadeEffectInfo("action_5", "MUSIC", "", ""),

			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("spin", "MUSIC", "", ""),
			new JadeEffectInfo("spin_1", "MUSIC", "", ""),
			new JadeEffectInfo("spin_2", "MUSIC", "", ""),

			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("walk", "MUSIC", "", ""),
		};
	}

}
