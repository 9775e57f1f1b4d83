/*
 * Registers the scene's sound effects and music as rows of key, type, file path and description in
 * the inherited data array, which the world plays by key through createSoundNamed, createAudio and
 * playMusicNamed.
 */
package com.obmebex.ai.obteno.game.u.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// The drag handler picks at random from the press sounds (stone 1, 3 and 5) and the
		// placement sounds (stone 2, 8 and right_answer_47), and animateReturn plays stone 7. Some
		// rows have an empty path and description.
		data = new JadeEffectInfo[]{
			//通用-----------------
			new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", "点击石块：随机1"),
			new JadeEffectInfo("touch_down_stone_1", "MUSIC", "/audio/effect/touch_down_stone_1.mp3", "点击石块：随机2"),
			new JadeEffectInfo("touch_down_stone_3", "MUSIC", "/audio/effect/touch_down_stone_3.mp3", "点击石块：随机3"),
			new JadeEffectInfo("touch_down_stone_8", "MUSIC", "/audio/effect/touch_down_stone_8.mp3", "石块放进去瞬间：随机1"),
			new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3", "石块放进去瞬间：随机2"),
			new JadeEffectInfo("right_answer_47", "MUSIC", "/audio/effect/right_answer_47.mp3", "石块放进去瞬间：随机3"),
			new JadeEffectInfo("touch_down_stone_7", "MUSIC", "/audio/effect/touch_down_stone_7.mp3", "石块错误返回"),
			new JadeEffectInfo("match", "MUSIC", "", ""),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
			new JadeEffectInfo("door_open_18", "MUSIC", "/audio/effect/door_open_18.mp3", ""),
			new JadeEffectInfo("1zhel", "MUSIC", "", ""),

			new JadeEffectInfo("bgm_v1_397", "MUSIC", "/audio/bgm/bgm_v1_397.mp3", "拼门游戏在这个u_scene27_2_yangyang播放完之后放"),

		};
	}



}
