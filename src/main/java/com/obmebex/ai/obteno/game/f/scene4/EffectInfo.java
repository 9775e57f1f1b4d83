/*
 * Lists the scene's sound effects and music by key, each with a kind (MUSIC or SOUND), an optional
 * file path and a note; the world plays them by key through createSoundNamed, playMusicNamed and
 * playEffectNamed.
 */
package com.obmebex.ai.obteno.game.f.scene4;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        // Entries with an empty path name no file here; wrong_1 and wrong_2 are chosen at random
        // by the wrong-bubble action, and bgm_v1_90 is started by the opening cutscene when the
        // f_scene4_1a_z audio event fires.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("right", "SOUND", "", "正确的泡泡瞬间播放"),
                new JadeEffectInfo("click", "SOUND", "", ""),

                new JadeEffectInfo("wrong_1", "MUSIC", "", "错误的泡泡瞬间播放，随机"),
                new JadeEffectInfo("wrong_2", "MUSIC", "", "错误的泡泡瞬间播放，随机"),

                new JadeEffectInfo("star", "MUSIC", "", ""),
                new JadeEffectInfo("run", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),

                new JadeEffectInfo("bgm_v1_90", "MUSIC", "/audio/bgm/bgm_v1_90.mp3", "f_scene4_1a_z开始时开始，yangyang_sound_7前结束（这个scene结尾会播放这个文件，在这之前结束BGM）"),
                new JadeEffectInfo("bubble_appear", "MUSIC", "", ""),
                new JadeEffectInfo("jump_1", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action_1", "MUSIC", "/audio/effect/yy_action_1.mp3", ""),
                new JadeEffectInfo("transition_1", "MUSIC", "/audio/effect/transition_1.mp3", ""),
        };

    }
}
