/*
 * Lists the scene's sound effects as key, type, path and note, with every entry typed MUSIC;
 * DScene19World looks entries up by key through createSoundNamed.
 */
package com.obmebex.ai.obteno.game.d.scene19;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 资源对应表
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // Only bg_idle_water, bg_idle_bird_1 and touch_down_12 carry a file path and note here,
        // and these are the three keys DScene19World requests. The first two loop from start, and
        // touch_down_12 is requested on each press during a round.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_4", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_2", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_12", "MUSIC", "/audio/effect/touch_down_12.mp3", "点击选择"),

                new JadeEffectInfo("dog_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_1_prepare", "MUSIC", "", ""),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("dog_action_5", "MUSIC", "", ""),

                new JadeEffectInfo("1here", "MUSIC", "", ""),
                new JadeEffectInfo("2look", "MUSIC", "", ""),

        };
    }
}
