/*
 * Declares the sound effects of scene i.scene00e, each as a key, a MUSIC type, a path under
 * /audio/effect/ or an empty path, and a note. Comments group the entries for the letter writing
 * game and the computer. Game code plays an effect by its key, so keys must match exactly.
 */
package com.obmebex.ai.obteno.game.i.scene00e;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),

				// 写字

				new JadeEffectInfo("magic_paint_3", "MUSIC", "/audio/effect/magic_paint_3.mp3", "写I，可循环，手停就停"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "写完一个字母瞬间播放"),
				new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击纸"),
				new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "纸错误摇一摇：随机1"),
				new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "纸错误摇一摇：随机2"),
				// 电脑
				new JadeEffectInfo("computer_load", "MUSIC", "", ""),
				new JadeEffectInfo("computer_open", "MUSIC", "", ""),
				new JadeEffectInfo("computer_turn", "MUSIC", "", ""),

				new JadeEffectInfo("game2_finish", "MUSIC", "", ""),

				new JadeEffectInfo("game3_finish", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "点击相机；麦克风；放大镜"),

				new JadeEffectInfo("invitation_appear", "MUSIC", "", ""),

				new JadeEffectInfo("computer_turn_1", "MUSIC", "", ""),
				new JadeEffectInfo("invatition_magic", "MUSIC", "", ""),
				new JadeEffectInfo("game_idle", "MUSIC", "", "游戏背景音乐：写字游戏开始一直到卡片进了搜索框停止"), };
	}

}
