/*
 * Lists the scene's sound effects, all of type MUSIC, each as a key, a path and a note. Five
 * entries have a path and the rest leave it empty. OScene26World uses them by key. It creates
 * bg_idle_night and bg_idle_forest_1 in start and starts bgm_v1_431 when the sponge game is set
 * up. It plays touch_down_5 when the sponge is pressed, creates brush_5 while dragging and stops
 * it on release. It plays right_answer_1 when the game completes.
 */
package com.obmebex.ai.obteno.game.o.scene26;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        this.data = new JadeEffectInfo[] {
            new JadeEffectInfo("bg_idle_night", "MUSIC", "/audio/effect/bg_idle_night.mp3", "背景循环") ,
            new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环") ,
            new JadeEffectInfo("action_5", "MUSIC", "", "") ,
            new JadeEffectInfo("action_4", "MUSIC", "", "") ,
            new JadeEffectInfo("fairy_jump", "MUSIC", "", "") ,
            new JadeEffectInfo("fairy_jump_1", "MUSIC", "", "") ,
            new JadeEffectInfo("fireworks_start", "MUSIC", "", "") ,
            new JadeEffectInfo("put_down_photos", "MUSIC", "", "") ,
            new JadeEffectInfo("transition_in", "MUSIC", "", "") ,
            new JadeEffectInfo("truck_out", "MUSIC", "", "") ,
            new JadeEffectInfo("game_1_finish", "MUSIC", "", "") ,
            new JadeEffectInfo("game_1_start", "MUSIC", "", "") ,
            new JadeEffectInfo("brush_5", "MUSIC", "", "刷子，循环") ,
            new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击刷子") ,
            new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "水擦完瞬间播放") ,
            new JadeEffectInfo("1zhaodaol", "MUSIC", "", "") ,
            new JadeEffectInfo("bgm_v1_431", "MUSIC", "/audio/bgm/bgm_v1_431.mp3", "擦车游戏在这里o_scene26_3_yangyang开始播放") ,
            new JadeEffectInfo("3ending", "MUSIC", "", "")
        };
    }

}
