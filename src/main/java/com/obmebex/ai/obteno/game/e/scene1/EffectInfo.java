/*
 * Lists scene one's sound effects as fifteen MUSIC entries, each with a key, a path and a note.
 * Only bg_idle_bird has a file path and a note, which marks it as the background loop.
 * EScene1World.start plays it by that key through getMediaByName. Every other entry has an empty
 * path and an empty note.
 */
package com.obmebex.ai.obteno.game.e.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // getMediaByName looks effects up by their key, so changing a key such as bg_idle_bird
        // means changing its caller as well.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_11", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("arrive", "MUSIC", "", ""),
                new JadeEffectInfo("enter", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
                new JadeEffectInfo("eagle_in", "MUSIC", "", ""),
                new JadeEffectInfo("eagle_out", "MUSIC", "", ""),
                new JadeEffectInfo("yy_walk", "MUSIC", "", ""),
        };

    }
}
