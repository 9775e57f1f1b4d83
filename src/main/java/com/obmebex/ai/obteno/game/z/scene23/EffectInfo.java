/*
 * Declares the scene's sound effects by key: a looping forest background, a tap for touching the
 * stick, a drag loop that should stop when the hand stops, a cue for reaching the end of the path,
 * and run_in. ZScene23World plays them by these keys.
 */
package com.obmebex.ai.obteno.game.z.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		this.data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3",
						"背景循环"),
				new JadeEffectInfo("touch_down_wood_6", "MUSIC", "/audio/effect/touch_down_wood_6.mp3",
						"点击树枝"),
				new JadeEffectInfo("magic_paint", "MUSIC", "magic_paint.wav", "拖动树枝：循环，手停就停"),
				new JadeEffectInfo("right_answer_32", "MUSIC", "/audio/effect/right_answer_32.mp3", "拖到终点瞬间"),
				new JadeEffectInfo("run_in", "MUSIC", "", ""),
		};
	}
}
