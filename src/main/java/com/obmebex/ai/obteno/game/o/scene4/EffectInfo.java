/*
 * Lists the ten sound effects of scene four, all of type MUSIC. Only the two background loops
 * carry a file path and a description; the other eight leave both empty.
 */
package com.obmebex.ai.obteno.game.o.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效资源列表.
 */
public class EffectInfo extends JadeEffectInfo {

	public EffectInfo () {
		// OScene4World.start creates audio by the keys bg_idle_bird_1 and bg_idle_people_4, so
		// those two entries must keep their names.
		this.data = new JadeEffectInfo[]{
			new JadeEffectInfo( "bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环" ),
			new JadeEffectInfo( "bg_idle_people_4", "MUSIC", "/audio/effect/bg_idle_people_4.mp3", "背景循环" ),
			new JadeEffectInfo( "action_4", "MUSIC", "", "" ),
			new JadeEffectInfo( "action_5", "MUSIC", "", "" ),
			new JadeEffectInfo( "put_down_photos", "MUSIC", "", "" ),
			new JadeEffectInfo( "walk_in", "MUSIC", "", "" ),
			new JadeEffectInfo( "4dazhaoh", "MUSIC", "", "" ),
			new JadeEffectInfo( "5keyi", "MUSIC", "", "" ),
			new JadeEffectInfo( "6omg", "MUSIC", "", "" ),
			new JadeEffectInfo( "7yaod", "MUSIC", "", "" ),
		};
	}

}
