/*
 * Declares the sound effects and music of scene six as JadeEffectInfo entries, each with a key, a
 * kind, a file path and a note. Only cart_idle is a SOUND, and several MUSIC entries have an empty
 * path.
 */
package com.obmebex.ai.obteno.game.u.scene6;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    {
        // The last field is only a note on when each entry plays: cart_idle loops while the cart
        // runs and stops when it leaves the track, and the three yangyang_sound entries play with
        // fail, one of them chosen at random.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("cart_idle", "SOUND", "/audio/effect/cart_idle.wav", "矿车前进：循环：脱离轨道就停"),
                new JadeEffectInfo("jump", "MUSIC", "", "点击跳跃"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "跳跃后落地瞬间"),
                new JadeEffectInfo("fail", "MUSIC", "", "矿车撞上障碍物瞬间播放"),
                new JadeEffectInfo("yangyang_sound_8", "MUSIC", "/audio/effect/yangyang_sound_8.mp3", "和fail同时放：随机1"),
                new JadeEffectInfo("yangyang_sound_9", "MUSIC", "/audio/effect/yangyang_sound_9.mp3", "和fail同时放：随机2"),
                new JadeEffectInfo("yangyang_sound_10", "MUSIC", "/audio/effect/yangyang_sound_10.mp3", "和fail同时放：随机3"),
                new JadeEffectInfo("speed", "MUSIC", "", "冲上圆形轨道瞬间+最后下坡瞬间：和cart_idle叠加"),
                new JadeEffectInfo("protecting_1", "MUSIC", "/audio/effect/protecting_1.mp3", "魔法护盾出现"),
                new JadeEffectInfo("cart_hint", "MUSIC", "", ""),
                new JadeEffectInfo("drop", "MUSIC", "", "掉下悬崖瞬间"),
                new JadeEffectInfo("protecting_disappear", "MUSIC", "", "魔法护盾消失"),
                new JadeEffectInfo("bgm_v1_382", "MUSIC", "/audio/bgm/bgm_v1_382.mp3", "跑酷游戏在游戏一开始就播放"),
        };
    }
}
