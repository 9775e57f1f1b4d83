/*
 * Declares scene0b's sound entries: two background ambience files, a music track under /audio/bgm,
 * and two entries with empty paths, animation and 1fly_away. The world starts only the two
 * ambience IDs.
 */
package com.obmebex.ai.obteno.game.n.scene0b;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {


    public EffectInfo() {
        // 素材ID, 素材类型, 素材名称(必须带后缀), 类别(仅适用于音乐，可为空)
        data = new JadeEffectInfo[]{
				new JadeEffectInfo("bg_idle_water_6", "MUSIC", "/audio/effect/bg_idle_water_6.mp3", "背景循环"),
				new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
				new JadeEffectInfo("animation", "MUSIC", "", ""),
				new JadeEffectInfo("1fly_away", "MUSIC", "", ""),
				new JadeEffectInfo("bgm_v1_285", "MUSIC", "/audio/bgm/bgm_v1_285.mp3", ""),
        };
    }

}
