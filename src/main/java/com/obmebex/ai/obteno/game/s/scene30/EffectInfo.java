/*
 * Registers scene 30's sound effects, all of type MUSIC. Most entries give only a key, and a few
 * also carry a file path or an escaped description.
 */
package com.obmebex.ai.obteno.game.s.scene30;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// Only button_match_1 and bgm_v1_358 set an explicit path, one under /audio/effect and one
		// under /audio/bgm. Those two, plus clip_down, clip_up and clip_left, fill the fourth
		// argument with a description, while every other entry leaves both empty.
		data = new JadeEffectInfo[] {
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("box_in", "MUSIC", "", ""),
				new JadeEffectInfo("box_out", "MUSIC", "", ""),
				new JadeEffectInfo("clip_drop", "MUSIC", "", ""),
				new JadeEffectInfo("clip_in", "MUSIC", "", ""),
				new JadeEffectInfo("loading", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("transition_in", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_2", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_9", "MUSIC", "", ""),
				new JadeEffectInfo("celebrate_3", "MUSIC", "", ""),
				new JadeEffectInfo("clip_attach", "MUSIC", "", ""),
				new JadeEffectInfo("clip_down", "MUSIC", "", "\u722a\u5b50\u5411\u4e0b"),
				new JadeEffectInfo("clip_up", "MUSIC", "", "\u722a\u5b50\u5411\u4e0a"),
				new JadeEffectInfo("clip_left", "MUSIC", "", "\u722a\u5b50\u5411\u5de6\u548c\u5411\u53f3"),
				new JadeEffectInfo("button_match_1", "MUSIC", "/audio/effect/button_match_1.mp3", "\u70b9\u51fb\u6309\u94ae"),
				new JadeEffectInfo("2omo", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_358", "MUSIC", "/audio/bgm/bgm_v1_358.mp3", "\u6293\u5783\u573e \u4eces_scene30_6_yangyang\u8fd9\u91cc\u5f00\u59cb"),
				new JadeEffectInfo("4gaodingzhuanchang", "MUSIC", "", ""),
		};
	}
}
