/*
 * Registers the sound ids this scene uses. YScene20World plays touch_down_27 when the disk is
 * pressed and fall_to when the disk returns after a wrong drop; select_in and match are also
 * listed.
 */
package com.obmebex.ai.obteno.game.y.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 在这里登录用到的所有音效，方便管理
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("select_in", "MUSIC", "", ""),

                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击选择香料芝士"),
                new JadeEffectInfo("fall_to", "MUSIC", "", "香料芝士错误回到原处瞬间"),
                new JadeEffectInfo("match", "MUSIC", "", ""),

        };
    }

}
