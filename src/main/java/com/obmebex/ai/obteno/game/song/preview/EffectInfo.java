/*
 * Lists three music effect entries, effect_1 to effect_3, each with empty path and description
 * fields.
 */
package com.obmebex.ai.obteno.game.song.preview;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("effect_2", "MUSIC", "", ""),
                new JadeEffectInfo("effect_3", "MUSIC", "", ""),
        };
    }

}
