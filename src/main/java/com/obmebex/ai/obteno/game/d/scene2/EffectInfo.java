/*
 * Lists the twelve sound effects of scene 2. Only bg_idle_bird_1, looped by DScene2World.start,
 * has a file path and a label. The names 1_match and 2_fail to 5_fail match the tag-prefixed track
 * animation names that the find stage plays on scene_bg.
 */
package com.obmebex.ai.obteno.game.d.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("1look", "MUSIC", "", ""),
                new JadeEffectInfo("2right", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("4_fail", "MUSIC", "", ""),
                new JadeEffectInfo("5_fail", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),

        };
    }
}
