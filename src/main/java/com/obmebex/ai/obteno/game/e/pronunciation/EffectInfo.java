/*
 * Declares this game's sound effects and fills the inherited data array when constructed. All
 * twenty-five entries are typed MUSIC and leave their last two fields empty, so only the key
 * differs between them.
 */
package com.obmebex.ai.obteno.game.e.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Numeric prefixes repeat, with two entries each under 2, 6, 16, 21 and 22, and paint_1
		// has no prefix, so the whole key string, not the number, tells effects apart.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("1turn_around", "MUSIC", "", ""),
				new JadeEffectInfo("2amplify", "MUSIC", "", ""),
				new JadeEffectInfo("2look", "MUSIC", "", ""),
				new JadeEffectInfo("4buhuide", "MUSIC", "", ""),
				new JadeEffectInfo("5lighten", "MUSIC", "", ""),
				new JadeEffectInfo("6afri", "MUSIC", "", ""),
				new JadeEffectInfo("6waoh", "MUSIC", "", ""),
				new JadeEffectInfo("9eeeeeeall", "MUSIC", "", ""),
				new JadeEffectInfo("10dont_worry", "MUSIC", "", ""),
				new JadeEffectInfo("11boy_appear", "MUSIC", "", ""),
				new JadeEffectInfo("12boy_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("14aiya", "MUSIC", "", ""),
				new JadeEffectInfo("16amplify", "MUSIC", "", ""),
				new JadeEffectInfo("16yiqiduyixia", "MUSIC", "", ""),
				new JadeEffectInfo("17hao", "MUSIC", "", ""),
				new JadeEffectInfo("18this", "MUSIC", "", ""),
				new JadeEffectInfo("19e_lli_fent", "MUSIC", "", ""),
				new JadeEffectInfo("21daxiangjiao", "MUSIC", "", ""),
				new JadeEffectInfo("21daxiangpao", "MUSIC", "", ""),
				new JadeEffectInfo("22a", "MUSIC", "", ""),
				new JadeEffectInfo("22kanwode", "MUSIC", "", ""),
				new JadeEffectInfo("34excellent", "MUSIC", "", ""),
				new JadeEffectInfo("36sure", "MUSIC", "", ""),
				new JadeEffectInfo("40emm", "MUSIC", "", ""),
				new JadeEffectInfo("paint_1", "MUSIC", "", "")

		};
	}

}
