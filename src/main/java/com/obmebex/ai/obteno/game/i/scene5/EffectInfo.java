/*
 * Registers the scene's sound effects and music as JadeEffectInfo entries keyed by name, built in
 * an instance initializer each time an EffectInfo is constructed.
 */
package com.obmebex.ai.obteno.game.i.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The doubled brace opens both the class body and the instance initializer, and the doubled brace
 * after the array closes both.
 */
public class EffectInfo extends JadeEffectInfo {{
		// Each entry gives key, kind, file path and a note; only bg_idle_bird, touch_down_15,
		// touch_down_11 and bgm_v1_63 have a path and note, the rest leave both empty. vfx_boom is
		// the one SOUND entry and shares its key with the vfx_boom Spine asset in AssetInfo.
		data = new JadeEffectInfo[]{

				//开场动画 进场
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),

				//图片展示
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

				new JadeEffectInfo("1_idle_fly", "MUSIC", "", ""),
				new JadeEffectInfo("1_match", "MUSIC", "", ""),

				new JadeEffectInfo("butterfly", "MUSIC", "", ""),

				//提示
				new JadeEffectInfo("question_appear", "MUSIC", "", ""),
				new JadeEffectInfo("question_disappear", "MUSIC", "", ""),
				//四个方块 拼图点击选择方块
				new JadeEffectInfo("touch_down_15", "MUSIC", "/audio/effect/touch_down_15.mp3", "点击选择方块"),

				new JadeEffectInfo("touch_down_11", "MUSIC", "/audio/effect/touch_down_11.mp3", "方块错误闪烁"),
				new JadeEffectInfo("vfx_boom", "SOUND", "", ""),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),


				// 泡泡

				new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
				new JadeEffectInfo("bubble_3", "MUSIC", "", ""),

				// 对错反馈
				new JadeEffectInfo("bg_1_fail", "MUSIC", "", ""),
				new JadeEffectInfo("bg_3_fail", "MUSIC", "", ""),
				new JadeEffectInfo("bg_6_fail", "MUSIC", "", ""),
				new JadeEffectInfo("bg_7_fail", "MUSIC", "", ""),
				new JadeEffectInfo("bg_9_fail", "MUSIC", "", ""),

				new JadeEffectInfo("bgm_v1_63", "MUSIC", "/audio/bgm/bgm_v1_63.mp3", "i_scene5_7a_bigi开始时开始，i_scene5_12a_yangyang前结束"),
				new JadeEffectInfo("1butterflyeffect", "MUSIC", "", ""),


				new JadeEffectInfo("2blow", "MUSIC", "", ""),
				new JadeEffectInfo("3iknow", "MUSIC", "", ""),
				new JadeEffectInfo("4next", "MUSIC", "", ""),
		};
		
		}}
