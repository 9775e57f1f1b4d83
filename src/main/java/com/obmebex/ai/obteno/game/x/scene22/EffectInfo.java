/*
 * Registers the sound names this scene plays, such as nail_in and light_open from the nail game
 * and the forest loop that start() begins.
 */
package com.obmebex.ai.obteno.game.x.scene22;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only bg_idle_forest_1 gives a file path; the others leave it empty. The last field holds
        // Chinese notes, for example on when light_open and nail_in should sound.
        data = new JadeEffectInfo[]{
            new JadeEffectInfo("box_crash", "MUSIC", "", ""),
            new JadeEffectInfo("box_in", "MUSIC", "", ""),
            new JadeEffectInfo("box_out", "MUSIC", "", ""),
            new JadeEffectInfo("box_timeout", "MUSIC", "", ""),
            new JadeEffectInfo("fairy_appear", "MUSIC", "", ""),
            new JadeEffectInfo("hammer_effect", "MUSIC", "", ""),
            new JadeEffectInfo("light_open", "MUSIC", "", "成功灯亮瞬间播放"),
            new JadeEffectInfo("nail_appear", "MUSIC", "", ""),
            new JadeEffectInfo("nail_in", "MUSIC", "", "箱子上出现钉子瞬间播放"),
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("walk_in", "MUSIC", "", ""),
            new JadeEffectInfo("walk_out", "MUSIC", "", "")
        };
    }
}
