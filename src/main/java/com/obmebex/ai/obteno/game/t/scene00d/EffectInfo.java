/*
 * Lists the scene 00d sound effects by name, each typed MUSIC, so the scene can create them by
 * that name during play.
 */
package com.obmebex.ai.obteno.game.t.scene00d;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {
        	new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", ""),
        	new JadeEffectInfo("get", "MUSIC", "", ""),
        	new JadeEffectInfo("book_match", "MUSIC", "", ""),
        	new JadeEffectInfo("book_out", "MUSIC", "", "")
        };
    }
}
