/*
 * Names this scene's sound effects, all of kind MUSIC. Only two carry a file path:
 * "bg_idle_bird_1", which OScene1World.start creates, and "bgm_v1_405", which the bus sign find
 * stage plays. The rest have empty path and note strings.
 */
package com.obmebex.ai.obteno.game.o.scene1;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The note on "bgm_v1_405" ties it to line "o_scene1_6_yangyang".
        // BusSignFindStage.setupStage plays that music just before the line is spoken.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_bird_1", "MUSIC", "/audio/effect/bg_idle_bird_1.mp3", "背景循环"),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("2_fail", "MUSIC", "", ""),
                new JadeEffectInfo("3_fail", "MUSIC", "", ""),
                new JadeEffectInfo("6_fail", "MUSIC", "", ""),
                new JadeEffectInfo("celebrate_3", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("transition_in", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_9", "MUSIC", "", ""),
                new JadeEffectInfo("zoom_11", "MUSIC", "", ""),
                new JadeEffectInfo("hint", "MUSIC", "", ""),
                new JadeEffectInfo("12fangd", "MUSIC", "", ""),
                new JadeEffectInfo("13jies", "MUSIC", "", ""),
                new JadeEffectInfo("14tis", "MUSIC", "", ""),
                new JadeEffectInfo("15meiwent", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_405", "MUSIC", "/audio/bgm/bgm_v1_405.mp3", "找公交车游戏在o_scene1_6_yangyang这里开始播放"),
                new JadeEffectInfo("17jies", "MUSIC", "", ""),
        };
    }

}
