/*
 * Registers two sound effects for scene 15, both of MUSIC kind, with empty strings for the
 * remaining arguments.
 */
package com.obmebex.ai.obteno.game.s.scene15;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo () {
        // 添加音效信息
        data = new JadeEffectInfo[]{
                // 名称，类型
                new JadeEffectInfo("rocket_launching", "MUSIC", "", ""),
                new JadeEffectInfo("6zhuanchang", "MUSIC", "", ""),
        };
    }
}
