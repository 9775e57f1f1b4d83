/*
 * Lists the sound effects of scene 29 as JadeEffectInfo records with a key, a kind, a path and a
 * note, stored in the inherited data array when the constructor runs.
 */
package com.obmebex.ai.obteno.game.h.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Three entries, explode, vfx_light and fall_to, are of kind SOUND and the rest are MUSIC.
        // Five carry a path, four of them under /audio/. The notes are descriptions in Chinese;
        // the note on bgm_v1_173 gives its start and end by voice keys of VoiceInfo, so renaming
        // those keys leaves the note behind.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("hippo_attack", "MUSIC", "",
                        ""),

                new JadeEffectInfo("yy_attack", "MUSIC", "",
                        ""),

                new JadeEffectInfo("explode", "SOUND", "",
                        ""),

                new JadeEffectInfo("vfx_light", "SOUND", "",
                        ""),

                new JadeEffectInfo("fall_to", "SOUND", "",
                        "宝石下坠"),

                new JadeEffectInfo("swap", "MUSIC", "",
                        "字母交换位置"),

                new JadeEffectInfo("click", "MUSIC", "",
                        "点击宝石"),

                new JadeEffectInfo("lock", "MUSIC", "",
                        ""),

                new JadeEffectInfo("yy_action", "MUSIC", "/audio/effect/yy_action.mp3",
                        ""),

                new JadeEffectInfo("hippo_hit", "MUSIC", "",
                        ""),

                new JadeEffectInfo("yy_attack_1", "MUSIC", "",
                        ""),

                new JadeEffectInfo("yy_attack_2", "MUSIC", "",
                        ""),

                new JadeEffectInfo("bgm_v1_173", "MUSIC", "/audio/bgm/bgm_v1_173.mp3",
                        "h_scene29_1_yangyang开始时开始，h_scene29_6_yangyang前结束"),

                new JadeEffectInfo("1key", "MUSIC", "",
                        ""),

                new JadeEffectInfo("yy_magic", "MUSIC", "",
                        ""),

                new JadeEffectInfo("yy_attack_hint", "MUSIC", "",
                        ""),

                new JadeEffectInfo("bg_idle_desert", "MUSIC", "/audio/effect/bg_idle_desert.mp3",
                        "背景循环"),

                new JadeEffectInfo("music_readygo", "MUSIC", "readygo2.mp3",
                        ""),

                new JadeEffectInfo("sfx_readygo", "MUSIC", "/audio/effect/ready_go.mp3",
                        "")

        };
    }
}
