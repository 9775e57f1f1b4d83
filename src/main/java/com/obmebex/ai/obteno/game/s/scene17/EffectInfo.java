/*
 * Declares scene17's three MUSIC effects in an instance initializer, so every new instance fills
 * the table; none gives a path or note.
 */
package com.obmebex.ai.obteno.game.s.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("docking", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("space_environment", "MUSIC", "", "")
        };
    }
}
