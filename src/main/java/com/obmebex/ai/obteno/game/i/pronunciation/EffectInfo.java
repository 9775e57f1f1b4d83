/*
 * Registers the sound effects for this game as one array of JadeEffectInfo entries. Every entry is
 * typed "MUSIC" and leaves its last two fields empty, so only the names tell the entries apart.
 */
package com.obmebex.ai.obteno.game.i.pronunciation;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Runs after the superclass constructor, so this array replaces any earlier data. None of
		// these names is referenced in the code shown here, so whatever plays them has to use
		// these exact strings.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("1mosq_sigh", "MUSIC", "", ""),
				new JadeEffectInfo("1turn_around", "MUSIC", "", ""),
				new JadeEffectInfo("2look", "MUSIC", "", ""),
				new JadeEffectInfo("2mosq_appear", "MUSIC", "", ""),
				new JadeEffectInfo("4lighten", "MUSIC", "", ""),
				new JadeEffectInfo("5behind_danshi", "MUSIC", "", ""),
				new JadeEffectInfo("6afri", "MUSIC", "", ""),
				new JadeEffectInfo("6iiiiiiall6", "MUSIC", "", ""),
				new JadeEffectInfo("7womenxianzai", "MUSIC", "", ""),
				new JadeEffectInfo("9lets_look", "MUSIC", "", ""),
				new JadeEffectInfo("10lighten", "MUSIC", "", ""),
				new JadeEffectInfo("12meicuo", "MUSIC", "", ""),
				new JadeEffectInfo("13boy_appear1", "MUSIC", "", ""),
				new JadeEffectInfo("14boy_disappear1", "MUSIC", "", ""),
				new JadeEffectInfo("16amplify", "MUSIC", "", ""),
				new JadeEffectInfo("17xiangyaozhengque", "MUSIC", "", ""),
				new JadeEffectInfo("18ruguobutaiqi", "MUSIC", "", ""),
				new JadeEffectInfo("18this", "MUSIC", "", ""),
				new JadeEffectInfo("19iiiall_wrong", "MUSIC", "", ""),
				new JadeEffectInfo("20bazijideshengyin", "MUSIC", "", ""),
				new JadeEffectInfo("21nawomenxianzai", "MUSIC", "", ""),
				new JadeEffectInfo("22ichiall6", "MUSIC", "", ""),
				new JadeEffectInfo("34excellent", "MUSIC", "", ""),
				new JadeEffectInfo("35this", "MUSIC", "", ""),
				new JadeEffectInfo("36sure", "MUSIC", "", ""),
				new JadeEffectInfo("40emm", "MUSIC", "", ""),
				new JadeEffectInfo("paint_1", "MUSIC", "", ""), };
	}

}
