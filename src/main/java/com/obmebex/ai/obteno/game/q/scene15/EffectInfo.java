/*
 * Registers the scene 15 sound effects by key, all of kind MUSIC; only two entries give a file
 * path, and the rest leave the path and note fields empty.
 */
package com.obmebex.ai.obteno.game.q.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        this.data = new JadeEffectInfo[] {
        
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环" ),
            new JadeEffectInfo("monkey_in", "MUSIC", "", "" ),
            new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", "" ),
            new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", "" ),
            new JadeEffectInfo("3xiuhaol", "MUSIC", "", "" ),
            new JadeEffectInfo("4nenglkapchux", "MUSIC", "", "" ),
            new JadeEffectInfo("5nenglkaoshoux", "MUSIC", "", "" ),
            new JadeEffectInfo("6zaogao", "MUSIC", "", "" ),
        
        };
    }
}
