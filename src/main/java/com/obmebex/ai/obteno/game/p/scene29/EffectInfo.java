/*
 * Registers scene 29's seven sound effects, all typed MUSIC, by filling the inherited data array.
 */
package com.obmebex.ai.obteno.game.p.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Four of the seven entries have an empty path. bg_idle_snow, which PScene29World.start
        // creates audio for, is the only entry with a description.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("bg_idle", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("protecting_1", "MUSIC", "/audio/effect/protecting_1.mp3", ""),
                new JadeEffectInfo("1zenme", "MUSIC", "", ""),
                new JadeEffectInfo("2guoqukankan", "MUSIC", "", ""),
        };
    }

}
