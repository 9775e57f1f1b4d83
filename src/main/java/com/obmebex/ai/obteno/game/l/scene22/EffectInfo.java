/*
 * Declares the audio for this scene as an instance-initializer table that is built after the
 * JadeEffectInfo constructor. Each entry gives a key, a playback kind, a path and a description.
 * Only bomb_idle uses the SOUND kind and a .wav file. Every other entry is MUSIC, with an .mp3
 * path or an empty one.
 */
package com.obmebex.ai.obteno.game.l.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    {
        // Effects sit under /audio/effect and the one background track sits under /audio/bgm. The
        // bomb_idle description says it loops and stops when the game ends. The bgm_v1_148
        // description ties it to the character-name step of the yangyang stage and ends it before
        // the fairy stage.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择怪物"),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("ball_match", "MUSIC", "", ""),
                new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "炸弹爆炸随机1"),
                new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "炸弹爆炸随机2"),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("gem_effect", "MUSIC", "", ""),
                new JadeEffectInfo("magic_tp_5", "MUSIC", "/audio/effect/magic_tp_5.mp3", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("start", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("bomb_idle", "SOUND", "/audio/effect/bomb_idle.wav", "炸弹引线：循环；游戏结束就停"),
                new JadeEffectInfo("celebrate_4", "MUSIC", "/audio/effect/celebrate_4.mp3", "胜利小精灵开始跳舞"),
                new JadeEffectInfo("1fourth", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_148", "MUSIC", "/audio/bgm/bgm_v1_148.mp3", "l_scene22_2_yangyang中，人物名字开始时开始（第1秒），l_scene22_4_fairy前结束"),
                new JadeEffectInfo("fairy_in", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_9", "MUSIC", "/audio/effect/select_in_9.mp3", ""),
        };
    }
}
