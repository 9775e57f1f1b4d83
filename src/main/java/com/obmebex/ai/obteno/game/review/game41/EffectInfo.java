/*
 * Lists the music and sound effects for the game41 review game. Each entry gives an id, the kind
 * MUSIC, a file path (blank for many) and a note on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game41;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();

		// The notes group click_1 to click_3 and eat_1 to eat_3 as random picks. Each eat sound
		// plays together with a click, and wrong_answer_8 plays with spin. Paths are either rooted
		// at /audio or a bare file name, as with mosquito_bg.
		JadeEffectInfo[] data = {
				new JadeEffectInfo("bgm_v1_19", "MUSIC", "/audio/bgm/bgm_v1_19.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("bg_idle_water_16", "MUSIC", "/audio/effect/bg_idle_water_16.mp3", "背景循环"),
				new JadeEffectInfo("mosquito_bg", "MUSIC", "mosquito_bg.wav", "苍蝇循环：可以从第一只苍蝇出现开始循环"),
				new JadeEffectInfo("click_1", "MUSIC", "", "点击：随机1"),
				new JadeEffectInfo("click_2", "MUSIC", "", "点击：随机2"),
				new JadeEffectInfo("click_3", "MUSIC", "", "点击：随机3"),
				new JadeEffectInfo("eat_1", "MUSIC", "", "点击正确：和点击音效叠加同时放：随机1"),
				new JadeEffectInfo("eat_2", "MUSIC", "", "点击正确：和点击音效叠加同时放：随机2"),
				new JadeEffectInfo("eat_3", "MUSIC", "", "点击正确：和点击音效叠加同时放：随机3"),
				new JadeEffectInfo("spin", "MUSIC", "", "错误的苍蝇从嘴里出来瞬间"),
				new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", "和spin同时播放"),
                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
                new JadeEffectInfo("paper_open_6", "MUSIC", "/audio/effect/paper_open_6.mp3", "")
		};

		this.data = data;
	}
}
