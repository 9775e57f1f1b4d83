/*
 * Registers the scene39 sound effects by key, mixing MUSIC and SOUND entries. Several entries have
 * no file path, and the Chinese notes describe when each effect plays.
 */
package com.obmebex.ai.obteno.game.x.scene39;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环"),
            new JadeEffectInfo("dinosaur_run_idle", "SOUND", "dinosaur_run_idle.wav", "恐龙跑：循环，动作停音效就停"),
            new JadeEffectInfo("yy_run_idle", "SOUND", "yy_run_idle.wav", "阳阳跑：循环，动作停音效就停"),
            new JadeEffectInfo("dinosaur_in_hint", "MUSIC", "", ""),
            new JadeEffectInfo("yy_in_hint", "MUSIC", "", ""),
            new JadeEffectInfo("dinosaur_sound", "MUSIC", "", ""),
            
            new JadeEffectInfo("select_out_5", "MUSIC", "/audio/effect/select_out_5.mp3", ""),
            
            new JadeEffectInfo("bomb_appear", "MUSIC", "/audio/effect/bomb_appear.mp3", ""),
            new JadeEffectInfo("bomb_idle", "SOUND", "/audio/effect/bomb_idle.wav", "炸弹引线：循环，出现炸弹才放"),
            new JadeEffectInfo("bomb_explode_11", "MUSIC", "/audio/effect/bomb_explode_11.mp3", ""),
            new JadeEffectInfo("yy_down", "MUSIC", "", ""),
            
            new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "阳阳摔倒瞬间：随机1"),
            new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "阳阳摔倒瞬间：随机2"),
            new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "阳阳摔倒瞬间：随机3"),
            
            new JadeEffectInfo("jump_3", "MUSIC", "/audio/effect/jump_3.mp3", "点击阳阳跳"),
            new JadeEffectInfo("fall_to", "MUSIC", "", "阳阳跳起后落地瞬间"),
            new JadeEffectInfo("stone_effect", "MUSIC", "", ""),
        };
    }

}
