/*
 * Registers the twelve sound effects of scene f.scene37e as MUSIC entries. Only touch_down_20 has
 * a file path, and FScene37eWorld names it in its press action. FScene37eWorld names 1again when
 * the find stage starts.
 */
package com.obmebex.ai.obteno.game.f.scene37e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("match", "MUSIC", "", ""),
			new JadeEffectInfo("1_fail", "MUSIC", "", ""),
			new JadeEffectInfo("2_fail", "MUSIC", "", ""),
			new JadeEffectInfo("3_fail", "MUSIC", "", ""),
			new JadeEffectInfo("4_fail", "MUSIC", "", ""),
			new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3",
					"点击选择"),
			new JadeEffectInfo("fox_away", "MUSIC", "", ""),
			new JadeEffectInfo("yy_away", "MUSIC", "", ""),
			new JadeEffectInfo("1again", "MUSIC", "", "f_scene37e_1_z开始时开始，音效放完自动结束"),
			new JadeEffectInfo("2run", "MUSIC", "", ""),
			new JadeEffectInfo("2_idle", "MUSIC", "", ""),
		};
	}
}
