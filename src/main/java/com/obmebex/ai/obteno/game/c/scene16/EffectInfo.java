/*
 * Registers the twenty sound effects for scene 16, all of type MUSIC. Only bg_idle_bird,
 * touch_down_stone_5 and wrong_answer_5 carry an audio file path. The rest have an empty path, and
 * all of them except 1_match and 5noproblem have a first tag string naming one or two cutscene
 * entries, such as audio.cutscene_1. CScene16World requests bg_idle_bird, 1_match,
 * touch_down_stone_5, wrong_answer_5 and 5noproblem by these ids, so an id renamed here must be
 * renamed there too.
 */
package com.obmebex.ai.obteno.game.c.scene16;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * 音效信息
 *
 */
public class EffectInfo extends JadeEffectInfo {

    public EffectInfo() {
        // The boolean is true for the three file-backed sounds, 1_match, 5noproblem and both
        // cutscene entries, and false for every other entry; book_action_2 alone lists two
        // cutscenes, separated by a comma.
        data = new JadeEffectInfo[] {

                // 背景循环
                new JadeEffectInfo("bg_idle_bird", "MUSIC", "/audio/effect/bg_idle_bird.mp3", true, new String[] {"", "背景循环"}),

                // 书动作1
                new JadeEffectInfo("book_action_1", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),

                // 书动作2
                new JadeEffectInfo("book_action_2", "MUSIC", "", false, new String[] {"audio.cutscene_1,audio.cutscene_2", ""}),

                // 书动作3
                new JadeEffectInfo("book_action_3", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),

                // 书出现
                new JadeEffectInfo("book_appear", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),

                // 气泡
                new JadeEffectInfo("bubble_1", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),

                // 小车移入
                new JadeEffectInfo("cart_in", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),

                // 门提示
                new JadeEffectInfo("door_hint", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),

                // 门打开
                new JadeEffectInfo("door_open", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),

                // 石块进入槽
                new JadeEffectInfo("1_match", "MUSIC", "", true, new String[] {"", "石块进入槽的瞬间"}),

                // 点击石头
                new JadeEffectInfo("touch_down_stone_5", "MUSIC", "/audio/effect/touch_down_stone_5.mp3", true, new String[] {"", "点击石块"}),

                // 石块错误
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", true, new String[] {"", "石块错误摇一摇"}),

                // 欢迎
                new JadeEffectInfo("1welcome", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),

                // cook book
                new JadeEffectInfo("2cookbook", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),

                // 好
                new JadeEffectInfo("3good", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),

                // of course
                new JadeEffectInfo("4ofcourse", "MUSIC", "", false, new String[] {"audio.cutscene_1", ""}),

                // no problem
                new JadeEffectInfo("5noproblem", "MUSIC", "", true, new String[] {"", "c_scene16_6_yangyang开始时开始，音效放完自动结束"}),

                // 好
                new JadeEffectInfo("6good", "MUSIC", "", false, new String[] {"audio.cutscene_2", ""}),

                // Cutscene 1
                new JadeEffectInfo("cutscene_1", "MUSIC", "", true, new String[] {"cutscene_1", ""}),

                // Cutscene 2
                new JadeEffectInfo("cutscene_2", "MUSIC", "", true, new String[] {"cutscene_2", ""}),

        };
    }
}
