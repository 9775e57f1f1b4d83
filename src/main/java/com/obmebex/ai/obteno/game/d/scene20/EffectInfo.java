/*
 * Lists the scene's effect entries by name, type, file path and note; names such as touch_down_1,
 * paint_2, star_1, star_2 and bgm_v1_206 match the ones DScene20World plays. Every entry is MUSIC
 * except star, which is SOUND, and only touch_down_1, paint_2 and bgm_v1_206 carry a file path.
 */
package com.obmebex.ai.obteno.game.d.scene20;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {

        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("in", "MUSIC", "", ""),
                new JadeEffectInfo("bd_path_1_in", "MUSIC", "", ""),
                new JadeEffectInfo("bd_path_finish", "MUSIC", "", ""),
                new JadeEffectInfo("out", "MUSIC", "", ""),
                new JadeEffectInfo("happy", "MUSIC", "", ""),
                new JadeEffectInfo("star_1", "MUSIC", "", "虚线出现"),
                new JadeEffectInfo("touch_down_1", "MUSIC", "/audio/effect/touch_down_1.mp3", "点击"),
                new JadeEffectInfo("paint_2", "MUSIC", "/audio/effect/paint_2.mp3", "写字"),
                new JadeEffectInfo("star_2", "MUSIC", "", "写完一笔放一次"),
                new JadeEffectInfo("star", "SOUND", "", ""),
                new JadeEffectInfo("bgm_v1_206", "MUSIC", "/audio/bgm/bgm_v1_206.mp3", "d_scene20_2_yangyang开始时开始，d_scene20_6_z前结束"),
                new JadeEffectInfo("1laugh", "MUSIC", "", ""),
        };
    }
}
