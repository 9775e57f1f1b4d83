/*
 * Declares game274's background music and sound effects, each as a key, a kind, a path and a note
 * on when it plays.
 */
package com.obmebex.ai.obteno.game.review.game274;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效配置
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only train_idle is typed SOUND and given a bare file name, and its note ties its looping
        // to the train's movement; every other entry is MUSIC. Per their notes, coin_1 and coin_3
        // are layered and play together when a coin appears.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_101", "MUSIC", "/audio/bgm/bgm_v1_101.mp3", "游戏BGM：游戏开始放，游戏结束渐隐消失"),
                new JadeEffectInfo("order_in", "MUSIC","",""),
                new JadeEffectInfo("order_out", "MUSIC","",""),
                new JadeEffectInfo("button_match_6", "MUSIC","/audio/effect/button_match_6.mp3","点击牌子上的按钮"),
                new JadeEffectInfo("factory_effect", "MUSIC","",""),
                new JadeEffectInfo("switch", "MUSIC","","波动开关瞬间"),
                new JadeEffectInfo("button_match_17", "MUSIC","/audio/effect/button_match_17.mp3","点击火车出发点的按钮"),
                new JadeEffectInfo("train_idle", "SOUND","train_idle.wav","火车走循环：火车停音效就停"),
                new JadeEffectInfo("coin_1", "MUSIC","/audio/effect/coin_1.mp3","金币出现"),
                new JadeEffectInfo("coin_3", "MUSIC","/audio/effect/coin_3.mp3","金币出现，和上面的叠加一起放"),
                new JadeEffectInfo("pile_coal_effect", "MUSIC","","coal装车瞬间"),
                new JadeEffectInfo("pile_oil_effect", "MUSIC","","oil装车瞬间"),
                new JadeEffectInfo("pile_wood_effect", "MUSIC","","wood装车瞬间"),
        };
    }

}
