/*
 * Lists scene 29's seventeen effects. All are MUSIC except cart_idle, the only SOUND entry, which
 * has a wav path. Some entries give a file path and a note on when to play them; others leave both
 * blank.
 */
package com.obmebex.ai.obteno.game.u.scene29;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 游戏音效信息
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Given paths lie under /audio/effect, except bgm_v1_398 under /audio/bgm. The notes say
        // coin_1 and coin_2 are picked at random when the cart takes a coin, and cart_idle stops
        // when the cart stops. The background music starts after ready-go, once voice line
        // u_scene29_2_uncleu ends.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("game_finish", "MUSIC", "", ""),
            new JadeEffectInfo("game_hint", "MUSIC", "", ""),
            new JadeEffectInfo("click", "MUSIC", "", "点击小车"),
            new JadeEffectInfo("change", "MUSIC", "", ""),
            new JadeEffectInfo("coin_1", "MUSIC", "/audio/effect/coin_1.mp3", "小车吃到金币瞬间播放：随机1"),
            new JadeEffectInfo("coin_2", "MUSIC", "/audio/effect/coin_2.mp3", "小车吃到金币瞬间播放：随机2"),
            new JadeEffectInfo("cart_idle", "SOUND", "/audio/effect/cart_idle.wav", "小车前进idle：车停就停"),
            new JadeEffectInfo("hit", "MUSIC", "", ""),
            new JadeEffectInfo("flower_3_effect", "MUSIC", "", ""),
            new JadeEffectInfo("flower_4_effect", "MUSIC", "", ""),
            new JadeEffectInfo("shoot_4", "MUSIC", "/audio/effect/shoot_4.mp3", "发射炮弹"),
            new JadeEffectInfo("hit_shoot", "MUSIC", "", "炮弹击中小车后退播放"),
            new JadeEffectInfo("flower_1_effect", "MUSIC", "", ""),
            new JadeEffectInfo("flower_2_effect", "MUSIC", "", ""),
            new JadeEffectInfo("flower_6_effect", "MUSIC", "", ""),
            new JadeEffectInfo("progress_in_4", "MUSIC", "/audio/effect/progress_in_4.mp3", ""),
            new JadeEffectInfo("bgm_v1_398", "MUSIC", "/audio/bgm/bgm_v1_398.mp3", "颠倒矿车游戏 在u_scene29_2_uncleu说完，ready go 之后播放"),
        };
    }

}
