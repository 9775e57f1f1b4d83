/*
 * Names the sound effects for scene i.scene27 by key, all as MUSIC entries. Only zoom_13 gives a
 * file path; the rest leave the path and the note fields empty.
 */
package com.obmebex.ai.obteno.game.i.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
		// The last entry ends with a trailing comma, which Java allows inside an array
		// initializer.
		data = new JadeEffectInfo[]{
				new JadeEffectInfo("action_4", "MUSIC", "", ""),
				new JadeEffectInfo("action_5", "MUSIC", "", ""),
				new JadeEffectInfo("botanist_action", "MUSIC", "", ""),
				new JadeEffectInfo("insect_appear", "MUSIC", "", ""),
				new JadeEffectInfo("inventor_action", "MUSIC", "", ""),
				new JadeEffectInfo("paper_finish", "MUSIC", "", ""),
				new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
				new JadeEffectInfo("spin", "MUSIC", "", ""),
				new JadeEffectInfo("yy_magic", "MUSIC", "", ""),
				new JadeEffectInfo("zoom_13", "MUSIC", "/audio/effect/zoom_13.mp3", ""),
				new JadeEffectInfo("bubble", "MUSIC", "", ""),				
				new JadeEffectInfo("1fight", "MUSIC", "", ""),

				};
	}
}
