/*
 * Lists the game36 audio effects by key, along with kind, file path and a cue note. Only a few
 * entries name an actual file.
 */
package com.obmebex.ai.obteno.game.review.game36;

import com.obmebex.gdx.jade.JadeEffectInfo;

public class EffectInfo extends JadeEffectInfo {

    /**
     * Fills the inherited data array. Keys must stay unique because entries are told apart by
     * them.
     */
    public EffectInfo() {
        // There are 33 entries. Only bgm_v1_76, select_out_5 and wrong_answer_2 give a path, and
        // the rest leave it empty. The three click_draw entries use kind SOUND, while all others
        // use MUSIC. Numbered groups such as click_pen, click_draw, click_word and correct_layout
        // have notes marking them as random variants. Other notes say the BGM plays at start and
        // fades at the end, wrong picks shake, a correct letter drop plays on release and wrong
        // colouring flashes.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("bgm_v1_76", "MUSIC", "/audio/bgm/bgm_v1_76.mp3", "游戏BGM：游戏开始放，结束渐隐"),
                new JadeEffectInfo("select_out_5", "MUSIC", "/audio/effect/select_out_5.mp3", ""),
                new JadeEffectInfo("basket_appear", "MUSIC", "", ""),
                new JadeEffectInfo("false_click_block", "MUSIC", "", "篮子里选字母游戏：点击错误摇一摇"),
                new JadeEffectInfo("correct_click_block", "MUSIC", "", ""),
                new JadeEffectInfo("basket_out", "MUSIC", "", ""),
                new JadeEffectInfo("chosen_appear", "MUSIC", "", ""),
                new JadeEffectInfo("paper_pencil_appear", "MUSIC", "", ""),
                new JadeEffectInfo("j_small_big", "MUSIC", "", ""),
                new JadeEffectInfo("j_big_two", "MUSIC", "", ""),
                new JadeEffectInfo("block_shake_small", "MUSIC", "", ""),
                new JadeEffectInfo("click_pen_1", "MUSIC", "", "点击笔：随机1"),
                new JadeEffectInfo("click_pen_2", "MUSIC", "", "点击笔：随机2"),
                new JadeEffectInfo("click_pen_3", "MUSIC", "", "点击笔：随机3"),
                new JadeEffectInfo("click_draw_1", "SOUND", "", "涂色瞬间：随机1"),
                new JadeEffectInfo("click_draw_2", "SOUND", "", "涂色瞬间：随机2"),
                new JadeEffectInfo("click_draw_3", "SOUND", "", "涂色瞬间：随机3"),
                new JadeEffectInfo("out_draw", "MUSIC", "", ""),
                new JadeEffectInfo("card_appear", "MUSIC", "", ""),
                new JadeEffectInfo("paper_dot_word", "MUSIC", "", ""),
                new JadeEffectInfo("h_big", "MUSIC", "", ""),
                new JadeEffectInfo("two_big", "MUSIC", "", ""),
                new JadeEffectInfo("h_shake", "MUSIC", "", ""),
                new JadeEffectInfo("click_word_1", "MUSIC", "", "表格游戏：点击右边的字母：随机1"),
                new JadeEffectInfo("click_word_2", "MUSIC", "", "表格游戏：点击右边的字母：随机2"),
                new JadeEffectInfo("click_word_3", "MUSIC", "", "表格游戏：点击右边的字母：随机3"),
                new JadeEffectInfo("click_word_4", "MUSIC", "", "表格游戏：点击右边的字母：随机4"),
                new JadeEffectInfo("correct_layout_1", "MUSIC", "", "字母放正确圆圈瞬间：随机1，松手就开始放"),
                new JadeEffectInfo("correct_layout_2", "MUSIC", "", "字母放正确圆圈瞬间：随机2，松手就开始放"),
                new JadeEffectInfo("correct_layout_3", "MUSIC", "", "字母放正确圆圈瞬间：随机3，松手就开始放"),
                new JadeEffectInfo("false_layout", "MUSIC", "", "字母错误摇一摇"),
                new JadeEffectInfo("wrong_answer_2", "MUSIC", "/audio/effect/wrong_answer_2.mp3", "涂色错误闪一闪"),
                new JadeEffectInfo("opining_hint", "MUSIC", "", ""),
        };
    }

}
