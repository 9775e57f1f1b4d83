/*
 * Registers the sound effects that MScene14World plays and stops by name, including the
 * stone_rotate_1 and stone_rotate_2 loops built from "stone_rotate_" plus the stage index.
 */
package com.obmebex.ai.obteno.game.m.scene14;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only walk_1 and touch_down_stone give an mp3 path in their third argument; the other
        // entries leave it empty.
        this.data = new JadeEffectInfo[] {
                // 音效资源配置
                new JadeEffectInfo("celebrate_1", "MUSIC", "", ""),
				new JadeEffectInfo("zoom", "MUSIC", "", ""),
				new JadeEffectInfo("game_1_start", "MUSIC", "", ""),
				new JadeEffectInfo("door_open", "MUSIC", "", ""),
				new JadeEffectInfo("jump", "MUSIC", "", ""),
				new JadeEffectInfo("star_9", "MUSIC", "", ""),
				new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
				new JadeEffectInfo("game_2_start", "MUSIC", "", ""),
				new JadeEffectInfo("stone_rotate_1", "MUSIC", "", "第一层迷宫旋转：循环，动画停音效就停"),
                new JadeEffectInfo("stone_rotate_2", "MUSIC", "", "第二层迷宫旋转：循环，动画停音效就停"),
                new JadeEffectInfo("walk_1", "MUSIC", "/audio/effect/walk_1.mp3", "阳阳走动"),
                new JadeEffectInfo("touch_down_stone", "MUSIC", "/audio/effect/touch_down_stone.mp3", "点击选择"),
        };
    }
}
