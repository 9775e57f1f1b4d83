/*
 * Lists the sounds for v.scene2: three background loops, all created by key in VScene2World.start,
 * and five further entries, 2nihao through 6ok, that carry only a key and a MUSIC type, with empty
 * path and description.
 */
package com.obmebex.ai.obteno.game.v.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        this.data = new JadeEffectInfo[]{

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", "背景循环"),

                new JadeEffectInfo("2nihao", "MUSIC", "", ""),
                new JadeEffectInfo("3lail", "MUSIC", "", ""),
                new JadeEffectInfo("4shi", "MUSIC", "", ""),
                new JadeEffectInfo("5vet", "MUSIC", "", ""),
                new JadeEffectInfo("6ok", "MUSIC", "", "")
        };
    }

}
