/*
 * Declares the m.scene18 sound-effect table, whose notes refer to masks, paper, a hair dryer,
 * photos, bottles and cards. Entries are set in an instance initializer rather than in the
 * constructor body. Since the explicit constructor only calls super(), the result is the same as
 * assigning data at the end of construction.
 */
package com.obmebex.ai.obteno.game.m.scene18;

import com.obmebex.gdx.jade.JadeEffectInfo;

/**
 * The notes on the numbered cues 5right to 8welldone say each starts with a given voice key and
 * ends when the sound finishes. The 7finish note starts at a word inside its voice line, and falls
 * back to the end of that line.
 */
public class EffectInfo extends JadeEffectInfo {

    {
        // Every entry is MUSIC, and blank lines split the array into runs. First come pathless
        // cues mostly named by game number. Next are interaction sounds, mostly with mp3 paths,
        // such as touch_down_5 for taps and wrong_answer_14, 18 and 23 as random picks 1 to 3 for
        // a wrong photo. Then come bubble, photo and numbered voice-synced cues, then the
        // bgm_v1_250 music on its own, and finally the card and reset-button sounds. Loop notes
        // appear on brush_4, hair_dryer, cut_paper, brush_5 and paper_11; paper_11 plays together
        // with hair_dryer and stops when the hand stops.
        data = new JadeEffectInfo[]{
                new JadeEffectInfo("action_4", "MUSIC", "", ""),
                new JadeEffectInfo("codex_wordcard_in", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_3_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_2_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_2_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_3_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_4_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_5_finish_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_5_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_6_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_6_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_7_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_7_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_7_start_1", "MUSIC", "", ""),
                new JadeEffectInfo("game_8_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_8_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_9_start", "MUSIC", "", ""),
                new JadeEffectInfo("game_10_1_match", "MUSIC", "", ""),
                new JadeEffectInfo("game_10_finish", "MUSIC", "", ""),
                new JadeEffectInfo("game_10_start", "MUSIC", "", ""),
                new JadeEffectInfo("mask", "MUSIC", "", ""),
                new JadeEffectInfo("put_down_photos", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_1_close", "MUSIC", "", ""),
                new JadeEffectInfo("bottle_1_open", "MUSIC", "", ""),

                new JadeEffectInfo("card_move_1", "MUSIC", "/audio/effect/card_move_1.mp3", ""),
                new JadeEffectInfo("action_5", "MUSIC", "", ""),
                new JadeEffectInfo("touch_down_5", "MUSIC", "/audio/effect/touch_down_5.mp3", "点击选择面具；点击吹风机；点击绳子；点击面具"),
                new JadeEffectInfo("wrong_answer_5", "MUSIC", "/audio/effect/wrong_answer_5.mp3", "错误面具摇一摇"),
                new JadeEffectInfo("touch_down_paper", "MUSIC", "/audio/effect/touch_down_paper.mp3", "点击纸张；点击装饰物；点击照片"),
                new JadeEffectInfo("wrong_answer_14", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "照片错误摇一摇：随机1"),
                new JadeEffectInfo("wrong_answer_18", "MUSIC", "/audio/effect/wrong_answer_18.mp3", "照片错误摇一摇：随机2"),
                new JadeEffectInfo("wrong_answer_23", "MUSIC", "/audio/effect/wrong_answer_23.mp3", "照片错误摇一摇：随机3"),
                new JadeEffectInfo("touch_down_8", "MUSIC", "/audio/effect/touch_down_8.mp3", "点击美工刀；点击锥子；点击胶水"),
                new JadeEffectInfo("touch_down_wood_5", "MUSIC", "/audio/effect/touch_down_wood_5.mp3", "点击刷子"),
                new JadeEffectInfo("brush_4", "MUSIC", "", "刷纸张，循环"),
                new JadeEffectInfo("hair_dryer", "MUSIC", "", "吹风，循环"),
                new JadeEffectInfo("cut_paper", "MUSIC", "", "裁纸，循环；吹风，循环"),
                new JadeEffectInfo("wrong_answer_13", "MUSIC", "/audio/effect/wrong_answer_13.mp3", "错误瓶子点击摇一摇"),
                new JadeEffectInfo("brush_5", "MUSIC", "", "涂颜色，循环"),
                new JadeEffectInfo("right_answer_1", "MUSIC", "/audio/effect/right_answer_1.mp3", "涂完一部分瞬间播放"),
                new JadeEffectInfo("right_answer_9", "MUSIC", "/audio/effect/right_answer_9.mp3", ""),
                new JadeEffectInfo("paper_11", "MUSIC", "", "吹风机吹纸的时候放：循环：和hair_dryer同时放，手停就停"),

                new JadeEffectInfo("bubble_1", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_2", "MUSIC", "", ""),
                new JadeEffectInfo("photo_in", "MUSIC", "", ""),
                new JadeEffectInfo("button_in", "MUSIC", "/audio/effect/button_in.mp3", ""),
                new JadeEffectInfo("photo_match", "MUSIC", "", ""),
                new JadeEffectInfo("paper_out", "MUSIC", "", ""),
                new JadeEffectInfo("select_in_11", "MUSIC", "/audio/effect/select_in_11.mp3", ""),
                new JadeEffectInfo("bubble_3", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_4", "MUSIC", "", ""),
                new JadeEffectInfo("bubble_5", "MUSIC", "", ""),
                new JadeEffectInfo("mask_out", "MUSIC", "", ""),
                new JadeEffectInfo("1_match", "MUSIC", "", ""),
                new JadeEffectInfo("1listen", "MUSIC", "", ""),
                new JadeEffectInfo("2picture", "MUSIC", "", ""),
                new JadeEffectInfo("3right", "MUSIC", "", ""),
                new JadeEffectInfo("4mask", "MUSIC", "", ""),
                new JadeEffectInfo("5right", "MUSIC", "", "m_scene18_1c_marmot开始时开始，音效放完自动结束"),
                new JadeEffectInfo("6good", "MUSIC", "", "m_scene18_1f_marmot开始时开始，音效放完自动结束"),
                new JadeEffectInfo("7finish", "MUSIC", "", "m_scene18_1q_marmot中，“做出来”的“做”字开始时开始（如果麻烦，就在m_scene18_1q_marmot结束时开始），音效放完自动结束"),
                new JadeEffectInfo("8welldone", "MUSIC", "", "m_scene18_10_marmot开始时开始，音效放完自动结束"),

                new JadeEffectInfo("bgm_v1_250", "MUSIC", "/audio/bgm/bgm_v1_250.mp3", "m_scene18_1a_marmot开始时开始，m_scene18_16_marmot前结束"),

                new JadeEffectInfo("9magiccard_out", "MUSIC", "", ""),
                new JadeEffectInfo("10magiccard_back", "MUSIC", "", ""),
                new JadeEffectInfo("button_in_2", "MUSIC", "/audio/effect/button_in_2.mp3", "选卡片游戏点击复位按钮"),
                new JadeEffectInfo("wrong_answer_17", "MUSIC", "/audio/effect/wrong_answer_14.mp3", "餐巾纸拖到错误位置摇一摇；装饰品错误摇一摇")
        };
    }

    /**
     * Delegates only to the base constructor. The initializer above runs between super() and the
     * end of this empty body, so every new instance has data filled before the constructor
     * returns.
     */
    public EffectInfo() {
        super();
    }

}
