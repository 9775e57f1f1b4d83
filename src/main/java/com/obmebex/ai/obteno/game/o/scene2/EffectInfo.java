/*
 * Registers the sound effects and background music this scene plays by name, as six entries of
 * type MUSIC.
 */
package com.obmebex.ai.obteno.game.o.scene2;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo () {
        // Only touch_down_8 and bgm_v1_406 carry a file path, and the others are empty. The world
        // plays touch_down_8, match and bgm_v1_406 by these keys.
        data = new JadeEffectInfo[] {
                new JadeEffectInfo("2_fail", "MUSIC", "",""),
                new JadeEffectInfo("transition_in", "MUSIC", "",""),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3","点击选择"),
                new JadeEffectInfo("match", "MUSIC", "","选择正确的牌子瞬间"),
                new JadeEffectInfo("1kan", "MUSIC", "",""),
                new JadeEffectInfo("bgm_v1_406", "MUSIC", "/audio/bgm/bgm_v1_406.mp3","选车牌的游戏从这里开始o_scene2_3_yangyang放，一直放到场景结束"),
        };
    }
}
