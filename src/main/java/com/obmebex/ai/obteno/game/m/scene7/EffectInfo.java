/*
 * Lists the scene7 sound effects and background music by name, each with an optional path and
 * note.
 */
package com.obmebex.ai.obteno.game.m.scene7;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // All 15 entries use the "MUSIC" kind. Only zoom_11, stone_rotate_2, celebrate_3 and
        // bgm_v1_224 give a path, under /audio/effect or /audio/bgm, and the rest leave it empty.
        // The note on stone_rotate_2 says the loop runs while the stone door turns and stops with
        // the animation. The note on bgm_v1_224 says the loop starts at voice line m_scene7_1b_z
        // and fades out before m_scene7_4_smallm.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("door_open", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_11", "MUSIC", "/audio/effect/zoom_11.mp3", ""),
                new JadeEffectInfo("finish", "MUSIC", "", ""),
                new JadeEffectInfo("match", "MUSIC", "", ""),
                new JadeEffectInfo("1_start", "MUSIC", "", ""),
                new JadeEffectInfo("1_fail", "MUSIC", "", ""),
                new JadeEffectInfo("click", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("stone_rotate_2", "MUSIC", "/audio/effect/stone_rotate_2.mp3", "石门旋转，循环，动画停音效就停"),
                new JadeEffectInfo("stone_hint", "MUSIC", "", ""),
                new JadeEffectInfo("stone_disappear", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_3", "MUSIC", "/audio/effect/celebrate_3.mp3", ""),
                new JadeEffectInfo("bgm_v1_224", "MUSIC", "/audio/bgm/bgm_v1_224.mp3", "m_scene7_1b_z开始放；m_scene7_4_smallm前渐隐消失：循环"),
                new JadeEffectInfo("1end", "MUSIC", "", ""),
        };
    }
}
