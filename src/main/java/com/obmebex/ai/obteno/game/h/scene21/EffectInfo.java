/*
 * Registers the scene 21 sound effects as fifty JadeEffectInfo rows, all of type MUSIC, in the
 * data field inherited from JadeEffectInfo. Each row gives a key, a type, a path string that is
 * empty for most rows, and a free-text note.
 */
package com.obmebex.ai.obteno.game.h.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * As in the asset table, data is filled in an instance initializer rather than a constructor, so
 * it is set as soon as JadeEffectInfo's constructor returns.
 */
public class EffectInfo extends JadeEffectInfo {

	{
		// Six rows give a path, each made of /audio/effect/ followed by the key and .mp3, as
		// touch_down_8 gives /audio/effect/touch_down_8.mp3. The notes on 2_fail through 12_fail
		// each name one object in the scene, such as a clock, an apple or a kettle. The note on
		// 1_match ties it to the holly moving onto the scanner once the hand lets go. The
		// touch_down notes name what is tapped: the spoon, the holly, a letter on the door, or any
		// other choice.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("bottle_in", "MUSIC", "", ""),
				new JadeEffectInfo("bottle_open", "MUSIC", "", ""),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_3", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("scanning_effect", "MUSIC", "", ""),
				new JadeEffectInfo("scanning_effect_1", "MUSIC", "", ""),
				new JadeEffectInfo("scanning_finish", "MUSIC", "", ""),
				new JadeEffectInfo("select_in", "MUSIC", "", ""),
				new JadeEffectInfo("door_appear", "MUSIC", "", ""),
				new JadeEffectInfo("door_appear_1", "MUSIC", "", ""),
				new JadeEffectInfo("game_1_2_fail", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_1_fail", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
				new JadeEffectInfo("1_match", "MUSIC", "", "冬青移动到扫描仪器的过程：手放开开始放"),
				new JadeEffectInfo("2_fail", "MUSIC", "", "灯fail"),
				new JadeEffectInfo("3_fail", "MUSIC", "", "时钟"),
				new JadeEffectInfo("4_fail", "MUSIC", "", "灯下面的照片"),
				new JadeEffectInfo("5_fail", "MUSIC", "", "台灯"),
				new JadeEffectInfo("6_fail", "MUSIC", "", "右边的照片"),
				new JadeEffectInfo("7_fail", "MUSIC", "", "右边的植物"),
				new JadeEffectInfo("8_fail", "MUSIC", "", "地上的照片"),
				new JadeEffectInfo("9_fail", "MUSIC", "", "热水壶"),
				new JadeEffectInfo("10_fail", "MUSIC", "", "苹果"),
				new JadeEffectInfo("11_fail", "MUSIC", "", "左边的植物"),
				new JadeEffectInfo("12_fail", "MUSIC", "", "碎块"),
				new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "其他点击选择"),
				new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击勺子"),
				new JadeEffectInfo("touch_down_tree_05", "MUSIC", "/audio/effect/touch_down_tree_05.mp3", "点击冬青"),
				new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择门上的字母"),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
				new JadeEffectInfo("magic_tp_18", "MUSIC", "/audio/effect/magic_tp_18.mp3", ""),
				new JadeEffectInfo("1great", "MUSIC", "", ""),
				new JadeEffectInfo("2relief", "MUSIC", "", ""),
				new JadeEffectInfo("3catch", "MUSIC", "", ""),
				new JadeEffectInfo("4mysterious", "MUSIC", "", ""),
				new JadeEffectInfo("5take", "MUSIC", "", ""),
				new JadeEffectInfo("6look", "MUSIC", "", ""),
				new JadeEffectInfo("7magic", "MUSIC", "", ""),
				new JadeEffectInfo("8look", "MUSIC", "", ""),
				new JadeEffectInfo("9right", "MUSIC", "", ""),
				new JadeEffectInfo("10next", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
				new JadeEffectInfo("pick_grass", "MUSIC", "", ""),
				new JadeEffectInfo("soup_match_1", "MUSIC", "", ""),
				new JadeEffectInfo("soup_match_2", "MUSIC", "", ""),
		};
	}
}
