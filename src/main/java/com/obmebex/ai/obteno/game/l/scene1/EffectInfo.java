/*
 * Lists the sound effects of the l.scene1 scene: the constructor fills the inherited data array
 * with thirty-five entries, each giving a key, a playback type, a file path and a note. Nine
 * entries name a file under /audio/effect or /audio/bgm, and the other twenty-six leave the path
 * empty. rotate_9 is the only SOUND entry and the only .wav file; every other entry is MUSIC.
 */
package com.obmebex.ai.obteno.game.l.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Eight entries carry a Chinese note describing when they play: touch_down_7 for tapping a
        // bubble, the two bg_idle entries as background loops, rotate_9 as a loopable portal
        // rotation, right_answer_1 at the moment each portal turn completes, and select_in_5 as a
        // bubble leaving the envelope. bgm_v1_134 and 8next tie their start to other named clips.
        // 8next has a note but an empty path, and magic_tp_22 and wrong_answer_8 have paths but
        // empty notes.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("touch_down_7", "MUSIC", "/audio/effect/touch_down_7.mp3", "点击泡泡"),
                	new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                	new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("door_finish", "MUSIC", "", ""),
                new JadeEffectInfo("door_match", "MUSIC", "", ""),
                new JadeEffectInfo("effect", "MUSIC", "", ""),
                new JadeEffectInfo("letter_effect_1", "MUSIC", "", ""),
                new JadeEffectInfo("letter_effect_2", "MUSIC", "", ""),
                new JadeEffectInfo("letter_effect_3", "MUSIC", "", ""),
                new JadeEffectInfo("letter_in", "MUSIC", "", ""),
                new JadeEffectInfo("letter_open", "MUSIC", "", ""),
                new JadeEffectInfo("letter_shake", "MUSIC", "", ""),
                	new JadeEffectInfo("magic_tp_22", "MUSIC", "/audio/effect/magic_tp_22.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("select_in", "MUSIC", "", ""),
                new JadeEffectInfo("shake", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                	new JadeEffectInfo("wrong_answer_8", "MUSIC", "/audio/effect/wrong_answer_8.mp3", ""),
                	new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "旋转完传送门每一圈的瞬间播放"),
                	new JadeEffectInfo("rotate_9", "SOUND", "/audio/effect/rotate_9.wav", "旋转传送门，可循环"),
                	new JadeEffectInfo("select_in_5", "MUSIC", "/audio/effect/select_in_5.mp3", "泡泡从信封里出来"),
                new JadeEffectInfo("1arrive", "MUSIC", "", ""),
                new JadeEffectInfo("2bgm", "MUSIC", "", ""),
                new JadeEffectInfo("3ok", "MUSIC", "", ""),
                	new JadeEffectInfo("bgm_v1_134", "MUSIC", "/audio/bgm/bgm_v1_134.mp3", "l_scene1_5_yangyang开始时开始，l_scene1_7_z前结束"),
                new JadeEffectInfo("4ill", "MUSIC", "", ""),
                new JadeEffectInfo("5help", "MUSIC", "", ""),
                new JadeEffectInfo("6ok", "MUSIC", "", ""),
                new JadeEffectInfo("7yi", "MUSIC", "", ""),
                	new JadeEffectInfo("8next", "MUSIC", "", "l_scene1_game2_right1_yangyang开始时开始，音效放完自动结束"),
                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("letter_move", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
        };

    }

}
