/*
 * Lists the sound effects for a cooking activity as JadeEffectInfo rows. The constructor builds
 * them once into the inherited data array, and nothing else runs here.
 */
package com.obmebex.ai.obteno.game.y.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Extends JadeEffectInfo yet fills an array of that same type, so one instance serves as a whole
 * table of rows.
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Every row is typed MUSIC. The path is empty for the step_ ids and a few others such as
		// pot_in and fall_to, an /audio/effect/ path for the touch_down and bottle_in ids, and a
		// bare file name for rehash_idle. The note on rehash_idle asks for a loop that stops when
		// the hand stops. A note joined by '；' covers two taps, as with the oil bottle and the
		// salt bottle.
		data = new JadeEffectInfo[] {
		new JadeEffectInfo("pot_in", "MUSIC", "", ""),
		new JadeEffectInfo("bottle_in_8", "MUSIC", "/audio/effect/bottle_in_8.mp3", ""),
		new JadeEffectInfo("touch_down_metal", "MUSIC", "/audio/effect/touch_down_metal.mp3", "点击油瓶；点击盐瓶"),
		new JadeEffectInfo("step_1_match", "MUSIC", "", ""),
		new JadeEffectInfo("step_2_prepare", "MUSIC", "", ""),
		new JadeEffectInfo("touch_down_metal_1", "MUSIC", "/audio/effect/touch_down_metal_1.mp3", "点击盘子"),
		new JadeEffectInfo("step_2_match", "MUSIC", "", ""),
		new JadeEffectInfo("step_3_prepare", "MUSIC", "", ""),
		new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击炒菜勺子"),
		new JadeEffectInfo("step_3_finish", "MUSIC", "", ""),
		new JadeEffectInfo("step_4_match", "MUSIC", "", ""),
		new JadeEffectInfo("step_5_match", "MUSIC", "", ""),
		new JadeEffectInfo("bottle_in_4", "MUSIC", "/audio/effect/bottle_in_4.mp3", ""),
		new JadeEffectInfo("touch_down_metal_5", "MUSIC", "/audio/effect/touch_down_metal_5.mp3", "点击香料瓶"),
		new JadeEffectInfo("step_7_match", "MUSIC", "", ""),
		new JadeEffectInfo("step_8_prepare", "MUSIC", "", ""),
		new JadeEffectInfo("step_8_match", "MUSIC", "", ""),
		new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击番茄膏的盒子"),
		new JadeEffectInfo("step_9_match", "MUSIC", "", ""),
		new JadeEffectInfo("step_9_prepare", "MUSIC", "", ""),
		new JadeEffectInfo("step_12_prepare", "MUSIC", "", ""),
		new JadeEffectInfo("touch_down_3", "MUSIC", "/audio/effect/touch_down_3.mp3", "点击鸡汤壶"),
		new JadeEffectInfo("fall_to", "MUSIC", "", "鸡汤壶错误回到地上瞬间"),
		new JadeEffectInfo("step_12_match", "MUSIC", "", ""),
		new JadeEffectInfo("step_13_match", "MUSIC", "", ""),
		new JadeEffectInfo("rehash_idle", "MUSIC", "rehash_idle.wav", "翻炒：循环，手停就停")
		};
	}
}
