/*
 * Registers the sound table for game280: the constructor fills data with entries, each giving a
 * key, a kind (MUSIC or SOUND), a file path and a note in Chinese on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game280;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    
    public EffectInfo () {
        // MUSIC paths start with /audio/, while the two SOUND entries give bare file names. The
        // notes on the five vfx entries mark them as alternatives picked at random when the
        // speed-up key is tapped.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("bgm_v1_166", "MUSIC", "/audio/bgm/bgm_v1_166.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("run_others", "SOUND", "run_others.wav", "其他人跑：循环，动作停音效就停"),
                new JadeEffectInfo("run_yy", "SOUND", "run_yy.wav", "阳阳跑：循环，动作停音效就停；动作加速音效可变速"),

                new JadeEffectInfo("vfx_great", "MUSIC", "/audio/effect/vfx_great.mp3", "点击加速键瞬间：随机1"),
                new JadeEffectInfo("vfx_great_1", "MUSIC", "/audio/effect/vfx_great_1.mp3", "点击加速键瞬间：随机2"),
                new JadeEffectInfo("vfx_great_2", "MUSIC", "/audio/effect/vfx_great_2.mp3", "点击加速键瞬间：随机3"),
                new JadeEffectInfo("vfx_perfect", "MUSIC", "/audio/effect/vfx_perfect.mp3", "点击加速键瞬间：随机4"),
                new JadeEffectInfo("vfx_perfect_1", "MUSIC", "/audio/effect/vfx_perfect_1.mp3", "点击加速键瞬间：随机5"),
        };
    }
}
