/*
 * Declares scene 11's sound effects and music in the inherited data array, which the instance
 * initializer fills on construction. Most entries are MUSIC with both path and note empty. Only
 * frog1_jump, frog2_jump, frog3_jump and button are SOUND.
 */
package com.obmebex.ai.obteno.game.j.scene11;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音乐配置类
 * 
 */
public class EffectInfo extends JadeEffectInfo {
	{
		// Entries with a path point under /audio/effect, except bgm_v1_269, which sits under
		// /audio/bgm. The notes record timing and use. The two water loops start once the scene
		// leaves the pond. bgm_v1_269 starts with voice line j_scene11_9b_frog and ends before
		// j_scene11_14_frog. button is for pressing the stone button, and touch_down_20 is for
		// tapping a number melon.
		data = new JadeEffectInfo[] {
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("button_appear", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
            new JadeEffectInfo("button_disappear", "MUSIC", "", ""),
            new JadeEffectInfo("door_open_6", "MUSIC", "/audio/effect/door_open_6.mp3", ""),
            new JadeEffectInfo("stone_appear", "MUSIC", "", ""),
            new JadeEffectInfo("magic_tp_25", "MUSIC", "/audio/effect/magic_tp_25.mp3", ""),
            new JadeEffectInfo("1_start", "MUSIC", "", ""),
            new JadeEffectInfo("frog_in", "MUSIC", "", ""),
            new JadeEffectInfo("fail", "MUSIC", "", ""),
            new JadeEffectInfo("match", "MUSIC", "", ""),
            new JadeEffectInfo("progress_3", "MUSIC", "", ""),
            new JadeEffectInfo("frog1_jump", "SOUND", "", ""),
            new JadeEffectInfo("frog2_jump", "SOUND", "", ""),
            new JadeEffectInfo("frog3_jump", "SOUND", "", ""),
            new JadeEffectInfo("start", "MUSIC", "", ""),
            new JadeEffectInfo("1_fail", "MUSIC", "", ""),
            new JadeEffectInfo("1_match", "MUSIC", "", ""),
            new JadeEffectInfo("finish", "MUSIC", "", ""),
            new JadeEffectInfo("button", "SOUND", "", "按石头按钮"),
            new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击数字瓜"),
            new JadeEffectInfo("bg_idle_water_13", "MUSIC", "/audio/effect/bg_idle_water_13.mp3", "背景循环（从池塘出来开始循环）"),
            new JadeEffectInfo("bg_idle_water_15", "MUSIC", "/audio/effect/bg_idle_water_15.mp3", "背景循环（从池塘出来开始循环）"),
            new JadeEffectInfo("1wow", "MUSIC", "", ""),
            new JadeEffectInfo("2jump", "MUSIC", "", ""),
            new JadeEffectInfo("3good", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_269", "MUSIC", "/audio/bgm/bgm_v1_269.mp3", "j_scene11_9b_frog开始时开始，j_scene11_14_frog前结束"),
		};
	}
}
