/*
 * Lists the sound effects of scene 17 as a table in the inherited data field, all of type MUSIC,
 * each keyed by the name CScene17World passes when it creates a sound. bg_idle_bird and
 * touch_down_wood_5 are the entries that list an mp3 path and a note; the world loops the first in
 * start and creates the second on each press in the drag stage.
 */
package com.obmebex.ai.obteno.game.c.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * The note on 1first ties its timing to the voice line c_scene17_2_book; the drag stage's
     * start action is what creates it.
     */
    public EffectInfo() {
        // @formatter:off
		data = new JadeEffectInfo[] {
			new JadeEffectInfo("bg_idle_bird"									, "MUSIC"	, "/audio/effect/bg_idle_bird.mp3"									, "背景循环"),
			new JadeEffectInfo("book_action_1"									, "MUSIC"	, ""									, ""),
			new JadeEffectInfo("book_action_2"									, "MUSIC"	, ""									, ""),
			new JadeEffectInfo("book_action_3"									, "MUSIC"	, ""									, ""),
			new JadeEffectInfo("book_action_4"									, "MUSIC"	, ""									, ""),
			new JadeEffectInfo("book_appear"									, "MUSIC"	, ""									, ""),
			new JadeEffectInfo("book_disappear"									, "MUSIC"	, ""									, ""),
			new JadeEffectInfo("bottle_match"									, "MUSIC"	, ""									, ""),
			new JadeEffectInfo("bubble"									, "MUSIC"	, ""									, ""),
			new JadeEffectInfo("cart_in"									, "MUSIC"	, ""									, ""),
			new JadeEffectInfo("cart_out"									, "MUSIC"	, ""									, ""),
			new JadeEffectInfo("finish"									, "MUSIC"	, ""									, ""),
			new JadeEffectInfo("touch_down_wood_5"									, "MUSIC"	, "/audio/effect/touch_down_wood_5.mp3"									, "点击水桶"),
			new JadeEffectInfo("1first"									, "MUSIC"	, ""									, "c_scene17_2_book开始时开始，音效放完自动结束"),
			new JadeEffectInfo("2great"									, "MUSIC"	, ""									, ""),
		};
		// @formatter:on
    }

}
