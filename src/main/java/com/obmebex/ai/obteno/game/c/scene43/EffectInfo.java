/*
 * Lists the sound effects of scene 43, each a MUSIC entry keyed by name with its last two fields
 * left empty. The constructor builds the array and stores it in the inherited data field, which is
 * the only state the class sets.
 */
package com.obmebex.ai.obteno.game.c.scene43;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 描述文件
 *
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        JadeEffectInfo[] data = {
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("fire_animation", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("song", "MUSIC", "", ""),
                new JadeEffectInfo("spin_14", "MUSIC", "", ""),
                new JadeEffectInfo("yy_throw", "MUSIC", "", ""),

                new JadeEffectInfo("1done", "MUSIC", "", "")

        };

        this.data = data;
    }

}
