/*
 * Sound-effect table for the scene, built as an array of entries holding a name, a type, a path
 * and a note. GScene18World plays entries by name: bg_idle_bird as the looping background,
 * magic_paint_3 while a line is drawn, and hint and wrong when slots are marked.
 */
package com.obmebex.ai.obteno.game.g.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only magic_paint_3 and bg_idle_bird give a file path; every other entry has an empty
        // path.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("door_open", "MUSIC", "", ""),
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
            new JadeEffectInfo("hint", "MUSIC", "", "正确的石头亮起来"),
            new JadeEffectInfo("wrong", "MUSIC", "", "错误的石头闪一闪"),
            new JadeEffectInfo("match", "MUSIC", "", ""),
            new JadeEffectInfo("magic_paint_3", "MUSIC", "/audio/effect/magic_paint_3.mp3", "连线，循环，到目标就停"),
            new JadeEffectInfo("star_9", "MUSIC", "", ""),
            new JadeEffectInfo("1ariive", "MUSIC", "", ""),
            new JadeEffectInfo("2yi", "MUSIC", "", ""),
            new JadeEffectInfo("3look", "MUSIC", "", ""),
            new JadeEffectInfo("4great", "MUSIC", "", ""),
            new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
            new JadeEffectInfo("transition_in", "MUSIC", "", ""),
            new JadeEffectInfo("bubble", "MUSIC", "", ""),
            new JadeEffectInfo("transition_out", "MUSIC", "", "")
        };
    }

}
