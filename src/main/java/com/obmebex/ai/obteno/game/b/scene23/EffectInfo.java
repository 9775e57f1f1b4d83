/*
 * Declares the effect table for scene 23. Each row maps a name that the world plays, such as
 * touch_down_paper, 2good or bgm_v1_124, to the kind "MUSIC", a file path, a boolean and a
 * two-string array. Rows with an empty path put a reference in the first string, either a
 * skeleton.animation form such as scene_2.game_2_start, a comma-separated list of them, or a bare
 * cutscene name. Rows with a file path leave the first string empty and carry a note in the
 * second.
 */
package com.obmebex.ai.obteno.game.b.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Rows are found by name, so a name used in BScene23World has to match a row here exactly.
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // 2_match lists the six scene_3 match animations, 1 to 6, the range of the sorting game's
        // tags, and 1_match lists the three scene_2 match animations. The skeleton prefixes
        // scene_2, scene_3 and audio are row names in AssetInfo.
        data = new JadeEffectInfo[]{
			//--FRAME
			//scene_3
			new JadeEffectInfo("2_match", "MUSIC", "", true, new String[]{"scene_3.1_match,scene_3.2_match,scene_3.3_match,scene_3.4_match,scene_3.5_match,scene_3.6_match", ""}),
			new JadeEffectInfo("game_2_start", "MUSIC", "", true, new String[]{"scene_2.game_2_start", ""}),
			new JadeEffectInfo("game_2_finish", "MUSIC", "", true, new String[]{"scene_2.game_2_finish", ""}),
			new JadeEffectInfo("game_1_finish", "MUSIC", "", true, new String[]{"scene_2.game_1_finish", ""}),
			new JadeEffectInfo("1_match", "MUSIC", "", true, new String[]{"scene_2.1_match,scene_2.2_match,scene_2.3_match", ""}),
			
			//--AUDIO
			new JadeEffectInfo("select_out", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
			new JadeEffectInfo("box_in", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("action_4", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("action_5", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", false, new String[]{"audio.cutscene_3", ""}),
			new JadeEffectInfo("select_in", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("paper_appear_1", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("bubble_2", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("paper_appear", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			
			//--MUSIC
				new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", true, new String[]{"", "点击纸和卡片"}),
				new JadeEffectInfo("wrong_answer_3", "MUSIC", "/audio/effect/wrong_answer_3.mp3", true, new String[]{"", "纸错误摇一摇；卡片错误就不加了"}),
			
			new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", true, new String[]{"", "点击喷雾瓶"}),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", true, new String[]{"", "喷雾瓶错误"}),
			new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3", true, new String[]{"", "正确卡片到白板瞬间：随机1"}),
			new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3", true, new String[]{"", "正确卡片到白板瞬间：随机2"}),
			
			
			
			new JadeEffectInfo("1yi", "MUSIC", "", false, new String[]{"audio.cutscene_1", ""}),
			new JadeEffectInfo("2good", "MUSIC", "", true, new String[]{"", "b_scene23_5a_policebigb开始时开始，音效放完自动结束"}),
			new JadeEffectInfo("3work", "MUSIC", "", true, new String[]{"", "b_scene23_5b_yangyang，这句话后，在用户点击脏东西后，开始播放音效。音效放完再进入下一句spine的语音（b_scene23_6_z）"}),
			new JadeEffectInfo("4indeed", "MUSIC", "", false, new String[]{"audio.cutscene_2", ""}),
			new JadeEffectInfo("bgm_v1_124", "MUSIC", "/audio/bgm/bgm_v1_124.mp3", true, new String[]{"", "b_scene23_9_policebigb开始时开始，b_scene23_17_policebigb前结束"}),
			
			//cutscene
			new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[]{"cutscene_1", ""}),
			new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[]{"cutscene_2", ""}),
			new JadeEffectInfo("cutscene_3", "MUSIC", "", true, new String[]{"cutscene_3", ""})
        };
    }

}
