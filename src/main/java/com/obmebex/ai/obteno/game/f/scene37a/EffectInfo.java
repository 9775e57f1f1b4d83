/*
 * Lists seventeen scene 37a sound effects, all of kind MUSIC. Only card_move_1 and bgm_v1_100 give
 * a file path. The note on bgm_v1_100 says it starts on entering the scene, before f_scene37a_5_z,
 * and ends before f_scene37a_9_z; FScene37aWorld.start plays it. The world's completion action
 * stops dance by name only after findSoundByName returns it.
 */
package com.obmebex.ai.obteno.game.f.scene37a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效类型信息，与游戏代码相关联
 */
public class EffectInfo extends com.obmebex.gdx.jade.JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {

		new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

		new JadeEffectInfo("fox_effect", "MUSIC", "", ""),

		new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),

		new JadeEffectInfo("fox_run_away", "MUSIC", "", ""),

		new JadeEffectInfo("dance", "MUSIC", "", ""),

		new JadeEffectInfo("fail", "MUSIC", "", ""),

		new JadeEffectInfo("match", "MUSIC", "", ""),

		new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),

		new JadeEffectInfo("zoom_13", "MUSIC", "", ""),

		new JadeEffectInfo("out", "MUSIC", "", ""),

		new JadeEffectInfo("bgm_v1_100", "MUSIC", "/audio/bgm/bgm_v1_100.mp3",
				"一进入这个scene开始放（在f_scene37a_5_z语音前），f_scene37a_9_z前结束"),

		new JadeEffectInfo("1magiccard_out", "MUSIC", "", ""),

		new JadeEffectInfo("2magiccard_backt", "MUSIC", "", ""),

		new JadeEffectInfo("bee_in", "MUSIC", "", ""),

		new JadeEffectInfo("run_in", "MUSIC", "", ""),

		new JadeEffectInfo("gem_appear", "MUSIC", "", ""),

		new JadeEffectInfo("bee_finish", "MUSIC", "", "") };

	}

}
