/*
 * Lists the scene's sound effects and music by key, each typed MUSIC. The world plays them by key:
 * bg_idle_snow at start, bgm_v1_334 in the first tap stage and touch_down_20 on each head press.
 */
package com.obmebex.ai.obteno.game.r.scene13;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		super();
		// Only bg_idle_snow, touch_down_20 and bgm_v1_334 give a file path and a description; the
		// other entries carry only their key and type.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
				new JadeEffectInfo("1_match", "MUSIC", "", ""),
				new JadeEffectInfo("3_fail", "MUSIC", "", ""),
				new JadeEffectInfo("3_match", "MUSIC", "", ""),
				new JadeEffectInfo("5_match", "MUSIC", "", ""),
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("magic_light", "MUSIC", "", ""),
				new JadeEffectInfo("magic_light_disappear", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("question_appear_1", "MUSIC", "", ""),
				new JadeEffectInfo("question_appear_2", "MUSIC", "", ""),
				new JadeEffectInfo("question_show", "MUSIC", "", ""),
				new JadeEffectInfo("walk_in", "MUSIC", "", ""),
				new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择：鹿头"),
				new JadeEffectInfo("2look", "MUSIC", "", ""),
				new JadeEffectInfo("3yi", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_334", "MUSIC", "/audio/bgm/bgm_v1_334.mp3", "鹿角游戏从这里r_scene13_9_yangyang开始"),
		};
	}

}
