/*
 * Lists the scene 24 sound effects, each a MUSIC entry with a key, a path and a note.
 */
package com.obmebex.ai.obteno.game.n.scene24;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // The first three entries, noted as background loops, are the keys that
        // NScene24World.start loops. Only the first four entries carry a file path.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat_2", "MUSIC", "/audio/effect/bg_idle_boat_2.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("boat_water", "MUSIC", "", ""),
                new JadeEffectInfo("drop_water_1", "MUSIC", "", ""),
                new JadeEffectInfo("drop_water_2", "MUSIC", "", ""),
                new JadeEffectInfo("spin", "MUSIC", "", ""),
                new JadeEffectInfo("1nichou", "MUSIC", "", ""),
                new JadeEffectInfo("2modewenti", "MUSIC", "", ""),
                new JadeEffectInfo("3tiaoxiaqu", "MUSIC", "", ""),
        };
    }
}
