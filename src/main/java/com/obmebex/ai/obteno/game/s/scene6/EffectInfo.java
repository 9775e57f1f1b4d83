/*
 * Lists the sound effects for the s.scene6 laser and meteor game as JadeEffectInfo entries of kind
 * MUSIC. Each entry has a key, a path and a note. The constructor fills the inherited data array
 * once.
 */
package com.obmebex.ai.obteno.game.s.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Only right_answer_1 and bgm_v1_342 have paths. The notes say the first plays the instant
        // the stone game ends and the second plays from the start of the game. bg_idle is noted as
        // the scene loop. vfx_explode uses the same key as the explosion Spine asset.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),

                new JadeEffectInfo("action_5", "MUSIC", "", ""),

                new JadeEffectInfo("animation", "MUSIC", "", ""),

                new JadeEffectInfo("button_down", "MUSIC", "", ""),

                new JadeEffectInfo("button_up", "MUSIC", "", ""),

                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),

                new JadeEffectInfo("screen_appear", "MUSIC", "", ""),

                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

                new JadeEffectInfo("zoom_9", "MUSIC", "", ""),

                new JadeEffectInfo("fissure1_in", "MUSIC", "", ""),

                new JadeEffectInfo("other_stone_in_1", "MUSIC", "", ""),

                new JadeEffectInfo("s_stone_in", "MUSIC", "", ""),

                new JadeEffectInfo("vfx_explode", "MUSIC", "", ""),

                new JadeEffectInfo("button_match", "MUSIC", "", "点击按钮"),

                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "石块游戏结束瞬间播放"),

                new JadeEffectInfo("5disanguan", "MUSIC", "", ""),

                new JadeEffectInfo("6moni", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_342", "MUSIC", "/audio/bgm/bgm_v1_342.mp3", "激光打陨石游戏，游戏开始就放"),

                new JadeEffectInfo("8wa", "MUSIC", "", ""),

                new JadeEffectInfo("9womenxianzai", "MUSIC", "", ""),

                new JadeEffectInfo("bg_idle", "MUSIC", "", "场景循环"),

        };
    }

}
