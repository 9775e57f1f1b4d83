/*
 * Audio table for scene 14: each entry is a key, the kind "MUSIC", a file path, and a note.
 */
package com.obmebex.ai.obteno.game.p.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

	public EffectInfo() {
	    // PScene14World.start passes the two background-loop keys to createAudio. The entries from
	    // "penguin_action" on, apart from "put_down_photos", carry an empty path.
	    data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_water","MUSIC"  ,"/audio/effect/bg_idle_water.mp3"  ,"背景循环"),
			new JadeEffectInfo("bg_idle_snow","MUSIC"  ,"/audio/effect/bg_idle_snow.mp3"  ,"背景循环"),
			new JadeEffectInfo("action_5","MUSIC"  ,"/audio/effect/action_5.mp3"  ,""),
			new JadeEffectInfo("penguin_action","MUSIC"  ,""  ,""),
			new JadeEffectInfo("put_down_photos","MUSIC"  ,"/audio/effect/put_down_photos.mp3"  ,""),
			new JadeEffectInfo("walk_in","MUSIC"  ,""  ,""),
			new JadeEffectInfo("1hello","MUSIC"  ,""  ,""),
			new JadeEffectInfo("2zhuanchang","MUSIC"  ,""  ,""),



	    };
	}

}
