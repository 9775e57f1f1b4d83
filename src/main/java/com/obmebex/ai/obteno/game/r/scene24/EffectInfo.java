/*
 * Declares scene 24's sound effects as JadeEffectInfo records of key, kind, path and note.
 */
package com.obmebex.ai.obteno.game.r.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Only bg_idle_water has a path and a note (background loop), and RScene24World.start
        // creates audio by that exact key. Every other entry leaves both empty.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环")

                ,new JadeEffectInfo("action_4", "MUSIC", "", "")
                ,new JadeEffectInfo("action_5", "MUSIC", "", "")
                ,new JadeEffectInfo("magic_appear_12", "MUSIC", "", "")
                ,new JadeEffectInfo("magic_tp_5", "MUSIC", "", "")
                ,new JadeEffectInfo("put_down_photos", "MUSIC", "", "")
                ,new JadeEffectInfo("walk_in", "MUSIC", "", "")
                ,new JadeEffectInfo("4ending", "MUSIC", "", "")

        };
    }

}
