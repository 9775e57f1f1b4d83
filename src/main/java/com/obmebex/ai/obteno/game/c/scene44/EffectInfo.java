/*
 * Lists the sound effects of scene 44 as MUSIC entries keyed by name. They fall into action and
 * scene sounds, three kid movement sounds, four keys that start with a digit, and a door sound.
 * Each leaves its last two fields empty, and the constructor stores the array in the inherited
 * data field.
 */
package com.obmebex.ai.obteno.game.c.scene44;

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
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

                new JadeEffectInfo("walk_kid", "MUSIC", "", ""),
                new JadeEffectInfo("jump_kid", "MUSIC", "", ""),
                new JadeEffectInfo("run_kid", "MUSIC", "", ""),

                new JadeEffectInfo("1yeah", "MUSIC", "", ""),
                new JadeEffectInfo("2yi", "MUSIC", "", ""),
                new JadeEffectInfo("3new", "MUSIC", "", ""),
                new JadeEffectInfo("4ok", "MUSIC", "", ""),


                new JadeEffectInfo("door_open", "MUSIC", "", ""),
        };

        this.data = data;
    }

}
