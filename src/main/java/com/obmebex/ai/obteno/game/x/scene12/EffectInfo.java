/*
 * Lists the scene's sound effects, each with an id, the kind "MUSIC", a path under /audio/effect
 * and a note. XScene12World.start passes "bg_idle_forest_1" to createAudio, and its note marks it
 * as the background loop.
 */
package com.obmebex.ai.obteno.game.x.scene12;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 *      <id> effect/ </id> // 音效名字

 *      <path> /audio/effect/.mp3 </path> // 音效路径(以audio开头)

 *      <comment> </comment> // 注释
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// Ids here are the names callers pass to play a sound, so they must match exactly,
		// including the numeric suffixes.
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
			new JadeEffectInfo("book_give", "MUSIC", "", ""),
			new JadeEffectInfo("book_in", "MUSIC", "", ""),
			new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
			new JadeEffectInfo("walk_1", "MUSIC", "", ""),
			new JadeEffectInfo("walk_in", "MUSIC", "", ""),
			new JadeEffectInfo("yy_jump", "MUSIC", "", ""),
			new JadeEffectInfo("zoom_6", "MUSIC", "/audio/effect/zoom_6.mp3", ""),
		};
	}
}
