/*
 * Maps the sound-effect names of scene 38 to MUSIC entries, with most names pointing to an mp3
 * under /audio/effect.
 */
package com.obmebex.ai.obteno.game.u.scene38;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[]{
			new JadeEffectInfo("magic_appear_2", "MUSIC", "/audio/effect/magic_appear_2.mp3", ""),
			new JadeEffectInfo("magic_tp_1", "MUSIC", "/audio/effect/magic_tp_1.mp3", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
		};
	}

}
