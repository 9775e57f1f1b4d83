/*
 * Registers the forty scene 4 sound effects as JadeEffectInfo rows in the inherited data field.
 * Thirty-eight are MUSIC; game_3_match and star are SOUND.
 */
package com.obmebex.ai.obteno.game.h.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * data is assigned here, in the constructor body, after the superclass constructor has run.
	 */
	public EffectInfo() {
		// Six rows give a path built from the key: four under /audio/effect/ and the two bgm_v1
		// rows under /audio/bgm/, as bgm_v1_158 gives /audio/bgm/bgm_v1_158.mp3. The notes on
		// those two tracks tie them to lines in VoiceInfo. bgm_v1_158 starts with
		// h_scene4_3_yangyang and stops before h_scene4_5_z. bgm_v1_159 starts at the name spoken
		// inside h_scene4_17_yangyang and stops before h_scene4_20_z. Other notes say star plays
		// once for each bubble reached correctly, and wrong_answer_9 goes with a wrong bubble
		// vanishing.
		this.data = new JadeEffectInfo[]{

			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("2_match", "MUSIC", "", ""),
			new JadeEffectInfo("game_2_in", "MUSIC", "", ""),
			new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
			new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
			new JadeEffectInfo("game_3_finish", "MUSIC", "", ""),
			new JadeEffectInfo("game_3_out", "MUSIC", "", ""),
			new JadeEffectInfo("stone_in", "MUSIC", "", ""),
			new JadeEffectInfo("game_3_match", "SOUND", "", ""),
			new JadeEffectInfo("game_3_animation", "MUSIC", "", ""),
			new JadeEffectInfo("trumpet_appear", "MUSIC", "", ""),
			new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3", ""),
			new JadeEffectInfo("1_bh_sh_left", "MUSIC", "", "旋转树上的字母"),
			new JadeEffectInfo("1_match", "MUSIC", "", ""),
			new JadeEffectInfo("1_show", "MUSIC", "", ""),
			new JadeEffectInfo("2_show", "MUSIC", "", ""),
			new JadeEffectInfo("3_show", "MUSIC", "", ""),
			new JadeEffectInfo("4_show", "MUSIC", "", ""),
			new JadeEffectInfo("star", "SOUND", "", "写字连到正确泡泡，每个泡泡播放一次"),
			new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "连到错误的泡泡消失"),
			new JadeEffectInfo("touch_down_23", "MUSIC", "/audio/effect/touch_down_23.mp3", "点击选择石门上的小精灵"),
			new JadeEffectInfo("match", "MUSIC", "", ""),
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
			new JadeEffectInfo("guard_action_1", "MUSIC", "", ""),
			new JadeEffectInfo("guard_action_4", "MUSIC", "", ""),
			new JadeEffectInfo("stone_out", "MUSIC", "", ""),
			new JadeEffectInfo("finish", "MUSIC", "", ""),
			new JadeEffectInfo("asr_finish", "MUSIC", "", ""),
			new JadeEffectInfo("fail", "MUSIC", "", ""),
			new JadeEffectInfo("1horsebarn", "MUSIC", "", ""),
			new JadeEffectInfo("2oh", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_158", "MUSIC", "/audio/bgm/bgm_v1_158.mp3", "h_scene4_3_yangyang开始时开始，h_scene4_5_z前结束"),
			new JadeEffectInfo("3look", "MUSIC", "", ""),
			new JadeEffectInfo("4wow", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_159", "MUSIC", "/audio/bgm/bgm_v1_159.mp3", "h_scene4_17_yangyang中，人物名字开始时开始，h_scene4_20_z前结束"),
			new JadeEffectInfo("asr_in", "MUSIC", "", "asr上来瞬间播放"),
			new JadeEffectInfo("asr_end", "MUSIC", "", ""),
			new JadeEffectInfo("5how", "MUSIC", "", ""),
			new JadeEffectInfo("6next", "MUSIC", "", ""),
		};
	}

}
