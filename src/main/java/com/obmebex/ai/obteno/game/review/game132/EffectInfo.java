/*
 * Registers the sound effects and background music of game132 as JadeEffectInfo rows, created when
 * an EffectInfo is constructed. Each row gives a key, the kind MUSIC, a path under /audio and a
 * Chinese note on when the sound plays. The notes describe a car game with coins, obstacles and a
 * scoreboard.
 */
package com.obmebex.ai.obteno.game.review.game132;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 全局音频信息类。
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only bgm_v1_101, bg_idle_car, select_in_10 and paper_open_6 have a path, and the other
		// rows leave it empty. The click_false and change_road keys each come in three numbered
		// variants, which the notes mark as random picks.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "赛车游戏BGM：游戏开始放，游戏结束渐隐消失"),
			new JadeEffectInfo("bg_idle_car", "MUSIC", "/audio/effect/bg_idle_car.wav", "游戏中背景音效，car在行驶时播放；可循环"),
			new JadeEffectInfo("1walking", "MUSIC", "", ""),
			new JadeEffectInfo("2click_false_1", "MUSIC", "", "错误音效，点击非car的车瞬间播放：随机1"),
			new JadeEffectInfo("2click_false_2", "MUSIC", "", "错误音效，点击非car的车瞬间播放：随机2"),
			new JadeEffectInfo("2click_false_3", "MUSIC", "", "错误音效，点击非car的车瞬间播放：随机3"),
			new JadeEffectInfo("3correct_chose", "MUSIC", "", "正确音效，点击car的车瞬间播放"),
			new JadeEffectInfo("4car_bg", "MUSIC", "", ""),
			new JadeEffectInfo("5change_road_1", "MUSIC", "", "点击路面瞬间播放：随机1"),
			new JadeEffectInfo("5change_road_2", "MUSIC", "", "点击路面瞬间播放：随机2"),
			new JadeEffectInfo("5change_road_3", "MUSIC", "", "点击路面瞬间播放：随机3"),
			new JadeEffectInfo("6eat_coin", "MUSIC", "", "车吃到金币瞬间播放"),
			new JadeEffectInfo("7gg", "MUSIC", "", "失败音效，车碰到障碍物时播放"),
			new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3", "计分板出现瞬间"),
			new JadeEffectInfo("intro_effect", "MUSIC", "", ""),
			new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", ""),
		};
	}

}
