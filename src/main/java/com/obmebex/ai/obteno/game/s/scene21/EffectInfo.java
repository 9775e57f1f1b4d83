/*
 * Declares the eleven scene 21 sound effects, all of type MUSIC, with every path and note field
 * left empty.
 */
package com.obmebex.ai.obteno.game.s.scene21;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Effects are named only by their keys here, so a key must match the name used wherever
        // the effect is played.
        data = new JadeEffectInfo[] { 
        		new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("3kepushuijiao", "MUSIC", "", ""),
                new JadeEffectInfo("4nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("5nenglkapshoux", "MUSIC", "", ""),
                new JadeEffectInfo("6zhuanchang", "MUSIC", "", ""),
        };
    }
}
