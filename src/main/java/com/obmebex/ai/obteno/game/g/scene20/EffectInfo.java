/*
 * Lists the scene's sound effects, all registered with the MUSIC kind. Only bg_idle_sheep and
 * bg_idle_forest_1 carry a file path and a label; the rest leave both empty. GScene20World.start
 * passes exactly those two ids to createAudio, so renaming one here means renaming it there too.
 */
package com.obmebex.ai.obteno.game.g.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Fills the inherited data array with fourteen entries; an id is matched by its exact
        // string, including the ones that start with a digit.
        data = new JadeEffectInfo[]{
                //BEGIN SOUND
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_sheep", "MUSIC", "/audio/effect/bg_idle_sheep.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("1hi", "MUSIC", "", ""),
                new JadeEffectInfo("2apple", "MUSIC", "", ""),
                new JadeEffectInfo("3ofcourse", "MUSIC", "", ""),
                new JadeEffectInfo("4if", "MUSIC", "", ""),
                new JadeEffectInfo("5how", "MUSIC", "", ""),
                new JadeEffectInfo("6ok", "MUSIC", "", ""),
                //END SOUND
        };
    }
}
