/*
 * Lists the two sound effects for scene 10a, each given as a name, the type "MUSIC", a path and a
 * note, assigned after super() runs.
 */
package com.obmebex.ai.obteno.game.x.scene10a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        this.data = new JadeEffectInfo[]{
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("door_open_13", "MUSIC", "/audio/effect/door_open_13.mp3", "")
        };
    }
}
