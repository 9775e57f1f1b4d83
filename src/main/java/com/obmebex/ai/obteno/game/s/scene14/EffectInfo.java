/*
 * Registers the sound-effect names for the s.scene14 scene, each marked with the MUSIC kind and
 * empty trailing fields.
 */
package com.obmebex.ai.obteno.game.s.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    /**
     * Eight entries in two groups: six named by action first, then two more after a blank line.
     */
    public EffectInfo () {
        // 添加音效信息
        data = new JadeEffectInfo[]{
                // 名称，类型
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("card_move_1", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("walk_in", "MUSIC", "", ""),

                new JadeEffectInfo("4nenglkapchux", "MUSIC", "", ""),
                new JadeEffectInfo("5nenglkapshoux", "MUSIC", "", ""),
        };
    }
}
