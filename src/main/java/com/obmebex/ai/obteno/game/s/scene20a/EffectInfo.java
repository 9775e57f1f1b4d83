/*
 * Lists the scene's sound effects by name; SScene20aWorld starts and stops them by these names,
 * looping drink_progress while a soup bag is held.
 */
package com.obmebex.ai.obteno.game.s.scene20a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Each key must match the string the world passes to createSoundNamed and stopSoundNamed.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("card_move_1",    "MUSIC", "",         ""),
				new JadeEffectInfo("codex_wordcard_in",   "MUSIC", "",  ""),
				new JadeEffectInfo("cork",                     "MUSIC", "",  ""),
				new JadeEffectInfo("drink_end",                     "MUSIC", "",  ""),
				new JadeEffectInfo("drink_progress",                     "MUSIC", "",  "点击喝soup"),
				new JadeEffectInfo("1nenglkapchux",               "MUSIC", "",  ""),
				new JadeEffectInfo("2nenglkapshouxia",         "MUSIC", "",  "")
		};
	}
}
