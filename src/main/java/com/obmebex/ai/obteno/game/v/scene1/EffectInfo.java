/*
 * Registers two named MUSIC effects for the scene, both with empty paths and descriptions.
 */
package com.obmebex.ai.obteno.game.v.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("animation", "MUSIC", "", ""),
                new JadeEffectInfo("1yinggai", "MUSIC", "", ""),
        };
    }
}
