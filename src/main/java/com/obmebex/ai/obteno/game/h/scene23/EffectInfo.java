/*
 * Lists the scene23 sounds by name, each marked MUSIC with an optional file path and a note.
 * HScene23World plays three of them. bg_idle_bird_1 loops from start. rotate loops while the dot
 * moves and is stopped on a match, a fail or the cutscene_match event. bgm_v1_169 starts 1.2 s
 * into round two's start action. The world code does not reference the other names here.
 */
package com.obmebex.ai.obteno.game.h.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        super();
        // 建造
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("transition_in", "MUSIC", "", ""), 
            new JadeEffectInfo("put_down_photos", "MUSIC", "", ""), 
            new JadeEffectInfo("shake", "MUSIC", "/audio/effect/shake.mp3", ""), 
            new JadeEffectInfo("finish", "MUSIC", "", ""), 
            new JadeEffectInfo("door_open", "MUSIC", "", ""), 
            new JadeEffectInfo("fail", "MUSIC", "", ""), 
            new JadeEffectInfo("match", "MUSIC", "", ""), 
            new JadeEffectInfo("progress_1", "MUSIC", "", ""), 
            new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"), 
            new JadeEffectInfo("door_open_1", "MUSIC", "", ""), 
            new JadeEffectInfo("shake_1", "MUSIC", "/audio/effect/shake_1.mp3", ""), 
            new JadeEffectInfo("rotate", "MUSIC", "", "机关点转动循环；可以打断"), 
            new JadeEffectInfo("1lock", "MUSIC", "", ""), 
            new JadeEffectInfo("2right", "MUSIC", "", ""), 
            new JadeEffectInfo("bgm_v1_169", "MUSIC", "/audio/bgm/bgm_v1_169.mp3", "h_scene23_3_yangyang中，人物名字开始时开始（1.2秒），h_scene23_5_z前结束"), 
            new JadeEffectInfo("action_4", "MUSIC", "", ""), 
            new JadeEffectInfo("action_5", "MUSIC", "", ""), 
            new JadeEffectInfo("transition_out", "MUSIC", "", "")
        };
    }

}
