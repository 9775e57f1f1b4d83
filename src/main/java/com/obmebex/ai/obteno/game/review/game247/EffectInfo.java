/*
 * Registers the background music and sound effects of review game 247, each as a name, the kind
 * MUSIC, a path under /audio and a Chinese note.
 */
package com.obmebex.ai.obteno.game.review.game247;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The jump and fruit_match entries have an empty path string. The trailing comma after the
		// last entry is legal in a Java array initializer.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "游戏BGM"),
				new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "点击方向按钮"),
				new JadeEffectInfo("jump", "MUSIC", "", "小动物跳的瞬间"),
				new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", "一轮结束黑屏再亮起来"),
				new JadeEffectInfo("wrong_answer_9", "MUSIC", "/audio/effect/wrong_answer_9.mp3", "失败：随机1"),
				new JadeEffectInfo("wrong_answer_6", "MUSIC", "/audio/effect/wrong_answer_6.mp3", "失败：随机2"),
				new JadeEffectInfo("fruit_match", "MUSIC", "", ""),

		};
	}
}
