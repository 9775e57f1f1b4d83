/*
 * Registers scene 8's sound effects and background music as JadeEffectInfo entries that
 * PScene8World looks up by key.
 */
package com.obmebex.ai.obteno.game.p.scene8;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // In PScene8World, start loops bg_idle_water. The puzzle's press handler loops flag_walk
        // and its release handler stops it. onSetup starts bgm_v1_308. The press handler first
        // checks findSoundByName, so only one flag_walk loop runs at a time.
        data = new JadeEffectInfo[]{
                // 背景
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("4_fail", "MUSIC", "", ""),
                new JadeEffectInfo("5_fail", "MUSIC", "", ""),
                new JadeEffectInfo("boat_in_5", "MUSIC", "/audio/effect/boat_in_5.mp3", ""),
                new JadeEffectInfo("boat_swim", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_1", "MUSIC", "/audio/effect/celebrate_1.mp3", ""),
                new JadeEffectInfo("flag_appear_3", "MUSIC", "/audio/effect/flag_appear_3.mp3", ""),
                new JadeEffectInfo("flag_walk", "MUSIC", "", "拖动旗子，循环"),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                // 效果音
                new JadeEffectInfo("1zheli", "MUSIC", "", ""),
                // BGM
                new JadeEffectInfo("bgm_v1_308", "MUSIC", "/audio/bgm/bgm_v1_308.mp3", "游戏BGM：语音：p_scene8_2_bigp开始放；p_scene8_4_z开始渐隐消失"),
        };
    }

}
