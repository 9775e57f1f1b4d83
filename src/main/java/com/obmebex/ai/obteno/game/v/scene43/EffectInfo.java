/*
 * Lists the sound effects for scene 43. Most paths lie under /audio/effect and one lies under
 * /audio/bgm. The description strings sort the entries into groups: a tap sound, three alternates
 * for a wrong pattern, eight alternates for a correct placement into a dashed box, two
 * bus-departure sounds, and the game music.
 */
package com.obmebex.ai.obteno.game.v.scene43;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // Entries with an empty path, such as 1_match and bus_out_1, still hold a key and a
        // numbered place in their group. For example, right_answer_2 is alternate 2 and 4_match is
        // alternate 8 of the correct-placement set. bus_out_2 is marked for the last departure,
        // and both bus_out sounds play from the moment the lights come on. The bgm_v1_486
        // description says it begins after v_scene43_1_volunteer finishes.
        data = new JadeEffectInfo[] {
        	new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
            new JadeEffectInfo("bus_in", "MUSIC", "",""),
            new JadeEffectInfo("wood_in_1", "MUSIC", "/audio/effect/wood_in_1.mp3",""),
            new JadeEffectInfo("wood_out_1", "MUSIC", "/audio/effect/wood_out_1.mp3",""),
            new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3","点击图案"),
            new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3","图案错误摇一摇：随机1"),
            new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3","图案错误摇一摇：随机2"),
            new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_17.mp3","图案错误摇一摇：随机3"),
            new JadeEffectInfo("1_match", "MUSIC", "","图片正确放到虚线框瞬间：随机1"),
            new JadeEffectInfo("right_answer_2", "MUSIC", "/audio/effect/right_answer_2.mp3","图片正确放到虚线框瞬间：随机2"),
            new JadeEffectInfo("right_answer_16", "MUSIC", "/audio/effect/right_answer_16.mp3","图片正确放到虚线框瞬间：随机3"),
            new JadeEffectInfo("right_answer_9", "MUSIC", "/audio/effect/right_answer_9.mp3","图片正确放到虚线框瞬间：随机4"),
            new JadeEffectInfo("2_match", "MUSIC", "","图片正确放到虚线框瞬间：随机5"),
            new JadeEffectInfo("right_answer_8", "MUSIC", "/audio/effect/right_answer_8.mp3","图片正确放到虚线框瞬间：随机6"),
            new JadeEffectInfo("3_match", "MUSIC", "","图片正确放到虚线框瞬间：随机7"),
            new JadeEffectInfo("4_match", "MUSIC", "","图片正确放到虚线框瞬间：随机8"),
            new JadeEffectInfo("bus_out_1", "MUSIC", "","车灯亮车出去：从灯亮瞬间播放"),
            new JadeEffectInfo("bus_out_2", "MUSIC", "","最后一次车灯亮车出去：从灯亮瞬间播放"),
            new JadeEffectInfo("walk_in", "MUSIC", "",""),
            new JadeEffectInfo("bgm_v1_486", "MUSIC", "/audio/bgm/bgm_v1_486.mp3","装饰车游戏 在v_scene43_1_volunteer说完后开始播放"),
        };
    }
}
