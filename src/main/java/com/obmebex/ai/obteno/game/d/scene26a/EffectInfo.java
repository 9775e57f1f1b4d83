/*
 * Lists the twenty-three sound effects scene 26a can name, each a JadeEffectInfo with a key, the
 * MUSIC kind, a file path and a note. Only zoom_4, bg_idle_water and bg_idle_forest_1 carry a
 * path; the others leave it empty. DScene26aWorld starts bg_idle_water and bg_idle_forest_1 by key
 * and loops them, and these two share the same note.
 */
package com.obmebex.ai.obteno.game.d.scene26a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/** 音效配置 */
public class EffectInfo extends JadeEffectInfo {

    /**
     * Keys are what world code passes to createSoundNamed and similar calls, so the strings,
     * including those starting with a digit such as 1guards, must match exactly.
     */
    public EffectInfo() {
        super();
        data = new JadeEffectInfo[] {
                //@off
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),
                new JadeEffectInfo("dog_jump", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action", "MUSIC", "", ""),
                new JadeEffectInfo("fairy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("fly", "MUSIC", "", ""),
                new JadeEffectInfo("fly_away", "MUSIC", "", ""),
                new JadeEffectInfo("photo_appear", "MUSIC", "", ""),
                new JadeEffectInfo("photo_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_4", "MUSIC", "/audio/effect/zoom_4.mp3", ""),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("1guards", "MUSIC", "", ""),
                new JadeEffectInfo("2noworry", "MUSIC", "", ""),
                new JadeEffectInfo("3wait", "MUSIC", "", ""),
                new JadeEffectInfo("4no", "MUSIC", "", ""),
                new JadeEffectInfo("5danger", "MUSIC", "", ""),
                new JadeEffectInfo("6ok", "MUSIC", "", ""),
                //@on
        };
    }
}
