/*
 * Lists the scene 39 sound effects, each as a key, the type "MUSIC", a file path and a note.
 */
package com.obmebex.ai.obteno.game.p.scene39;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
	public EffectInfo() {
		// "bg_idle_snow" is the key PScene39World.start passes to createAudio. The note on that
		// row marks it as a background loop.
		data = new JadeEffectInfo[]{
			new JadeEffectInfo("bg_idle_snow","MUSIC","/audio/effect/bg_idle_snow.mp3","背景循环"),
			new JadeEffectInfo("magic_appear_6","MUSIC","/audio/effect/magic_appear_6.mp3",""),
			new JadeEffectInfo("magic_tp_5","MUSIC","/audio/effect/magic_tp_5.mp3",""),
			new JadeEffectInfo("put_down_photos","MUSIC","/audio/effect/put_down_photos.mp3",""),
			new JadeEffectInfo("walk_in","MUSIC","",""),
			new JadeEffectInfo("walk_in_1","MUSIC","",""),
			new JadeEffectInfo("1ending","MUSIC","",""),

		};
	}
}
