/*
 * Lists the seven sound effects of scene five, all of type MUSIC. Only bg_idle_bird_1 has a file
 * path and a description; the others leave both empty.
 */
package com.obmebex.ai.obteno.game.o.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效资源列表.
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// OScene5World.start creates audio by the key bg_idle_bird_1, so this entry must keep its
		// name.
		this.data = new JadeEffectInfo[]{
			new JadeEffectInfo( "bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环" ),
			new JadeEffectInfo( "action_4", "MUSIC", "", "" ),
			new JadeEffectInfo( "action_5", "MUSIC", "", "" ),
			new JadeEffectInfo( "put_down_photos", "MUSIC", "", "" ),
			new JadeEffectInfo( "walk_in", "MUSIC", "", "" ),
			new JadeEffectInfo( "1jieshao", "MUSIC", "", "" ),
			new JadeEffectInfo( "2nb", "MUSIC", "", "" ),
		};
	}

}
