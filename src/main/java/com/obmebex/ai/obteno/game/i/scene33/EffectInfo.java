/*
 * Lists the six sound effects of scene 33 by key, all of type MUSIC, in one table that is filled
 * when the object is built.
 */
package com.obmebex.ai.obteno.game.i.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("bundle", "MUSIC", "", ""),
				new JadeEffectInfo("1magiccard_out", "MUSIC", "", ""),
				new JadeEffectInfo("2magiccard_back", "MUSIC", "", ""),
		};
	}
}
