/*
 * Lists the scene's sound effects. Each entry gives an effect name, a type, an optional file path,
 * a flag, and a pair of strings whose first element holds comma-separated entity.animation keys.
 * Three entries give a path, and the rest leave it empty. The world starts bg_idle_forest_1 and
 * bg_idle_rain by name with createAudio. The names cutscene_1 to cutscene_3 match the stage names
 * queued in AScene18World.
 */
package com.obmebex.ai.obteno.game.a.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The first string points at animations of skeletons in AssetInfo. question_1 lists
		// audio.cutscene_1 together with scene.question_2 and scene.question_3, and question_2
		// lists scene.question_1, so every question animation the find game can draw appears in
		// some entry. match_2 lists all three scene.match_n animations. click and right_answer_2
		// reference the effect animations of the two vfx skeletons used by the touch handler.
		data = new JadeEffectInfo[] {
                new JadeEffectInfo("miserable", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("ending", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("justice", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("bad", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("know", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("fairy", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("who", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("really", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("bg_walk", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("sharp", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("look", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("on_us", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("question_1", "MUSIC", "", true, new String[]{"audio.cutscene_1,scene.question_2,scene.question_3", ""}),
                new JadeEffectInfo("question_2", "MUSIC", "", true, new String[]{"audio.cutscene_1,scene.question_1", ""}),
                new JadeEffectInfo("protect_appear", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("fairy_shake_1", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("fairy_shake_2", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
                new JadeEffectInfo("fairy_shake_3", "MUSIC", "", false, new String[]{"audio.cutscene_2,audio.cutscene_3", ""}),
                new JadeEffectInfo("fairy_away", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
                new JadeEffectInfo("match_2", "MUSIC", "", true, new String[]{"scene.match_1,scene.match_2,scene.match_3", ""}),
                new JadeEffectInfo("click", "MUSIC", "", true, new String[]{"vfx_click_wrong.effect", ""}),
                new JadeEffectInfo("transition_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("walk_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
                new JadeEffectInfo("right_answer_2", "MUSIC", "/audio/effect/right_answer_2.mp3", true, new String[]{"vfx_click_right.effect", ""}),

				// 背景音
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", true, new String[]{"", "背景循环"}),
				new JadeEffectInfo("bg_idle_rain", "MUSIC", "/audio/effect/bg_idle_rain.wav", true, new String[]{"", "背景循环"}),

                new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),

                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"", ""}),
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"", ""}),
                new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"", ""}),
		};

	}
}
