/*
 * Lists the sound effect and music entries for this scene by id. OScene23World starts
 * "bg_idle_water_2" in start() and plays "bgm_v1_423" when the first ProgressTask defines its
 * actions.
 */
package com.obmebex.ai.obteno.game.o.scene23;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Only "bg_idle_water_2" and "bgm_v1_423" give a file path. The other rows pass an empty
        // third argument, and all but "robotic_arm" also pass an empty fourth argument.
        data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3", "背景循环"),
            new JadeEffectInfo("mechanical_claw_appear", "MUSIC", "", ""),
            new JadeEffectInfo("mechanical_claw_disappear", "MUSIC", "", ""),
            new JadeEffectInfo("roller_coaster_out", "MUSIC", "", ""),
            new JadeEffectInfo("submarine_in", "MUSIC", "", ""),
            new JadeEffectInfo("submarine_out", "MUSIC", "", ""),
            new JadeEffectInfo("robotic_arm", "MUSIC", "", "拖动机械臂，重新点击的时候从头开始放"),
            new JadeEffectInfo("1_1_match", "MUSIC", "", ""),
            new JadeEffectInfo("1_3_match", "MUSIC", "", ""),
            new JadeEffectInfo("grab_fail", "MUSIC", "", ""),
            new JadeEffectInfo("grab_match", "MUSIC", "", ""),
            new JadeEffectInfo("submarine_idle", "MUSIC", "", ""),
            new JadeEffectInfo("1hail", "MUSIC", "", ""),
            new JadeEffectInfo("bgm_v1_423", "MUSIC", "/audio/bgm/bgm_v1_423.mp3", "抓垃圾游戏从这里“来找到垃圾点一点，用机器手把它们清除掉, Can you remove all the rubbish?”开始播放"),
            new JadeEffectInfo("3kan", "MUSIC", "", ""),
            new JadeEffectInfo("4wenhao", "MUSIC", "", ""),
        };
    }
}
