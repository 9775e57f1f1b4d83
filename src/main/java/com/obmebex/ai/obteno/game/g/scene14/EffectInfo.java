/*
 * Declares the named audio of scene 14, each entry with a kind, a path and a note. The world plays
 * several of them by these exact names: "bg_idle_forest_1" through createAudio, "bgm_v1_185"
 * through playMusicNamed, and "touch_down_20" and "wrong_answer_5" through createSoundNamed.
 * Renaming any of these here therefore needs the same change in GScene14World.
 */
package com.obmebex.ai.obteno.game.g.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();

        // Every entry is of kind MUSIC except "put_down_photos", which is SOUND. Only the entries
        // that give a path point under /audio/effect/ or /audio/bgm/.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bubble", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "SOUND", "", ""),
                new JadeEffectInfo("walk", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选择"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误摇一摇"),
                new JadeEffectInfo("1why", "MUSIC", "", ""),
                new JadeEffectInfo("2fly", "MUSIC", "", ""),
                new JadeEffectInfo("3yi", "MUSIC", "", ""),
                new JadeEffectInfo("4hi", "MUSIC", "", ""),
                new JadeEffectInfo("5yes", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_185", "MUSIC", "/audio/bgm/bgm_v1_185.mp3", "g_scene14_3_yangyang中，人物名字开始时开始（2秒），g_scene14_5_z前结束"),
                new JadeEffectInfo("6next", "MUSIC", "", ""),
                new JadeEffectInfo("z_action", "MUSIC", "", ""),
                new JadeEffectInfo("hint", "MUSIC", "", ""),

                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", ""),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", ""),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", ""),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", ""),
                new JadeEffectInfo("bush_click", "MUSIC", "", "")
        };

    }
}
