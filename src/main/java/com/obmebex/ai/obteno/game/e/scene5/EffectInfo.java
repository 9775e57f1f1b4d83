/*
 * Lists the scene5 effect entries by key, type tag, path and note. The world code plays
 * touch_down_wood_5 and fall_to as sounds and bgm_v1_35 as music under these keys.
 */
package com.obmebex.ai.obteno.game.e.scene5;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only touch_down_wood_5 and bgm_v1_35 give a file path. Their notes place the wood sound
        // at selection and at demo moves, fall_to at release, and the music from 1.2 s into
        // e_scene5_3b_yangyang until just before e_scene5_5_z.
        this.data = new JadeEffectInfo[] {
                new JadeEffectInfo("guard_action", "MUSIC", "", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_wood_5", "SOUND", "/audio/effect/touch_down_wood_5.mp3", "点击选择；演示的时候移动瞬间"),
                new JadeEffectInfo("fall_to", "SOUND", "", "手放开的瞬间播放"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("hint", "SOUND", "", ""),
                new JadeEffectInfo("finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("third", "MUSIC", "", ""),
                new JadeEffectInfo("waving", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_35", "MUSIC", "/audio/bgm/bgm_v1_35.mp3", "e_scene5_3b_yangyang开始时开始（1.2秒），e_scene5_5_z前结束"),
                new JadeEffectInfo("look", "MUSIC", "", ""),
                new JadeEffectInfo("next", "MUSIC", "", ""),

        };
    }
}
