package com.obmebex.ai.obteno.game.w.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Only one entry, with empty filename and usage fields.
        data = new JadeEffectInfo[] {

                //id(english in lower letter), type, filename, usage

                // music
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

        };
    }
}
