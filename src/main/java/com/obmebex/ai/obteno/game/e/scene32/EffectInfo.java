/*
 * Lists the scene's sound and music entries by name, kind, file path and note. The world fetches
 * bg_idle_water_11 by name and loops it as the background, plays touch_down_stone_5 when stones
 * are touched, and starts bgm_v1_58 as the puzzle's music. Only these three entries give a file
 * path.
 */
package com.obmebex.ai.obteno.game.e.scene32;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_water_11", "SOUND", "/audio/effect/bg_idle_water_11.wav", "背景循环"),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("door_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_stone_5", "SOUND", "/audio/effect/touch_down_stone_5.mp3", "点击石块"),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("stone_6", "MUSIC", "", ""),
                new JadeEffectInfo("walk", "MUSIC", "", ""),
                new JadeEffectInfo("walk_out", "MUSIC", "", ""),
                new JadeEffectInfo("1move", "MUSIC", "", ""),
                new JadeEffectInfo("2yi", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_58", "MUSIC", "/audio/bgm/bgm_v1_58.mp3",
                        "e_scene32_6_yangyang中，人物名字开始时开始，e_scene32_7a_z前结束"),
                new JadeEffectInfo("3letsgo", "MUSIC", "", ""),
        };
    }
}
