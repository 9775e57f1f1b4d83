/*
 * Lists the game's voice lines as JadeVoiceInfo records in the inherited data array. Each record
 * holds a key, a second string, the spoken text in mixed Chinese and English, a fourth string, a
 * category (empty, hint, story or response) and a five-slot string array. The third slot of that
 * array takes one of three labels, and its last slot is N in every entry.
 */
package com.obmebex.ai.obteno.game.review.game243;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // There are fifteen entries. First come six intro lines keyed n_game243_0a through _4;
        // their array starts with 0 for the two letter-N lines and 1 for the four lines that set
        // up the game, among them a one-word okay reply and the rule of adding missing gems by the
        // pattern already on the necklace. Line _5 is marked hint, is the only entry with a second
        // string, and restates the task. Line _6 is marked story and asks how many necklaces were
        // finished when time runs out. Last come seven response entries with angle-bracket keys:
        // one saying necklace and six wrong-answer phrases.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("n_game243_0a_all",
                        "",
                        "N, necklace, 项链。/nnn/ necklace",
                        "",
                        "",
                        new String[]{"0", "", "合音", "", "N"}),
                new JadeVoiceInfo("n_game243_0b_yangyang",
                        "",
                        "necklace 的第一个字母是 n",
                        "",
                        "",
                        new String[]{"0", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game243_1_yangyang",
                        "",
                        "小z，我们来玩个拼项链，necklace，的小游戏吧。Let’s play a game!",
                        "",
                        "",
                        new String[]{"1", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game243_2_z",
                        "",
                        "okay！",
                        "",
                        "",
                        new String[]{"1", "", "joy", "", "N"}),
                new JadeVoiceInfo("n_game243_3_yangyang",
                        "",
                        "根据，necklace，上已经装好的宝石，找到规律，然后像这样，把缺少的宝石，拼上去。",
                        "",
                        "",
                        new String[]{"1", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game243_4_yangyang",
                        "",
                        "你会了吗？Let’s start！",
                        "",
                        "",
                        new String[]{"1", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game243_5_yangyang",
                        "[name]p1",
                        "____ 根据 necklace 上面，宝石排列的规律，把缺少的宝石拼上去。 put the gems in the necklace.",
                        "",
                        "hint",
                        new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("n_game243_6_yangyang",
                        "",
                        "时间到了，来看看你拼好了几条，necklaces？",
                        "",
                        "story",
                        new String[]{"", "", "adam", "", "N"}),
                new JadeVoiceInfo("<necklace_en>",
                        "",
                        "necklace",
                        "",
                        "response",
                        new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_no_no>",
                        "",
                        "no no",
                        "",
                        "response",
                        new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_nope>",
                        "",
                        "nope",
                        "",
                        "response",
                        new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_not_right>",
                        "",
                        "not right",
                        "",
                        "response",
                        new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_try_again>",
                        "",
                        "try again",
                        "",
                        "response",
                        new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_wrong_choice>",
                        "",
                        "wrong choice",
                        "",
                        "response",
                        new String[]{"", "", "合音", "", "N"}),
                new JadeVoiceInfo("<wrong_buduio>",
                        "",
                        "不对哦",
                        "",
                        "response",
                        new String[]{"", "", "合音", "", "N"})



        };
    }
}
