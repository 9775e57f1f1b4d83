/*
 * Lists the scene's eight sound effects by name. Only bg_idle_people_2 has a file path and a
 * description; the other seven entries use empty strings for both.
 */
package com.obmebex.ai.obteno.game.m.scene0c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // MScene0cWorld.start plays the first entry by its name, bg_idle_people_2.
        this.data = new JadeEffectInfo[]{new JadeEffectInfo("bg_idle_people_2", "MUSIC", "/audio/effect/bg_idle_people_2.mp3", "背景循环"), new JadeEffectInfo("action_4", "MUSIC", "", ""), new JadeEffectInfo("action_5", "MUSIC", "", ""), new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), new JadeEffectInfo("walk_in", "MUSIC", "", ""), new JadeEffectInfo("bubble", "MUSIC", "", ""), new JadeEffectInfo("1en", "MUSIC", "", ""), new JadeEffectInfo("2break", "MUSIC", "", "")};
    }
}
