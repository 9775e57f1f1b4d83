/*
 * Declares the sound effects of i.scene00c. The world plays only the two water entries on start.
 * The door, move and transition entries have no file path.
 */
package com.obmebex.ai.obteno.game.i.scene00c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_water_7", "MUSIC", "/audio/effect/bg_idle_water_7.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("move_place_5", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("door_open_idle", "MUSIC", "", ""),
        };
    }
}
