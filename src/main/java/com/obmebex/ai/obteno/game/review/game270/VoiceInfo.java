/*
 * Lists the game's voice lines as JadeVoiceInfo entries. Each entry has a key, an optional
 * placeholder such as [name]p1, the spoken text, a category (empty, hint, story or response) and a
 * five-slot string array. The first slot holds 0 or 1 for the opening lines and is empty for the
 * rest. ReviewGame270World plays q_game270_6_yangyang through TimesUpStage, so renaming that key
 * means changing it there as well.
 */
package com.obmebex.ai.obteno.game.review.game270;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys in angle brackets are shared response lines: five wrong-answer reactions in English
        // and Chinese, and two prompts that say the word queen. The second array slot of
        // <qq_queen> notes that it is spoken in turn as each item is put on. The second slot of
        // q_game270_game1_queen1 notes that it is spoken once everything is worn. The other five
        // queen responses carry no such note.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_game270_0a_all", "", "Q, queen, 皇后。/qqq/ queen", "", "",
                        new String[]{"0", "", "合音", "", "Q"}),
                new JadeVoiceInfo("q_game270_0b_yangyang", "", "queen 的第一个字母是 Q", "", "",
                        new String[]{"0", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game270_1_yangyang", "", "我们来跟皇后，queen，一起玩个换衣服的游戏吧。", "", "",
                        new String[]{"1", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game270_2_z", "", "sounds fun!", "", "",
                        new String[]{"1", "", "joy", "", "Q"}),
                new JadeVoiceInfo("q_game270_3_yangyang", "", "要按照这张照片上，queen，的样子，像这样，先帮她在柜子里找到假发，戴上。再给她换上裙子，最后加上皇冠，还有手杖。", "", "",
                        new String[]{"1", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game270_4_yangyang", "", "yay! The Queen\'s New Look!", "", "",
                        new String[]{"1", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game270_5_yangyang", "[name]p1", "_____根据照片，帮，queen，打扮一下。Let's dress up the queen!", "", "hint",
                        new String[]{"", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game270_6_yangyang", "", "time‘s up！the queen is so pretty！", "", "story",
                        new String[]{"", "", "adam", "", "Q"}),
                new JadeVoiceInfo("q_game270_game1_queen1", "", "Cute dress!", "", "response",
                        new String[]{"", "都穿好之后说", "林小雨", "", "Q"}),
                new JadeVoiceInfo("q_game270_game1_queen2", "", "great outfit！", "", "response",
                        new String[]{"", "", "林小雨", "", "Q"}),
                new JadeVoiceInfo("q_game270_game1_queen3", "", "awesome！", "", "response",
                        new String[]{"", "", "林小雨", "", "Q"}),
                new JadeVoiceInfo("q_game270_game1_queen4", "", "thank you！", "", "response",
                        new String[]{"", "", "林小雨", "", "Q"}),
                new JadeVoiceInfo("q_game270_game1_queen5", "", "I like it！", "", "response",
                        new String[]{"", "", "林小雨", "", "Q"}),
                new JadeVoiceInfo("q_game270_game1_queen6", "", "Nice hair!", "", "response",
                        new String[]{"", "", "林小雨", "", "Q"}),


                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response",
                        new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response",
                        new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response",
                        new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response",
                        new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response",
                        new String[]{"", "", "合音", "", "Q"}),
                new JadeVoiceInfo("<qq_queen>", "", "/qq/queen", "", "response",
                        new String[]{"", "每穿好一个东西轮流说", "合音", "", "Q"}),
                new JadeVoiceInfo("<queen_en>", "", "queen", "", "response",
                        new String[]{"", "", "合音", "", "Q"}),



        };
    }
}
