/*
 * Builds the scene 6 sound table: the constructor fills the inherited data array with 27
 * JadeEffectInfo entries, each keyed by a name and typed "MUSIC". Nine entries give a file path
 * under /audio/effect or /audio/bgm, and the other eighteen leave the path empty. The fourth
 * argument is a free-text note that most entries leave blank.
 */
package com.obmebex.ai.obteno.game.c.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Scene code looks sounds up by these keys, as CScene7World does with
		// getMediaByName("bg_idle_snow"), so renaming a key means changing every caller that uses
		// it. The notes on the five yangyang_sound entries begin with the same text as yy_jump's
		// note and are numbered one to five.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
			new JadeEffectInfo("bgm_v1_47", "MUSIC", "/audio/bgm/bgm_v1_47.mp3", "游戏背景音：cutscene_1-cutscene_2之间播放"),
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("bubble", "MUSIC", "", ""),
			new JadeEffectInfo("jump_cat", "MUSIC", "", ""),
			new JadeEffectInfo("button_in", "MUSIC", "/audio/effect/button_in.mp3", ""),
			new JadeEffectInfo("action_4", "MUSIC", "", ""),
			new JadeEffectInfo("action_5", "MUSIC", "", ""),
			new JadeEffectInfo("jump_yy", "MUSIC", "", ""),
			new JadeEffectInfo("yy_finish", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
			new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
			new JadeEffectInfo("reach_ground", "MUSIC", "", "到达错误的冰瞬间播放"),
			new JadeEffectInfo("ice_fail", "MUSIC", "", ""),
			new JadeEffectInfo("ice_success", "MUSIC", "", ""),
			new JadeEffectInfo("effect", "MUSIC", "", ""),
			new JadeEffectInfo("1_touch_down", "MUSIC", "", "点击按钮"),
			new JadeEffectInfo("yy_jump", "MUSIC", "", "阳阳开始跳的瞬间"),
			new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3", "阳阳开始跳的瞬间：随机1"),
			new JadeEffectInfo("yangyang_sound_4", "MUSIC", "/audio/effect/yangyang_sound_4.mp3", "阳阳开始跳的瞬间：随机2"),
			new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3", "阳阳开始跳的瞬间：随机3"),
			new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3", "阳阳开始跳的瞬间：随机4"),
			new JadeEffectInfo("yangyang_sound_7", "MUSIC", "/audio/effect/yangyang_sound_7.mp3", "阳阳开始跳的瞬间：随机5"),
			new JadeEffectInfo("1sister", "MUSIC", "", ""),
			new JadeEffectInfo("2camera", "MUSIC", "", ""),
			new JadeEffectInfo("3up", "MUSIC", "", ""),
			new JadeEffectInfo("4drop", "MUSIC", "", "")
		};
	}

}
