/*
 * Lists the sound effects for scene r.scene22, pairing each key with a kind and with path and
 * label fields.
 */
package com.obmebex.ai.obteno.game.r.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效
 *
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // bg_idle_water, the only entry with a path and label filled in, is the key
        // RScene22World.start passes to createAudio.
        data = new JadeEffectInfo[]{
                // 环境音效
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),

                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("4zhongyu", "MUSIC", "", ""),
                new JadeEffectInfo("5zhuanc", "MUSIC", "", "")
        };
    }

}
