/*
 * Declares the sound effects of scene 26a as JadeEffectInfo entries stored in data. Each entry
 * gives a key, the type MUSIC, a file path that is empty for many entries, a boolean flag and a
 * two-string array. When the first element of that array is set, it names animations as
 * asset.animation pairs, comma-separated, using asset keys from this package's AssetInfo such as
 * audio, scene and scene_fg. The second element is a free-text note on when the sound plays.
 */
package com.obmebex.ai.obteno.game.a.scene26a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
		// Entries with a path name their own audio file, while entries with an empty path carry
		// only the animation names. For example, boat_paddle_left_action lists scene.paddle_left
		// and scene.paddle_right, and 1_touch_down lists the left and right button-down animations
		// of scene_fg. The three wrong_answer entries share a note marking them as random variants
		// that play together with hit_the_rocks. The flag is false only for boat_out, progress_in,
		// boat_animation, button_in and bubble_1 to bubble_3.
		data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_10", "MUSIC", "/audio/effect/bg_idle_water_10.wav", true, new String[]{"", "背景循环：从开始玩游戏开始循环，游戏结束到cutscene就渐隐消失"}),
				new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", true, new String[]{"", "背景循环"}), 
				new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", true, new String[]{"", "背景循环"}),
				
				new JadeEffectInfo("hit_the_rocks", "MUSIC", "", true, new String[]{"", "船撞上"}),
				
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", true, new String[]{"", "船撞上错误随机1，和hit_the_rocks叠加"}),
				new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", true, new String[]{"", "船撞上错误随机2，和hit_the_rocks叠加"}),
				new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", true, new String[]{"", "船撞上错误随机3，和hit_the_rocks叠加"}),
				
				new JadeEffectInfo("boat_idle", "MUSIC", "", true, new String[]{"", "船行进：idle，循环"}),
				
				new JadeEffectInfo("bgm_v1_17", "MUSIC", "/audio/bgm/bgm_v1_17.mp3", true, new String[]{"", "a_scene26a_1_yangyang开始时开始，a_scene26a_3_z前结束"}),
				
				new JadeEffectInfo("boat_out", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				new JadeEffectInfo("progress_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				
				new JadeEffectInfo("boat_animation", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
				
				new JadeEffectInfo("button_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}), 
				
				new JadeEffectInfo("boat_paddle_left_action", "MUSIC", "", true, new String[]{"scene.paddle_left,scene.paddle_right", ""}),
				
				new JadeEffectInfo("1_touch_down", "MUSIC", "", true, new String[]{"scene_fg.button_l_down,scene_fg.button_r_down", ""}),
				
				new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				new JadeEffectInfo("bubble_3", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
				
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}), 
				new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""})
		};
    }
}
