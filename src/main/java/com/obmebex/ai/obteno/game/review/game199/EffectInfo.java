/*
 * Registers eleven MUSIC effects for game199, each with an id, a path and a Chinese note on when
 * it plays, such as the background music starting with the game and fading out at its end.
 */
package com.obmebex.ai.obteno.game.review.game199;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only bgm_v1_166, effect_6, button_3 and cork_2 give a path; the other seven leave it
		// empty.
		data = new JadeEffectInfo[] {

				new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
				new JadeEffectInfo("person_away", "MUSIC", "", ""),
				new JadeEffectInfo("heavy_wood", "MUSIC", "", ""),
				new JadeEffectInfo("slide_down", "MUSIC", "", "向下移动"),
				new JadeEffectInfo("slide_left", "MUSIC", "", "向左移动"),
				new JadeEffectInfo("slide_right", "MUSIC", "", "向右移动"),
				new JadeEffectInfo("slide_up", "MUSIC", "", "向上移动"),
				new JadeEffectInfo("effect_6", "MUSIC", "/audio/effect/effect_6.mp3", ""),
				new JadeEffectInfo("button_3", "MUSIC", "/audio/effect/button_3.mp3", "点击重置按钮"),
				new JadeEffectInfo("cork_2", "MUSIC", "/audio/effect/cork_2.mp3", ""),
				new JadeEffectInfo("switch", "MUSIC", "", ""),
		};
	}
}
