/*
 * Lists the game's music and sound effects as JadeEffectInfo entries stored in the inherited data
 * array, each with a key, a play type, a file path and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game230;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only the BGM and the looping bird track carry file paths; the others leave the path
		// empty, and 9lose_damage is the lone SOUND entry.
		this.data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("1person_away", "MUSIC", "", ""),
				new JadeEffectInfo("2game_begin", "MUSIC", "", ""),
				new JadeEffectInfo("3chosen", "MUSIC", "", "上面箭头框出现时播放"),
				new JadeEffectInfo("4change", "MUSIC", "", ""),
				new JadeEffectInfo("5wen", "MUSIC", "", "上面箭头变成问号瞬间播放"),
				new JadeEffectInfo("6click_1", "MUSIC", "", "点击下面的左右箭头时播放，随机1"),
				new JadeEffectInfo("6click_2", "MUSIC", "", "点击下面的左右箭头时播放，随机2"),
				new JadeEffectInfo("6click_3", "MUSIC", "", "点击下面的左右箭头时播放，随机3"),
				new JadeEffectInfo("6click_4", "MUSIC", "", "点击下面的左右箭头时播放，随机4"),
				new JadeEffectInfo("7right_shot", "MUSIC", "", "正确音效，射中正确方向的小怪物时播放"),
				new JadeEffectInfo("8wrong_shot", "MUSIC", "", "错误音效，射中错误方向的小怪物时播放"),
				new JadeEffectInfo("9lose_damage", "SOUND", "", "城堡生命值下降时播放"),
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环")
		};
	}
}
