/*
 * Declares the game's sound entries. Each entry has an id, a type, a file path and a note on when
 * it plays. Only the background music and the timer cue give a path.
 */
package com.obmebex.ai.obteno.game.review.game206;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {

		data = new JadeEffectInfo[]{
			// 音乐
			new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),//游戏音乐
			new JadeEffectInfo("1game_prepare", "MUSIC", "", ""),//准备音乐
			new JadeEffectInfo("2fall_candy_three", "MUSIC", "", "游戏开始，3排糖果掉下来时播放（注意需要卡点）"),
			new JadeEffectInfo("3fall_candy_one", "MUSIC", "", "游戏过程中，掉下来一排新的糖果时播放"),
			new JadeEffectInfo("4click_correct_collect", "MUSIC", "", "正确穿完三个相同的糖果时播放"),
			new JadeEffectInfo("5false_candy_collect", "MUSIC", "", "错误音效，没穿到三个相同的糖果时播放"),
			new JadeEffectInfo("6click_empty", "MUSIC", "", "错误音效，木签穿空（没有穿到糖果）时播放"),
			new JadeEffectInfo("7click_bluecandy", "MUSIC", "", "木签穿到蓝色糖果瞬间播放"),
			new JadeEffectInfo("8click_greencandy", "MUSIC", "", "木签穿到绿色糖果瞬间播放"),
			new JadeEffectInfo("9click_orangecandy", "MUSIC", "", "木签穿到橘色糖果瞬间播放"),
			new JadeEffectInfo("10click_pinkcandy", "MUSIC", "", "木签穿到粉色糖果瞬间播放"),
			new JadeEffectInfo("11click_redcandy", "MUSIC", "", "木签穿到红色糖果瞬间播放"),

			// 音效
			new JadeEffectInfo("progress_in_2", "MUSIC", "/audio/effect/progress_in_2.mp3", "时间表出现"),

		};
	}
}
