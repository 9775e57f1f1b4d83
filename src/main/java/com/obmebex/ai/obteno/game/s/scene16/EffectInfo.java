/*
 * Registers ten sound effects for scene 16, all of MUSIC kind with empty trailing arguments.
 */
package com.obmebex.ai.obteno.game.s.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    /**
     * Eight entries named for actions and zooms come first, then two more after a blank line.
     * action_4, action_5 and put_down_photos also appear in scene 14's list, and each scene
     * registers them separately.
     */
    public EffectInfo () {
        // 添加音效信息
        data = new JadeEffectInfo[]{
                // 名称，类型
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("star", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action", "MUSIC", "", ""),
                new JadeEffectInfo("yy_action_1", "MUSIC", "", ""),
                new JadeEffectInfo("zoom", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "", ""),

                new JadeEffectInfo("1gaod", "MUSIC", "", ""),
                new JadeEffectInfo("2jieshaoxingqiu", "MUSIC", "", ""),
        };
    }
}
