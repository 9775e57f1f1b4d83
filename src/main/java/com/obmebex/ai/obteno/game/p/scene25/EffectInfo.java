/*
 * Lists the sound effects of scene 25 as MUSIC entries, each with a key, a path under
 * /audio/effect/ and a note; PScene25World.start passes the key bg_idle_snow to createAudio.
 */
package com.obmebex.ai.obteno.game.p.scene25;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only the first four entries carry a file path; the other six have empty paths and notes,
        // so only their keys are listed here.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_snow", "MUSIC", "/audio/effect/bg_idle_snow.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "/audio/effect/action_4.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "/audio/effect/action_5.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "/audio/effect/put_down_photos.mp3", ""),
                new JadeEffectInfo("animation_1", "MUSIC", "", ""),
                new JadeEffectInfo("animation_2", "MUSIC", "", ""),
                new JadeEffectInfo("1lushangxiapeiyue", "MUSIC", "", ""),
                new JadeEffectInfo("2yinwei", "MUSIC", "", ""),
                new JadeEffectInfo("3zhejiushi", "MUSIC", "", ""),
                new JadeEffectInfo("4qimiao", "MUSIC", "", ""),
        };
    }
}
