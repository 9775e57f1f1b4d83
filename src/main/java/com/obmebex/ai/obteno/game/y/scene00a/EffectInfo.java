/*
 * Lists the sound effects of scene 00a by key and kind, all of kind MUSIC, with only bg_idle_snow
 * given a file path.
 */
package com.obmebex.ai.obteno.game.y.scene00a;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // YScene00aWorld.start passes the key bg_idle_snow to createAudio, so that key must stay
        // as written here.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),

            new JadeEffectInfo("run_in", "MUSIC", "", ""),
            new JadeEffectInfo("action", "MUSIC", "", ""),
            new JadeEffectInfo("fire_idle", "MUSIC", "", ""),
            new JadeEffectInfo("walk_in", "MUSIC", "", "")
        };
    }
}
