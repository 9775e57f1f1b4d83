/*
 * Lists the scene's sound effects in the same form as the scene23 table: a key, the kind MUSIC, an
 * optional shared file path, a flag and a two-slot array. Each entry fills exactly one slot, with
 * either a single owner.name reference or a Chinese note. The owners named here, scene_1, audio
 * and word_card_candle, are asset keys in this scene's AssetInfo, and the cutscene_1 to cutscene_4
 * entries give a bare name.
 */
package com.obmebex.ai.obteno.game.c.scene42;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
		/**
		 * Uses the constructor with a flag and a string array, as the scene23 table does.
		 */
		public EffectInfo() {
				// The flag is false on exactly those entries whose reference starts with audio.,
				// and true everywhere else, including the note-only entries and the bare cutscene
				// entries. The note on bgm_v1_88 starts it with voice c_scene42_3_z and ends it
				// before c_scene42_21_z in VoiceInfo. wrong_answer_5 is shared by the wrong-answer
				// shake of both the dye and the mold, and wrong_answer_13 serves the pot.
				// touch_down_20 is for tapping the two strings.
				this.data = new JadeEffectInfo[] {					
                    new JadeEffectInfo("box_out", "MUSIC", "", false, new String[]{ "audio.cutscene_2", "" }),
                    new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[]{ "audio.cutscene_4", "" }),
                    new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[]{ "word_card_candle.cutscene_4", "" }),
                    new JadeEffectInfo("game_1_match", "MUSIC", "", true, new String[]{ "scene_1.game_1_match", "" }),
                    new JadeEffectInfo("game_2_match", "MUSIC", "", true, new String[]{ "scene_1.game_2_match", "" }),
                    new JadeEffectInfo("game_2_start", "MUSIC", "", true, new String[]{ "scene_1.game_2_start", "" }),
                    new JadeEffectInfo("game_3_start", "MUSIC", "", true, new String[]{ "scene_1.game_3_start", "" }),
                    new JadeEffectInfo("game_4_finish", "MUSIC", "", true, new String[]{ "scene_1.game_4_finish", "" }),
                    new JadeEffectInfo("game_4_match", "MUSIC", "", true, new String[]{ "scene_1.game_4_match", "" }),
                    new JadeEffectInfo("game_4_start", "MUSIC", "", true, new String[]{ "scene_1.game_4_start", "" }),
                    new JadeEffectInfo("game_5_match", "MUSIC", "", true, new String[]{ "scene_1.game_5_match", "" }),
                    new JadeEffectInfo("game_5_start", "MUSIC", "", true, new String[]{ "scene_1.game_5_start", "" }),
                    new JadeEffectInfo("game_6_match", "MUSIC", "", true, new String[]{ "scene_1.game_6_match", "" }),
                    new JadeEffectInfo("game_7_match", "MUSIC", "", true, new String[]{ "scene_1.game_7_match", "" }),
                    new JadeEffectInfo("game_8_match", "MUSIC", "", true, new String[]{ "scene_1.game_8_match", "" }),
                    new JadeEffectInfo("pot_out", "MUSIC", "", false, new String[]{ "audio.cutscene_2", "" }),
                    new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", false, new String[]{ "audio.cutscene_3", "" }),                    
                    new JadeEffectInfo("touch_down_metal_4", "MUSIC", "/audio/effect/touch_down_metal_4.mp3", true, new String[]{ "", "点击锅" }),
                    new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", true, new String[]{ "", "锅错误摇一摇" }),
                    new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", true, new String[]{ "", "点击染料" }),
                    new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", true, new String[]{ "", "染料错误摇一摇；模具错误摇一摇" }),
                    new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", true, new String[]{ "", "选择模具" }),
                    new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", true, new String[]{ "", "点击两条绳子" }),
                    
                    new JadeEffectInfo("1arrive", "MUSIC", "", false, new String[]{ "audio.cutscene_1", "" }),  
                    new JadeEffectInfo("bgm_v1_88", "MUSIC", "/audio/bgm/bgm_v1_88.mp3", true, new String[]{ "", "c_scene42_3_z开始时开始，c_scene42_21_z前结束" }),
                    new JadeEffectInfo("2magiccard_out", "MUSIC", "", false, new String[]{ "audio.cutscene_4", "" }),  
                    new JadeEffectInfo("3magiccard_back", "MUSIC", "", false, new String[]{ "audio.cutscene_4", "" }),  
                    new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{ "cutscene_1", "" }),
                    new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{ "cutscene_2", "" }),
                    new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{ "cutscene_3", "" }),
                    new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[]{ "cutscene_4", "" }),
		};
	}
}
