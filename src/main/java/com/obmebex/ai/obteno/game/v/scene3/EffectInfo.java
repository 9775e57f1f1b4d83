/*
 * Lists scene 3's sound effects as JadeEffectInfo records of key, kind MUSIC, file path and a
 * Chinese note, stored in the inherited data array on construction. The notes group them by moment
 * in the vegetable-selling game: background loops, taps on lettuce, broccoli, tomatoes and letter
 * cards, wrong-answer shakes, items landing in the bag, and the V card sticking to the bag. The
 * note on bgm_v1_463 starts it at the voice line keyed v_scene3_3_customer1.
 */
package com.obmebex.ai.obteno.game.v.scene3;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The notes number the wrong-answer and match sounds as random alternatives, for example
        // three for tomato shakes and two for broccoli landing in the bag. The tomato, lettuce and
        // broccoli match sounds have empty paths. game_1_finish, bag_match, the two coin sounds
        // and the three digit-prefixed keys have neither a path nor a note.
        data = new JadeEffectInfo[]{

                new JadeEffectInfo("bg_idle_forest_1", "MUSIC", "/audio/effect/bg_idle_forest_1.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_water", "MUSIC", "/audio/effect/bg_idle_water.mp3", "背景循环"),
                new JadeEffectInfo("bg_idle_boat_3", "MUSIC", "/audio/effect/bg_idle_boat_3.mp3", "背景循环"),
                new JadeEffectInfo("touch_down_tree_01", "MUSIC", "/audio/effect/touch_down_tree_01.mp3", "点击生菜和西兰花"),
                new JadeEffectInfo("touch_down_34", "MUSIC", "/audio/effect/touch_down_34.mp3", "点击西红柿"),
                new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "生菜和西兰花错误摇一摇"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "西红柿错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_20", "MUSIC", "/audio/effect/wrong_answer_20.mp3", "西红柿错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_26", "MUSIC", "/audio/effect/wrong_answer_26.mp3", "西红柿错误摇一摇：随机3"),
                new JadeEffectInfo("tomato_match", "MUSIC", "", "正确西红柿到袋子瞬间"),
                new JadeEffectInfo("lettuce_match_1", "MUSIC", "", "正确生菜到袋子瞬间：随机1"),
                new JadeEffectInfo("lettuce_match_2", "MUSIC", "", "正确生菜到袋子瞬间：随机2"),
                new JadeEffectInfo("lettuce_match_3", "MUSIC", "", "正确生菜到袋子瞬间：随机3"),
                new JadeEffectInfo("broccoli_match_1", "MUSIC", "", "正确西兰花到袋子瞬间：随机1"),
                new JadeEffectInfo("broccoli_match_2", "MUSIC", "", "正确西兰花到袋子瞬间：随机2"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击字母卡片"),
                new JadeEffectInfo("wrong_answer_25", "MUSIC", "/audio/effect/wrong_answer_25.mp3", "卡片错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "卡片错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_22", "MUSIC", "/audio/effect/wrong_answer_22.mp3", "卡片错误摇一摇：随机3"),
                new JadeEffectInfo("touch_down_37", "MUSIC", "/audio/effect/touch_down_37.mp3", "V的卡片贴到袋子瞬间"),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("bag_match", "MUSIC", "", ""),
                new JadeEffectInfo("coin_match_1", "MUSIC", "", ""),
                new JadeEffectInfo("coin_match_2", "MUSIC", "", ""),
                new JadeEffectInfo("bgm_v1_463", "MUSIC", "/audio/bgm/bgm_v1_463.mp3", "卖蔬菜游戏在v_scene3_3_customer1开始播放"),

                new JadeEffectInfo("8energycardin", "MUSIC", "", ""),
                new JadeEffectInfo("9energycardout", "MUSIC", "", ""),
                new JadeEffectInfo("10yaod", "MUSIC", "", ""),
        };
    }

}
