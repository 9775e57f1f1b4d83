/*
 * Lists the eleven sound effects for game302, each given as a key, the MUSIC type, a file path and
 * a note, by assigning the inherited data array in the constructor.
 */
package com.obmebex.ai.obteno.game.review.game302;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	/**
	 * No explicit super() is written, but Java still runs the base no-argument constructor before
	 * data is assigned, so this array replaces anything it set.
	 */
	public EffectInfo () {
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bgm_v1_122", "MUSIC", "/audio/bgm/bgm_v1_122.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
			new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
			new JadeEffectInfo("bg_idle_water_15", "MUSIC", "/audio/effect/bg_idle_water_15.mp3", "背景循环"),
			new JadeEffectInfo("turtle_born", "MUSIC", "", ""),
			new JadeEffectInfo("button_match_15", "MUSIC", "/audio/effect/button_match_15.mp3", "点击按钮"),
			new JadeEffectInfo("walk_turtle", "MUSIC", "", "乌龟走路：循环，动作停就停"),
			new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "时间表出现瞬间"),
			new JadeEffectInfo("turtle_swim", "MUSIC", "", "乌龟游泳，可循环：进入大海开始放，出屏幕渐隐消失"),
			new JadeEffectInfo("right_answer", "MUSIC", "", "乌龟游泳出屏幕瞬间播放"),
			new JadeEffectInfo("turtle_fall", "MUSIC", "", "")
		};
	}
}
