/*
 * Lists the sound effects for scene 7 as 32 JadeEffectInfo rows stored in the inherited data
 * field, all of type MUSIC and all with an empty last argument.
 */
package com.obmebex.ai.obteno.game.t.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息.
 */
public class EffectInfo extends JadeEffectInfo {

	/**
	 * Each construction builds a new array, and its rows are made with the four-argument
	 * JadeEffectInfo constructor.
	 */
	public EffectInfo() {
		// Only six rows name a file, all mp3 files under /audio/effect/: zoom_14, zoom_4,
		// action_4, action_5, put_down_photos and zoom_9. The other 26 leave the path empty,
		// including the tv_ group, bubble_1 to bubble_6 and the twelve keys that begin with the
		// numbers 1 to 12. The keys bubble_1 to bubble_4 also appear in AssetInfo, but there as
		// SPINE entries in a separate table.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("transition_in", "MUSIC", "", ""),
			new JadeEffectInfo("zoom_14", "MUSIC", "/audio/effect/zoom_14.mp3", ""),
			new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", ""),
			new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
			new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
			new JadeEffectInfo("clock_animation", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
			new JadeEffectInfo("tv_open", "MUSIC", "", ""),
			new JadeEffectInfo("tv_animation_1", "MUSIC", "", ""),
			new JadeEffectInfo("tv_change", "MUSIC", "", ""),
			new JadeEffectInfo("tv_animation_2", "MUSIC", "", ""),
			new JadeEffectInfo("tv_animation_3", "MUSIC", "", ""),
			new JadeEffectInfo("tv_close", "MUSIC", "", ""),
			new JadeEffectInfo("zoom_9", "MUSIC", "/audio/effect/zoom_9.mp3", ""),
			new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_5", "MUSIC", "", ""),
			new JadeEffectInfo("bubble_6", "MUSIC", "", ""),
			new JadeEffectInfo("1wenhao", "MUSIC", "", ""),
			new JadeEffectInfo("2bushi", "MUSIC", "", ""),
			new JadeEffectInfo("3wenhaowenhao", "MUSIC", "", ""),
			new JadeEffectInfo("4shoubiao", "MUSIC", "", ""),
			new JadeEffectInfo("5weiji", "MUSIC", "", ""),
			new JadeEffectInfo("6haoxiang", "MUSIC", "", ""),
			new JadeEffectInfo("7jiaotong", "MUSIC", "", ""),
			new JadeEffectInfo("8huoche", "MUSIC", "", ""),
			new JadeEffectInfo("9zhangchao", "MUSIC", "", ""),
			new JadeEffectInfo("10chuwenti", "MUSIC", "", ""),
			new JadeEffectInfo("11baow", "MUSIC", "", ""),
			new JadeEffectInfo("12en", "MUSIC", "", "")
		};
	}
}
