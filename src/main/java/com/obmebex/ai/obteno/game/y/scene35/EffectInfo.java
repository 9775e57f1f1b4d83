/*
 * Lists the sound effects for scene 35 by name, type and file path; each path sits under
 * /audio/effect except codex_wordcard_in, whose path is empty.
 */
package com.obmebex.ai.obteno.game.y.scene35;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
				new JadeEffectInfo("celebrate_8", "MUSIC", "/audio/effect/celebrate_8.mp3", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),

		};
	}

}
