/*
 * Lists scene 26a's two effects, both of MUSIC type, with empty path and note fields.
 */
package com.obmebex.ai.obteno.game.p.scene26a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("1shufu", "MUSIC", "", "")
        };
    }

}
