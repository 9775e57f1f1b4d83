/*
 * Lists this scene's effect and music cues as JadeEffectInfo rows, set in an instance initializer
 * so the assignment runs after the base constructor. Rows follow scene4's layout: name, kind
 * (every row here is MUSIC), optional audio path, flag, tag list and a Chinese note. Tags with the
 * scene. or audio. prefix match the scene and audio assets in this package's AssetInfo, and, as in
 * scene4, exactly the audio.cutscene_ rows such as celebrate_10 have the flag set to false.
 */
package com.obmebex.ai.obteno.game.b.scene6a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * step_1_finish_1 and step_6_finish_1 name the same tags as step_1_finish and step_6_finish, so
 * two row names lead to each of those tags. The cutscene rows cover 1, 2 and 4 only, the same
 * numbers this package's VoiceInfo uses as groups, and neither has a 3.
 */
public class EffectInfo extends JadeEffectInfo{
	{
		// The notes read as follows. touch_down_3 and wrong_answer_5 are tap-to-select and the
		// wrong-answer shake for everything except the glass cups. touch_down_metal_1 and
		// wrong_answer_13 are the same pair for the glass cups. wrong_answer_8: the coffee is
		// taken to the wrong place. bgm_v1_114: start when voice b_scene6a_3_coffeesmallb starts
		// and end before b_scene6a_18a_coffeebigb.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle", "MUSIC", "", true,new String[]{"","背景循环，手动加"}),
				new JadeEffectInfo("kid_appear_5", "MUSIC", "/audio/effect/kid_appear_5.mp3", false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", false,new String[]{"audio.cutscene_1,audio.cutscene_2,audio.cutscene_4",""}),
				new JadeEffectInfo("kid_move_2", "MUSIC", "/audio/effect/kid_move_2.mp3", false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("kid_move", "MUSIC", "/audio/effect/kid_move.mp3", false,new String[]{"audio.cutscene_1,audio.cutscene_4",""}),
				new JadeEffectInfo("touch_down_3", "MUSIC", "/audio/effect/touch_down_3.mp3", true,new String[]{"","点击选择（除了玻璃杯子）"}),
				new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", true,new String[]{"","错误摇一摇（除了玻璃杯子）"}),
				new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", true,new String[]{"","点击选择（玻璃）"}),
				new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", true,new String[]{"","错误摇一摇（玻璃杯子）"}),
				new JadeEffectInfo("animation_1", "MUSIC", "", false,new String[]{"audio.cutscene_2",""}),
				new JadeEffectInfo("animation_2", "MUSIC", "", false,new String[]{"audio.cutscene_4",""}),
				new JadeEffectInfo("step_1_finish", "MUSIC", "", true,new String[]{"scene.step_1_finish",""}),
				new JadeEffectInfo("step_2_finish", "MUSIC", "", true,new String[]{"scene.step_2_finish",""}),
				new JadeEffectInfo("step_2_prepare", "MUSIC", "", true,new String[]{"scene.step_2_prepare",""}),
				new JadeEffectInfo("step_3_finish", "MUSIC", "", true,new String[]{"scene.step_3_finish",""}),
				new JadeEffectInfo("step_3_prepare", "MUSIC", "", true,new String[]{"scene.step_3_prepare",""}),
				new JadeEffectInfo("step_4_finish", "MUSIC", "", true,new String[]{"scene.step_4_finish",""}),
				new JadeEffectInfo("step_4_prepare", "MUSIC", "", true,new String[]{"scene.step_4_prepare",""}),
				new JadeEffectInfo("step_5_finish", "MUSIC", "", true,new String[]{"scene.step_5_finish",""}),
				new JadeEffectInfo("step_6_finish", "MUSIC", "", true,new String[]{"scene.step_6_finish",""}),
				new JadeEffectInfo("step_1_finish_1", "MUSIC", "", true,new String[]{"scene.step_1_finish",""}),
				new JadeEffectInfo("step_6_finish_1", "MUSIC", "", true,new String[]{"scene.step_6_finish",""}),
				new JadeEffectInfo("move_in", "MUSIC", "", false,new String[]{"audio.cutscene_1,audio.cutscene_4",""}),
				new JadeEffectInfo("jump_1", "MUSIC", "", false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("action_5", "MUSIC", "", false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("action_7", "MUSIC", "", false,new String[]{"audio.cutscene_4",""}),
				new JadeEffectInfo("celebrate_10", "MUSIC", "/audio/effect/celebrate_10.mp3", false,new String[]{"audio.cutscene_4",""}),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", true,new String[]{"","喝咖啡到错误位置"}),
				new JadeEffectInfo("1car", "MUSIC", "", false,new String[]{"audio.cutscene_1",""}),
				new JadeEffectInfo("bgm_v1_114", "MUSIC", "/audio/bgm/bgm_v1_114.mp3", true,new String[]{"","b_scene6a_3_coffeesmallb开始时开始，b_scene6a_18a_coffeebigb前结束"}),
				new JadeEffectInfo("2nogood", "MUSIC", "", false,new String[]{"audio.cutscene_4",""}),
				new JadeEffectInfo("cutscene_1", "MUSIC", "", true,new String[]{"cutscene_1", ""}),
				new JadeEffectInfo("cutscene_2", "MUSIC", "", true,new String[]{"cutscene_2", ""}),
				new JadeEffectInfo("cutscene_4", "MUSIC", "", true,new String[]{"cutscene_4", ""}),
		};
	}
}
