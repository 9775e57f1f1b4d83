/*
 * Lists the scene's sound effects by key, all typed MUSIC. Only zoom_11 and bg_idle_forest_1 give
 * a file path; every other entry leaves the path and note empty. LScene15World.start passes
 * bg_idle_forest_1 to createAudio, which makes it the one entry used by the code shown here.
 */
package com.obmebex.ai.obteno.game.l.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Keys are looked up as written, so spellings such as walk_soldior must match the callers
        // exactly. The fourth argument holds a note, and only the background-loop entry fills it
        // in.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("fairy_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_king", "MUSIC", "", ""),
                new JadeEffectInfo("walk_soldior", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_11", "MUSIC", "/audio/effect/zoom_11.mp3", ""),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("1up", "MUSIC", "", ""),
                new JadeEffectInfo("2amplify", "MUSIC", "", ""),
                new JadeEffectInfo("3borrow", "MUSIC", "", ""),
                new JadeEffectInfo("4wow", "MUSIC", "", ""),
                new JadeEffectInfo("5store", "MUSIC", "", ""),
                new JadeEffectInfo("6celebrate", "MUSIC", "", ""),
                new JadeEffectInfo("7ok", "MUSIC", "", ""),
                new JadeEffectInfo("8ok", "MUSIC", "", ""),
                new JadeEffectInfo("insect_in", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
        };
    }
}
