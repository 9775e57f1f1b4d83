/*
 * Declares scene 12's twelve sound effects, all of kind MUSIC. Only bgm_v1_232 has a file path;
 * the rest leave it empty. The note on bgm_v1_232 starts it during the name in voice line
 * k_scene12_3_yangyang and ends it before k_scene12_9_all. The note on yy_run says it loops and
 * stops when the action stops.
 */
package com.obmebex.ai.obteno.game.k.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("1look", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_232", "MUSIC", "/audio/bgm/bgm_v1_232.mp3", "k_scene12_3_yangyang中，人物名字开始时开始，k_scene12_9_all前结束"),
				new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_start", "MUSIC", "", ""),
				new JadeEffectInfo("game_3_finish", "MUSIC", "", ""),
				new JadeEffectInfo("game_3_start", "MUSIC", "", ""),
				new JadeEffectInfo("kite_hint", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("yy_action", "MUSIC", "", ""),
				new JadeEffectInfo("yy_run", "MUSIC", "", "阳阳跑：循环，动作停就停"), };
	}
}
