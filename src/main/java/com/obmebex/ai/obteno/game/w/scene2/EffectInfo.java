/*
 * Registers this scene's sound effects by filling the inherited data array with JadeEffectInfo
 * entries. Each entry holds a key, the type MUSIC, a path and a note.
 */
package com.obmebex.ai.obteno.game.w.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// bag_in, wheel_in, lock_open, magic_finish, walk_in and run_out have an empty path and
		// note, so this array names no file for them. Every other entry points under
		// /audio/effect/ to an mp3 named after its key. effect_2, effect_6 and effect_5 share a
		// note that numbers them as random choices 1 to 3.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("bg_idle_bird_1", "MUSIC","/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
				new JadeEffectInfo("bag_in", "MUSIC","", ""),
				new JadeEffectInfo("wheel_in", "MUSIC","", ""),
				new JadeEffectInfo("rotate_6", "MUSIC","/audio/effect/rotate_6.mp3", "旋转字母"),
				new JadeEffectInfo("effect_2", "MUSIC","/audio/effect/effect_2.mp3", "字母旋转正确瞬间：随机1"),
				new JadeEffectInfo("effect_6", "MUSIC","/audio/effect/effect_6.mp3", "字母旋转正确瞬间：随机2"),
				new JadeEffectInfo("effect_5", "MUSIC","/audio/effect/effect_5.mp3", "字母旋转正确瞬间：随机3"),
						new JadeEffectInfo("lock_open", "MUSIC","", ""),
				new JadeEffectInfo("touch_down_metal", "MUSIC","/audio/effect/touch_down_metal.mp3", "魔法棒出现瞬间"),
						new JadeEffectInfo("touch_down_1", "MUSIC","/audio/effect/touch_down_1.mp3", "点击魔法棒"),
				new JadeEffectInfo("magic_paint_2", "MUSIC","/audio/effect/magic_paint_2.mp3", "写字循环：手停就停"),

						new JadeEffectInfo("right_answer_1", "MUSIC","/audio/effect/right_answer_1.mp3", "写字完成瞬间播放"),
						new JadeEffectInfo("magic_finish", "MUSIC","", ""),
				new JadeEffectInfo("walk_in", "MUSIC","", ""),
				new JadeEffectInfo("run_out", "MUSIC","", ""), };
	}

}
