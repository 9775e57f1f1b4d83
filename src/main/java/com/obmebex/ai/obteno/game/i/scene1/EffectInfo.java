/*
 * Lists scene1's 24 sound effects as JadeEffectInfo entries, each holding a key, a type, a path
 * and a note, and assigns them in the constructor.
 */
package com.obmebex.ai.obteno.game.i.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only direction_hint is typed SOUND; all others are MUSIC. Five entries give a path,
		// built from /audio/effect/ or /audio/bgm/ plus the key and .mp3, and the rest leave it
		// empty. The bgm_v1_61 note names i_scene1_5_yangyang and i_scene1_10c_z, both keys in
		// this scene's voice table, so renaming either leaves the note stale.
		data = new JadeEffectInfo[] {

				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				new JadeEffectInfo("game_4_match", "MUSIC", "", ""),
				new JadeEffectInfo("rotate", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("compass_open", "MUSIC", "", ""),
				new JadeEffectInfo("compass_shake", "MUSIC", "", ""),
				new JadeEffectInfo("compass_in", "MUSIC", "", ""),
				new JadeEffectInfo("elephant_walk_1", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("jump_1", "MUSIC", "", ""),
				new JadeEffectInfo("elephant_walk_2", "MUSIC", "", ""),
				new JadeEffectInfo("move_place_8", "MUSIC", "", "滑开指南针盖子，可循环"),

				new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击滑开指南针盖子"),

				new JadeEffectInfo("star_9", "MUSIC", "", "盖子打开瞬间播放"),

				new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击指针"),
				new JadeEffectInfo("rotate_9", "MUSIC", "/audio/effect/rotate_9.mp3", "旋转指南针表盘，循环"),

				new JadeEffectInfo("direction_north_fail", "MUSIC", "", ""),
				new JadeEffectInfo("star_10", "MUSIC", "", "点击选择正确的字母"),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),

				new JadeEffectInfo("direction_hint", "SOUND", "", ""),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),

				new JadeEffectInfo("1compass", "MUSIC", "", ""),

				new JadeEffectInfo("2bgm", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_61", "MUSIC", "/audio/bgm/bgm_v1_61.mp3", "i_scene1_5_yangyang开始时开始，i_scene1_10c_z前结束"), };
	}

}
