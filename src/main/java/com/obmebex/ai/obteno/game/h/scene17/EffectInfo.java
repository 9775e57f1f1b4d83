/*
 * Lists the scene 17 sound effects and music by filling the inherited data array with
 * JadeEffectInfo records. Each record has a key, the type "MUSIC", a path and a note.
 */
package com.obmebex.ai.obteno.game.h.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only touch_down_7 and bgm_v1_167 carry a path and a note; the rest leave both empty. The
        // bgm note ties its start to voice line h_scene17_1_yangyang and its end to just before
        // h_scene17_3_z.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("cover", "MUSIC", "", ""),
                new JadeEffectInfo("honey_collect_1", "MUSIC", "", ""),
                new JadeEffectInfo("honey_collect_5", "MUSIC", "", ""),
                new JadeEffectInfo("pot_in", "MUSIC", "", ""),
                new JadeEffectInfo("pot_move", "MUSIC", "", ""),
                new JadeEffectInfo("shake", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_7", "MUSIC", "/audio/effect/touch_down_7.mp3", "点击小z"),
                new JadeEffectInfo("pot_out", "MUSIC", "", ""),
                new JadeEffectInfo("1look", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_167", "MUSIC", "/audio/bgm/bgm_v1_167.mp3", "h_scene17_1_yangyang开始时开始，h_scene17_3_z前结束"),
                new JadeEffectInfo("bubble", "MUSIC", "", "")
        };
    }
}
