/*
 * Lists the six sound effects of scene 1c. Only bg_idle_bird, the sound that DScene1cWorld.start
 * loops, has a file path and a label; the other five entries leave both fields empty.
 */
package com.obmebex.ai.obteno.game.d.scene1c;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("walk_yy", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("1bgm", "MUSIC", "", ""),
        };
    }
}
