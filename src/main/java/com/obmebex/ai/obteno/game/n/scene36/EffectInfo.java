/*
 * Registers the sounds and music this scene plays by key, each with a type, a file path and a
 * note.
 */
package com.obmebex.ai.obteno.game.n.scene36;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		data = new JadeEffectInfo[] { new JadeEffectInfo("bg_idle_forest_1", "MUSIC","/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("1_touch_down", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_17", "MUSIC","/audio/effect/magic_tp_17.mp3", ""),
				new JadeEffectInfo("question_appear", "MUSIC", "", ""),
				new JadeEffectInfo("question_match", "MUSIC", "", ""),
				new JadeEffectInfo("rotate_7", "MUSIC","/audio/effect/rotate_7.mp3","指针旋转，循环，手停就停"),
				new JadeEffectInfo("question_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_301", "MUSIC","/audio/bgm/bgm_v1_301.mp3","语音：n_scene36_2a_yangyang开始播放；n_scene36_5_z开始渐隐消失"),
				};
	}

}
