/*
 * Declares named sound entries, each of kind MUSIC with a file path and a note, and the world
 * plays several of them by these names.
 */
package com.obmebex.ai.obteno.game.review.game324;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {
    public EffectInfo() {
        super();
        // These are the entries the world draws on. bgm_v1_229 starts in startLevel.
        // touch_down_20, 26 and 27 are the random press sounds. wrong_answer_11,
        // touch_down_stone_7 and touch_down_stone_1 are the wrong-drop sounds for tag 5, and
        // wrong_answer_5 and wrong_answer_23 serve every other tag. 1_match, 3_match to 6_match
        // and touch_down_stone_2 are the landing sounds picked in getMatchSound.
        this.data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_229", "MUSIC", "/audio/bgm/bgm_v1_229.mp3", "游戏BGM"),
                new JadeEffectInfo("book_in", "MUSIC", "", ""),
                new JadeEffectInfo("book_open", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_15", "MUSIC", "/audio/effect/select_in_15.mp3", "第一轮选项上来瞬间播放；第二轮选项上来不放"),
                new JadeEffectInfo("1_match", "MUSIC", "", "国旗：放上去瞬间"),
                new JadeEffectInfo("touch_down_stone_2", "MUSIC", "/audio/effect/touch_down_stone_2.mp3", "城堡广场：放上去瞬间"),
                new JadeEffectInfo("3_match", "MUSIC", "", "雕塑：放上去瞬间"),
                new JadeEffectInfo("4_match", "MUSIC", "", "甜甜圈：放上去瞬间"),
                new JadeEffectInfo("5_match", "MUSIC", "", "哥白尼：放上去瞬间"),
                new JadeEffectInfo("6_match", "MUSIC", "", "肖邦：放上去瞬间"),
                new JadeEffectInfo("touch_down_20", "MUSIC", "/audio/effect/touch_down_20.mp3", "点击选项：随机1"),
                new JadeEffectInfo("touch_down_26", "MUSIC", "/audio/effect/touch_down_26.mp3", "点击选项：随机2"),
                new JadeEffectInfo("touch_down_27", "MUSIC", "/audio/effect/touch_down_27.mp3", "点击选项：随机3"),
                new JadeEffectInfo("wrong_answer_11", "MUSIC", "/audio/effect/wrong_answer_11.mp3", "城堡和雕塑：错误摇一摇：随机1"),
                new JadeEffectInfo("touch_down_stone_7", "MUSIC", "/audio/effect/touch_down_stone_7.mp3", "城堡和雕塑：错误摇一摇：随机2"),
                new JadeEffectInfo("touch_down_stone_1", "MUSIC", "/audio/effect/touch_down_stone_1.mp3", "城堡和雕塑：错误摇一摇：随机3"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "其他：错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "其他：错误摇一摇：随机2"),

        };
    }
}
