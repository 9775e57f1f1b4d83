/*
 * Registers this scene's sound effects as MUSIC entries; some give a path under /audio and a note
 * on when the sound plays, others only an id.
 */
package com.obmebex.ai.obteno.game.k.scene27;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // bgm_v1_244's note starts it during voice line k_scene27_4_yangyang and ends it before
        // k_scene27_5a_all, and bg_idle_forest_1 is noted as the background loop. bomb_explode_2,
        // 4 and 5 with hit_1 to hit_5 are noted as eight numbered random picks for when a ball is
        // knocked away, each not repeating the previous one. bomb_explode_7, 1 and 3 are noted as
        // three random picks for a ball exploding and for the explosion on the character's right.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("1givein", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_244", "MUSIC", "/audio/bgm/bgm_v1_244.mp3", "k_scene27_4_yangyang中，人物名字开始时开始，k_scene27_5a_all前结束"),
                new JadeEffectInfo("2chase", "MUSIC", "", ""),
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bomb_explode_2", "MUSIC", "/audio/effect/bomb_explode_2.mp3", "小球被人弹飞瞬间：随机1：和前面不重复"),
                new JadeEffectInfo("bomb_explode_4", "MUSIC", "/audio/effect/bomb_explode_4.mp3", "小球被人弹飞瞬间：随机2：和前面不重复"),
                new JadeEffectInfo("bomb_explode_5", "MUSIC", "/audio/effect/bomb_explode_5.mp3", "小球被人弹飞瞬间：随机3：和前面不重复"),
                new JadeEffectInfo("hit_1", "MUSIC", "", "小球被人弹飞瞬间：随机4：和前面不重复"),
                new JadeEffectInfo("hit_2", "MUSIC", "", "小球被人弹飞瞬间：随机5：和前面不重复"),
                new JadeEffectInfo("hit_3", "MUSIC", "", "小球被人弹飞瞬间：随机6：和前面不重复"),
                new JadeEffectInfo("hit_4", "MUSIC", "", "小球被人弹飞瞬间：随机7：和前面不重复"),
                new JadeEffectInfo("hit_5", "MUSIC", "", "小球被人弹飞瞬间：随机8：和前面不重复"),
                new JadeEffectInfo("bomb_explode_7", "MUSIC", "/audio/effect/bomb_explode_7.mp3", "小球爆炸：随机1；阳阳右边爆炸：随机1"),
                new JadeEffectInfo("bomb_explode_1", "MUSIC", "/audio/effect/bomb_explode_1.mp3", "小球爆炸：随机2；阳阳右边爆炸：随机2"),
                new JadeEffectInfo("bomb_explode_3", "MUSIC", "/audio/effect/bomb_explode_3.mp3", "小球爆炸：随机3；阳阳右边爆炸：随机3"),
                new JadeEffectInfo("koala_run", "MUSIC", "", ""),
                new JadeEffectInfo("progress_in", "MUSIC", "", ""),
                new JadeEffectInfo("talk_effect", "MUSIC", "", ""),
                new JadeEffectInfo("yy_run", "MUSIC", "", ""),
        };
    }
}
