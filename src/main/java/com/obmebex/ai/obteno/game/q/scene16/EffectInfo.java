/*
 * Registers the scene 16 sound effects, all of kind MUSIC; only the first two entries give a file
 * path, and the others leave the path and note empty.
 */
package com.obmebex.ai.obteno.game.q.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        this.data = new JadeEffectInfo[] {
        
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环" ),
            new JadeEffectInfo("put_down_photos_1", "MUSIC", "/audio/effect/put_down_photos_1.mp3", "" ),
            new JadeEffectInfo("throw_out", "MUSIC", "", "" ),
            new JadeEffectInfo("walk_in", "MUSIC", "", "" ),
            new JadeEffectInfo("1kuai", "MUSIC", "", "" ),
            new JadeEffectInfo("2woye", "MUSIC", "", "" ),
            new JadeEffectInfo("3woyong", "MUSIC", "", "" ),
        
        };
    }
}
