/*
 * Names the sound effects of scene m.scene00a so that MScene00aWorld can reach them through
 * getMediaByName.
 */
package com.obmebex.ai.obteno.game.m.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only the first two entries give a file path and the background-loop label, and
        // MScene00aWorld.start plays exactly these two by name, so renaming either key breaks that
        // lookup.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_desert", "MUSIC", "/audio/effect/bg_idle_desert.mp3", "背景循环"),
            new JadeEffectInfo("bg_idle_wind", "MUSIC", "/audio/effect/bg_idle_wind.mp3", "背景循环"),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("transition_out", "MUSIC", "", ""),
			new JadeEffectInfo("1mountain", "MUSIC", "", ""),
			new JadeEffectInfo("2up", "MUSIC", "", ""),
			new JadeEffectInfo("3go", "MUSIC", "", ""),
        };
    }

}
