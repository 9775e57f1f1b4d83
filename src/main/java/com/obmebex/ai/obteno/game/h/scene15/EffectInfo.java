/*
 * Registers twenty-three MUSIC effects for scene 15 by key. Six have file paths: five under the
 * effect folder and bgm_v1_163 under the bgm folder. The rest leave the path empty.
 */
package com.obmebex.ai.obteno.game.h.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * Effect Info
 * 
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Only touch_down_stone and bgm_v1_163 carry descriptions. The first describes tapping a
		// stone to swap positions. The second names the voice clips h_scene15_11a_yangyang and
		// h_scene15_13_z as the points where the music starts and ends.
		data = new JadeEffectInfo[] { new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("walk_fairy", "MUSIC", "", ""),
				new JadeEffectInfo("action_1", "MUSIC", "", ""),
				new JadeEffectInfo("action_2", "MUSIC", "", ""),
				new JadeEffectInfo("walk_fairy_1", "MUSIC", "", ""),
				new JadeEffectInfo("door_appear_1", "MUSIC", "/audio/effect/door_appear_1.mp3", ""),
				new JadeEffectInfo("door_match", "MUSIC", "", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "点击石块交换位置"),
				new JadeEffectInfo("door_appear_3", "MUSIC", "/audio/effect/door_appear_3.mp3", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
				new JadeEffectInfo("magic_tp_25", "MUSIC", "/audio/effect/magic_tp_25.mp3", ""),
				new JadeEffectInfo("1terrible", "MUSIC", "", ""),
				new JadeEffectInfo("2know", "MUSIC", "", ""),
				new JadeEffectInfo("3stay", "MUSIC", "", ""),
				new JadeEffectInfo("4ok", "MUSIC", "", ""),
				new JadeEffectInfo("5honey", "MUSIC", "", ""),
				new JadeEffectInfo("6flower", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_163", "MUSIC", "/audio/bgm/bgm_v1_163.mp3", "h_scene15_11a_yangyang中，人物名字开始时开始，h_scene15_13_z前结束"),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),
				new JadeEffectInfo("door_fall", "MUSIC", "", "")

		};
	}
}
