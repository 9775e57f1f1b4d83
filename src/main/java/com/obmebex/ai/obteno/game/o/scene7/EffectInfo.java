/*
 * Registers the named sounds of the scene-7 game, each as a MUSIC entry. The name is the key that
 * world code passes to createAudio, playMusicNamed or createSoundNamed.
 */
package com.obmebex.ai.obteno.game.o.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bg_idle_bird, touch_down_paper and bgm_v1_409 carry a file path and a note.
        // OScene7World.start creates bg_idle_bird. touch_down_paper plays on each photo press, and
        // bgm_v1_409 starts when the photo-matching stage sets up.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", "背景循环"),
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("camera_animation", "MUSIC", "", ""),
                new JadeEffectInfo("camera_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("light_open", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("paper_return", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action_2", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action_3", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击照片"),
                new JadeEffectInfo("1wa", "MUSIC", "", ""),
                new JadeEffectInfo("2heying", "MUSIC", "", ""),
                new JadeEffectInfo("3chux", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_409", "MUSIC", "/audio/bgm/bgm_v1_409.mp3", "选照片游戏 从这里o_scene7_6_yangyang开始播放"),
                new JadeEffectInfo("5qukan", "MUSIC", "", ""),
        };
    }
}
