/*
 * Lists the sound effects for scene 29a: the constructor fills the inherited data field with
 * eighteen entries, each holding a key, a type, a file path and a note, and every entry is typed
 * "MUSIC".
 */
package com.obmebex.ai.obteno.game.l.scene29a;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置
 */
public class EffectInfo extends JadeEffectInfo {


    public EffectInfo() {
        // Seven keys have an empty path: the three attack keys, button_down_click, the two
        // transition keys and yy_action. The other eleven point under /audio/effect or /audio/bgm.
        // Notes are free text: the song note names the voice clips at which its playback starts
        // and ends. The four yangyang_sound notes describe a random, non-repeating rule for button
        // presses that this table only records and does not enforce.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_cutscene_1", "MUSIC", "/audio/bgm/bgm_2.mp3", "前奏背景音"),
                new JadeEffectInfo("attack_down_1", "MUSIC", "", ""),
                new JadeEffectInfo("attack_down_2", "MUSIC", "", ""),
                new JadeEffectInfo("attack_up_2", "MUSIC", "", ""),
                new JadeEffectInfo("button_down_click", "MUSIC", "", ""),
                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", ""),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", ""),


                new JadeEffectInfo("ready_go", "MUSIC", "/audio/effect/ready_go.mp3", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "", ""),
                new JadeEffectInfo("transition_out", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
                new JadeEffectInfo("song", "MUSIC", "/audio/bgm/bgm_54.mp3", "l_scene29a_7_yangyang开始时开始，l_scene29a_9_yangyang前结束"),

                new JadeEffectInfo("button_in", "MUSIC", "/audio/effect/button_in.mp3", ""),

                new JadeEffectInfo("yangyang_sound_3", "MUSIC", "/audio/effect/yangyang_sound_3.mp3",
                        "按按钮：随机1：不要连着放，按两三下放一次，不连着重复"),
                new JadeEffectInfo("yangyang_sound_5", "MUSIC", "/audio/effect/yangyang_sound_5.mp3",
                        "按按钮：随机2：不要连着放，按两三下放一次，不连着重复"),
                new JadeEffectInfo("yangyang_sound_6", "MUSIC", "/audio/effect/yangyang_sound_6.mp3",
                        "按按钮：随机3：不要连着放，按两三下放一次，不连着重复"),
                new JadeEffectInfo("yangyang_sound_7", "MUSIC", "/audio/effect/yangyang_sound_7.mp3",
                        "按按钮：随机4：不要连着放，按两三下放一次，不连着重复"),
        };
    }

}
