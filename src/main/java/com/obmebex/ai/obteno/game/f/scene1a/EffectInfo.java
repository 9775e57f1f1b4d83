/*
 * Lists the scene's sound effects by id in the inherited data array, which FScene1aWorld reaches
 * through getMediaByName.
 */
package com.obmebex.ai.obteno.game.f.scene1a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();

        // Only "bg_idle_bird_1" and "bg_idle_wind" give a file path and a label, and
        // FScene1aWorld.start plays those two. All other ids pass empty strings.
        // "bg_idle_people_2" is the only entry typed "SOUND" rather than "MUSIC".
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("appear_3", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("kid_appear_5", "MUSIC", "", ""),
                new JadeEffectInfo("kid_appear_6", "MUSIC", "", ""),
                new JadeEffectInfo("kid_disappear_1", "MUSIC", "", ""),
                new JadeEffectInfo("kid_disappear_2", "MUSIC", "", ""),
                new JadeEffectInfo("kid_move", "MUSIC", "", ""),
                new JadeEffectInfo("kid_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("move_place_9", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_4", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
                new JadeEffectInfo("fly_away", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_appear", "MUSIC", "", ""),
                new JadeEffectInfo("look_like", "MUSIC", "", ""),
                new JadeEffectInfo("introduce_idle", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_people_2", "SOUND", "", ""),
                new JadeEffectInfo("bg_idle_road", "MUSIC", "", ""),
        };
    }
}
