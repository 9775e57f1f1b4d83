/*
 * Lists the sound table for this game: 34 entries, all typed "MUSIC", each with a key, a path and
 * a Chinese note on when it plays. The constructor fills the inherited data field, so each
 * instance holds its own array.
 */
package com.obmebex.ai.obteno.game.review.game226;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

        public EffectInfo() {
            // Only bgm_v1_122, bg_idle_water_2, bg_idle_water_9 and select_in_10 carry a file
            // path, under /audio/bgm or /audio/effect; the other entries pass empty path strings.
            // The notes pair correct and wrong sounds for each step: placing a paper note,
            // clicking a picture, putting a letter in an envelope and putting a sticker on an
            // envelope. The music note says it starts at game start and fades out at game end, and
            // the two water entries are marked as background loops. The keys are not in numeric
            // order: the 9 and 10 groups come after 22. The trailing comma after the last entry is
            // legal Java and adds no element.
            data = new JadeEffectInfo[]{
                    new JadeEffectInfo("bgm_v1_122", "MUSIC", "/audio/bgm/bgm_v1_122.mp3","游戏BGM：游戏开始放，游戏结束渐隐消失"),
                    new JadeEffectInfo("1grid_empty", "MUSIC", "", ""),
                    new JadeEffectInfo("2little_paper", "MUSIC", "", ""),
                    new JadeEffectInfo("3click_paper", "MUSIC", "","点击写有要说的话的纸条时播放"),
                    new JadeEffectInfo("4layout_correct", "MUSIC", "","将纸条放置在正确的位置时播放"),
                    new JadeEffectInfo("5layout_false", "MUSIC", "","将纸条放置在错误的位置时播放"),
                    new JadeEffectInfo("6purple_grid_1", "MUSIC", "", ""),
                    new JadeEffectInfo("6purple_grid_2", "MUSIC", "", ""),
                    new JadeEffectInfo("6purple_grid_3", "MUSIC", "", ""),
                    new JadeEffectInfo("6purple_grid_4", "MUSIC", "", ""),
                    new JadeEffectInfo("7picture_appear", "MUSIC", "","道歉信的三张选项图片出现时播放（注意踩点）"),
                    new JadeEffectInfo("8click_picture_yes", "MUSIC", "","正确音效，点击正确的图片时瞬间播放"),
                    new JadeEffectInfo("11wrong_click", "MUSIC", "","错误音效，点击错误的图片时瞬间播放"),
                    new JadeEffectInfo("12sign_stamp", "MUSIC", "", ""),
                    new JadeEffectInfo("13fold_paper", "MUSIC", "", ""),
                    new JadeEffectInfo("14letter_appear", "MUSIC", "", ""),
                    new JadeEffectInfo("15click_letter", "MUSIC", "","点击信瞬间播放"),
                    new JadeEffectInfo("16false_chose", "MUSIC", "","错误音效，把信放到错误信封时播放"),
                    new JadeEffectInfo("17into_letter", "MUSIC", "","正确音效，把信放到正确信封时播放"),
                    new JadeEffectInfo("18letter_big", "MUSIC", "", ""),
                    new JadeEffectInfo("19chose", "MUSIC", "", ""),
                    new JadeEffectInfo("20wrong_put", "MUSIC", "","错误音效，把错误的贴纸放到信封时播放"),
                    new JadeEffectInfo("21correct_stamp", "MUSIC", "","正确音效，把正确的贴纸放到信封时播放"),
                    new JadeEffectInfo("22click_inkpad", "MUSIC", "","点击贴纸瞬间播放"),
                    new JadeEffectInfo("9word_appear_1", "MUSIC", "", ""),
                    new JadeEffectInfo("9word_appear_2", "MUSIC", "", ""),
                    new JadeEffectInfo("9word_appear_3", "MUSIC", "", ""),
                    new JadeEffectInfo("9word_appear_4", "MUSIC", "", ""),
                    new JadeEffectInfo("10change_game_1", "MUSIC", "", ""),
                    new JadeEffectInfo("10change_game_2", "MUSIC", "", ""),
                    new JadeEffectInfo("10change_game_3", "MUSIC", "", ""),
                    new JadeEffectInfo("bg_idle_water_2", "MUSIC", "/audio/effect/bg_idle_water_2.mp3","背景循环"),
                    new JadeEffectInfo("bg_idle_water_9", "MUSIC", "/audio/effect/bg_idle_water_9.mp3","背景循环"),
                    new JadeEffectInfo("select_in_10", "MUSIC", "/audio/effect/select_in_10.mp3",""),

            };
        }

    }
