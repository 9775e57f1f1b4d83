/*
 * Registers the scene's named audio effects as one JadeEffectInfo array built in the constructor.
 * The names BScene33World plays are entries here, matched by their first constructor argument:
 * touch_down_paper, right_answer_16, wrong_answer_3, the two background loops and bgm_v1_131.
 * Blank lines split the array into four groups, and the last group holds one entry for each stage
 * name from cutscene_1 to cutscene_6.
 */
package com.obmebex.ai.obteno.game.b.scene33;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Every entry is typed MUSIC except put_down_photos, which is SOUND.
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * The third argument is either empty or a path under /audio/effect or /audio/bgm. Nine entries
	 * carry a path: touch_down_paper, the two answer sounds, zoom_11, zoom_14, card_move_1, the
	 * two background loops and bgm_v1_131.
	 */
	public EffectInfo() {
		// The first string of each trailing array takes one of three forms: empty, a bare stage
		// name, or comma-separated asset.stage pairs. In the pairs, the prefix is an AssetInfo key
		// (audio, paper or word_card_butterfly) and the suffix is a stage name from playCutscenes;
		// put_down_photos lists three such pairs. The boolean is false exactly on the entries
		// whose first string starts with "audio.". The second string is non-empty exactly when the
		// first is empty and holds a short Chinese note. The note on bgm_v1_131 names
		// b_scene33_9_yangyang and b_scene33_11_z, the lines that CardDragHandler and
		// ClosingCutscene use.
		data = new JadeEffectInfo[] {

		new JadeEffectInfo("animation_2", "MUSIC", "", false, new String[] { "audio.cutscene_3a", "" }),
				new JadeEffectInfo("animation_5", "MUSIC", "", false, new String[] { "audio.cutscene_5", "" }),
				new JadeEffectInfo("in", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("out", "MUSIC", "", false, new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", true, new String[] { "", "点击选择" }),
				new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", true, new String[] { "", "卡片拖到错误位置摇一摇并返回" }),
				new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", true, new String[] { "", "卡片拖到正确位置" }),

		new JadeEffectInfo("morpho_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("lifecycle_s1", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("lifecycle_s2", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("lifecycle_s3", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("zoom_11", "MUSIC", "/audio/effect/zoom_11.mp3", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("bf_appear", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("finish_test", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("put_down_photos", "SOUND", "", false, new String[] { "audio.cutscene_1,audio.cutscene_4,audio.cutscene_5", "" }),
				new JadeEffectInfo("bubble", "MUSIC", "", true, new String[] { "paper.cutscene_3", "" }),
				new JadeEffectInfo("light_1", "MUSIC", "", true, new String[] { "paper.cutscene_3", "" }),
				new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", true, new String[] { "word_card_butterfly.cutscene_4", "" }),
				new JadeEffectInfo("spin", "MUSIC", "", false, new String[] { "audio.cutscene_5", "" }),
				new JadeEffectInfo("paper_animation", "MUSIC", "", false, new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("fairy_tp", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),
				new JadeEffectInfo("jump_1", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),
				new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", false, new String[] { "audio.cutscene_4", "" }),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[] { "", "背景循环" }),
				new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", true, new String[] { "", "背景循环" }),

		new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("action_4", "MUSIC", "", false, new String[] { "audio.cutscene_1,audio.cutscene_5", "" }),
				new JadeEffectInfo("action_5", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("butterfly_fly", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("out_1", "MUSIC", "", false, new String[] { "audio.cutscene_3", "" }),
				new JadeEffectInfo("walk_yy", "MUSIC", "", false, new String[] { "audio.cutscene_6", "" }),
				new JadeEffectInfo("1up", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("2close", "MUSIC", "", false, new String[] { "audio.cutscene_1", "" }),
				new JadeEffectInfo("3wow", "MUSIC", "", false, new String[] { "audio.cutscene_2", "" }),
				new JadeEffectInfo("4steal", "MUSIC", "", false, new String[] { "audio.cutscene_3a", "" }),
				new JadeEffectInfo("5hard", "MUSIC", "", false, new String[] { "audio.cutscene_3a", "" }),
				new JadeEffectInfo("bgm_v1_131", "MUSIC", "/audio/bgm/bgm_v1_131.mp3", true, new String[] { "", "b_scene33_9_yangyang中，人物名字开始时开始，b_scene33_11_z前结束" }),
				new JadeEffectInfo("6yi", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),
				new JadeEffectInfo("7dontknow", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),
				new JadeEffectInfo("8great", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),
				new JadeEffectInfo("9magiccard_out", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),
				new JadeEffectInfo("10magiccard_back", "MUSIC", "", false, new String[] { "audio.cutscene_4", "" }),
				new JadeEffectInfo("11law", "MUSIC", "", false, new String[] { "audio.cutscene_5", "" }),
				new JadeEffectInfo("12end", "MUSIC", "", false, new String[] { "audio.cutscene_6", "" }),

		new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] { "cutscene_1", "" }),
				new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] { "cutscene_2", "" }),
				new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[] { "cutscene_3", "" }),
				new JadeEffectInfo("cutscene_3a", "MUSIC", "", true, new String[] { "cutscene_3a", "" }),
				new JadeEffectInfo("cutscene_4", "MUSIC", "", true, new String[] { "cutscene_4", "" }),
				new JadeEffectInfo("cutscene_5", "MUSIC", "", true, new String[] { "cutscene_5", "" }),
				new JadeEffectInfo("cutscene_6", "MUSIC", "", true, new String[] { "cutscene_6", "" }),

		};
	}
}
