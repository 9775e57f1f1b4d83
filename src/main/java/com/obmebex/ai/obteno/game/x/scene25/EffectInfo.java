/*
 * Sound effect table for scene 25. Most entries are MUSIC with a path under /audio/effect/ or an
 * empty path. The two SOUND entries, dinosaur_run and yy_run, name a bare .wav file, and their
 * notes say they loop and stop when the running action stops.
 */
package com.obmebex.ai.obteno.game.x.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The notes link effects to moments. yangyang_sound_8, 9 and 10 are three random choices
		// played together with yy_fail when Yangyang falls. dinosaur_sound and zoom_19 both play
		// at the black-screen moment when a round restarts. side_right and side_wrong play when
		// the matching arrow appears, and celebrate_12 plays on success.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("box_effect", "MUSIC", "", ""),
				new JadeEffectInfo("dinosaur_run_hint", "MUSIC", "", ""),
				new JadeEffectInfo("dinosaur_sound", "MUSIC", "", "重新开始一轮：黑屏瞬间播放"),
				new JadeEffectInfo("protecting_1", "MUSIC", "/audio/effect/protecting_1.mp3", ""),
				new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", ""),
				new JadeEffectInfo("side_right", "MUSIC", "", "正确箭头指引出现瞬间"),
				new JadeEffectInfo("side_wrong", "MUSIC", "", "错误箭头指引出现瞬间"),
				new JadeEffectInfo("stone_effect", "MUSIC", "", ""),
				new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳跌倒瞬间：随机1，和yy_fail同时播放"),
				new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳跌倒瞬间：随机2，和yy_fail同时播放"),
				new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳跌倒瞬间：随机3，和yy_fail同时播放"),
				new JadeEffectInfo("yy_fail", "MUSIC", "", ""),
				new JadeEffectInfo("yy_run_hint_1", "MUSIC", "", ""),
				new JadeEffectInfo("yy_run_hint_2", "MUSIC", "", ""),
				new JadeEffectInfo("yy_turn", "MUSIC", "", "阳阳左右移动位置瞬间播放"),
				new JadeEffectInfo("dinosaur_attack", "MUSIC", "", ""),
				new JadeEffectInfo("dinosaur_run", "SOUND", "dinosaur_run.wav", "霸王龙跑：循环，动作停就停"),
				new JadeEffectInfo("select_out_5", "MUSIC", "/audio/effect/select_out_5.mp3", ""),
				new JadeEffectInfo("zoom_19", "MUSIC", "/audio/effect/zoom_19.mp3", "重新开始一轮：黑屏瞬间播放"),
				new JadeEffectInfo("celebrate_12", "MUSIC", "/audio/effect/celebrate_12.mp3", "成功瞬间"),
				new JadeEffectInfo("yy_run", "SOUND", "yy_run.wav", "阳阳跑：循环，动作停就停"),
				new JadeEffectInfo("energy_effect", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),

		};
	}

}
