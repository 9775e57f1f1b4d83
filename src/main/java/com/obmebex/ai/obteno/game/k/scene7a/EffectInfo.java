/*
 * Registers the seven MUSIC effects of scene 7a by name, each with empty path and note arguments.
 */
package com.obmebex.ai.obteno.game.k.scene7a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Four of these names also appear in scene 7b's list: action_4, action_5, put_down_photos
        // and transition_in.
        data = new JadeEffectInfo[] {

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),


                new JadeEffectInfo("1ok", "MUSIC", "", ""),

                new JadeEffectInfo("2yi", "MUSIC", "", ""),

                new JadeEffectInfo("3girl", "MUSIC", "", ""),





        };
    }

}
