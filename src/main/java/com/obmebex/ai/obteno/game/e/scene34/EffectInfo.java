/*
 * Registers the sound effects of scene 34 under their ids, all of kind MUSIC, and only magic_tp_5
 * gives a file path; the instance initializer fills the inherited data array.
 */
package com.obmebex.ai.obteno.game.e.scene34;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	{
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("transition_out", "MUSIC", "", ""),
				new JadeEffectInfo("action_4","MUSIC","",""),
				new JadeEffectInfo("action_5","MUSIC","",""),
				new JadeEffectInfo("magic_tp_5","MUSIC","/audio/effect/magic_tp_5.mp3",""),
				new JadeEffectInfo("1end","MUSIC","",""),
				new JadeEffectInfo("2end","MUSIC","",""),
		};
	}

}
