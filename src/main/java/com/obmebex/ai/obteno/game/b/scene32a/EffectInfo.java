/*
 * Lists the scene32a effects in the inherited data field. Each entry has a name, the MUSIC kind,
 * an optional mp3 path, a flag, and a two-string array holding an animation reference and a note.
 */
package com.obmebex.ai.obteno.game.b.scene32a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 场景特效信息配置
 *
 * 种类 SOUND - 音效 MUSIC - 背景音乐
 */
public class EffectInfo extends JadeEffectInfo {

	{ // 声音配置字符串列表
		// The three bg_idle entries are the ones BScene32aWorld.start plays by name. Six of the
		// other entries reference audio.cutscene_1 in the audio skeleton from AssetInfo, while
		// cutscene_1 references a bare animation name.
		data = new JadeEffectInfo[] { 
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[] { "word_card_boat.cutscene_1", "" }),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("boat_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", true, new String[] { "", "背景循环" }),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[] { "", "背景循环" }),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[] { "", "背景循环" }),
				new JadeEffectInfo("1magiccard_out", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("2magiccard_back", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("jump_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),

				new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", "" }),
				

		};
	}

}
