/*
 * Registers fifteen scene17 sound effects, all of type MUSIC, each with an optional file path and
 * an optional Chinese note.
 */
package com.obmebex.ai.obteno.game.v.scene17;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        // Paths vary in form. Most given paths are absolute under /audio/effect or /audio/bgm,
        // car_idle names a bare car_idle.wav, and several entries leave the path empty. The notes
        // mark the four transition entries as random choices 1 to 4 for the moment a snake and a
        // car meet. car_idle is noted as looping while the car moves, and bgm_v1_472 is noted to
        // play after the voice line v_scene17_4_driver1.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("car_in", "MUSIC", "", ""),
                new JadeEffectInfo("snake_appear", "MUSIC", "", "毒蛇复活瞬间"),
                new JadeEffectInfo("touch_down_38", "MUSIC", "/audio/effect/touch_down_38.mp3", "点击汽车"),
                new JadeEffectInfo("car_idle_hint", "MUSIC", "", ""),
                new JadeEffectInfo("transition", "MUSIC", "", "毒蛇和车碰一起瞬间：随机1"),
                new JadeEffectInfo("transition_1", "MUSIC", "/audio/effect/transition_1.mp3", "毒蛇和车碰一起瞬间：随机2"),
                new JadeEffectInfo("transition_4", "MUSIC", "/audio/effect/transition_4.mp3", "毒蛇和车碰一起瞬间：随机3"),
                new JadeEffectInfo("transition_6", "MUSIC", "/audio/effect/transition_6.mp3", "毒蛇和车碰一起瞬间：随机4"),
                new JadeEffectInfo("car_appear", "MUSIC", "", "车子复活瞬间"),
                new JadeEffectInfo("car_idle", "MUSIC", "car_idle.wav", "车子走动：循环，动作停音效就停"),
                new JadeEffectInfo("road_appear", "MUSIC", "", ""),
                new JadeEffectInfo("car_out", "MUSIC", "", ""),
                new JadeEffectInfo("5come", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_472", "MUSIC", "/audio/bgm/bgm_v1_472.mp3", "点蛇游戏在v_scene17_4_driver1说完后播放"),


        };
    }
}
