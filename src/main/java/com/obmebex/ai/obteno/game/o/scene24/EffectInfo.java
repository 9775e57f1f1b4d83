/*
 * Lists the scene's 24 audio entries in the inherited data array: one background loop, 18 sound
 * effects and five entries under narration. Each entry has a key, a type, a path and a note.
 */
package com.obmebex.ai.obteno.game.o.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		super();
		// Only three entries give a path, two under /audio/effect and one under /audio/bgm.
		// cannon_shoot, vfx_great and vfx_perfect are the only SOUND entries, and the rest are
		// MUSIC. bgm_v1_424 sits among the narration entries, and its note ties its start to
		// o_scene24_5_z finishing.
		this.data = new JadeEffectInfo[] {
			// 音乐
			new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
			// 音效
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("fairy_jump", "MUSIC", "", ""),
			new JadeEffectInfo("octopus_attack", "MUSIC", "", ""),
			new JadeEffectInfo("octopus_match", "MUSIC", "", ""),
			new JadeEffectInfo("protecting", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("shoot", "MUSIC", "", "章鱼发射小球"),
			new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "按压旋转魔法环"),
			new JadeEffectInfo("cannon_match", "MUSIC", "", ""),
			new JadeEffectInfo("cannon_match_out", "MUSIC", "", ""),
			new JadeEffectInfo("cannon_shoot", "SOUND", "", ""),
			new JadeEffectInfo("vfx_great", "SOUND", "", ""),
			new JadeEffectInfo("vfx_perfect", "SOUND", "", ""),
			new JadeEffectInfo("octopus_action_1", "MUSIC", "", ""),
			new JadeEffectInfo("octopus_action_2", "MUSIC", "", ""),
			new JadeEffectInfo("right_answer_1", "MUSIC", "", ""),
			//旁白
			new JadeEffectInfo("5xiong", "MUSIC", "", ""),
			new JadeEffectInfo("6xiaoxin", "MUSIC", "", ""),
			new JadeEffectInfo("bgm_v1_424", "MUSIC", "/audio/bgm/bgm_v1_424.mp3", "打章鱼游戏在o_scene24_5_z播放完开始放"),
			new JadeEffectInfo("8why", "MUSIC", "", ""),
			new JadeEffectInfo("9nashi", "MUSIC", "", ""),
		};
	}
}
