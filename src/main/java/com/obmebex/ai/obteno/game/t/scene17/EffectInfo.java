/*
 * Declares the named sound effects for the scene17 game by filling the inherited data array with
 * MUSIC entries. TScene17World plays help_1 and help_2 through createSoundNamed. Most entries give
 * an empty path; only zoom_4 and yy_magic name an mp3 file.
 */
package com.obmebex.ai.obteno.game.t.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// help_1 and help_2 are the only entries with a non-empty fourth argument. showHelpTargets
		// chooses between exactly these two names.
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", ""),
                new JadeEffectInfo("run_in", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in_1", "MUSIC", "", ""),
                new JadeEffectInfo("turtle_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("turtle_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("turtle_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("yy_magic", "MUSIC", "/audio/effect/yy_magic.mp3", ""),
                new JadeEffectInfo("help_1", "MUSIC", "", "乌龟长老救命1"),
                new JadeEffectInfo("help_2", "MUSIC", "", "乌龟长老救命2"),
                new JadeEffectInfo("7tingdao", "MUSIC", "", ""),
                new JadeEffectInfo("8duid", "MUSIC", "", ""),
                new JadeEffectInfo("9feiguoq", "MUSIC", "", ""),
                new JadeEffectInfo("10tashi", "MUSIC", "", ""),
                new JadeEffectInfo("11wolai", "MUSIC", "", ""),
                new JadeEffectInfo("12zala", "MUSIC", "", ""),
                new JadeEffectInfo("13zhuanchang", "MUSIC", "", ""),
		};
	}
}
