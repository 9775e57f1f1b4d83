/*
 * Lists the sound effects for review game 40 as twelve MUSIC entries, each giving a key, an
 * optional mp3 path and a Chinese description of when it plays.
 */
package com.obmebex.ai.obteno.game.review.game40;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 复习游戏40 效果信息
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// bgm, touch_down_1, right_answer_8 and wrong_answer_2 name mp3 paths; the remaining eight
		// are empty. The three right_answer entries are described as random alternatives.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm", "MUSIC", "/audio/bgm/bgm_44.mp3", ""), // bgm
				new JadeEffectInfo("transition_in", "MUSIC", "", "入场"),
				new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击选择"), // 按钮点击音效
				new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3", "正确的拼上去1（随机）"),
				new JadeEffectInfo("right_answer_1", "MUSIC", "", "正确的拼上去2（随机）"),
				new JadeEffectInfo("right_answer_2", "MUSIC", "", "正确的拼上去3（随机）"),
				new JadeEffectInfo("in", "MUSIC", "", "风筝进来"),
				new JadeEffectInfo("out", "MUSIC", "", "拼好的风筝从下面飘下去"),
				new JadeEffectInfo("wrong_answer_2", "MUSIC", "/audio/effect/wrong_answer_2.mp3", "错误的摇一摇并回去"),
				new JadeEffectInfo("kite", "MUSIC", "", "第二个场景风筝进来"),
				new JadeEffectInfo("charge", "MUSIC", "", "云彩蓄力，循环"),
				new JadeEffectInfo("blow_air", "MUSIC", "", "云彩吹气"),

		};
	}

}
