/*
 * Registers this game's voice lines as JadeVoiceInfo entries, each with an id, an optional name
 * slot, the spoken text, a tag and a five-element metadata array. Ids starting with o_game249
 * cover the opening, the steps that explain the game, the hint, the time's-up line and five
 * alternates of the bubble-spitting cue. Ids in angle brackets are short wrong and right
 * responses, all tagged "response".
 */
package com.obmebex.ai.obteno.game.review.game249;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * There are 28 entries: 15 o_game249 lines, six bracketed wrong_ responses and seven bracketed
 * right_ responses. Only the two entries whose name slot is "[name]p1" have text that opens with a
 * blank of underscores.
 */
public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // In each metadata array, the first slot is "0" for the two opening lines, "1" for the
        // lines up to the game start and empty after that. The third slot is a speaker label that
        // follows the key's last segment, and the bracketed responses share the label of the _all
        // line. The fifth slot is "O" throughout. Only game1_start1 has a note in the second slot.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("o_game249_0a_all", "", "O, octopus, 章鱼。/ooo/ octopus", "", "", new String[]{"0", "", "合音", "", "O"}),
                new JadeVoiceInfo("o_game249_0b_yangyang", "", "octopus 的第一个字母是 O", "", "", new String[]{"0", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game249_2_yangyang", "", "我们来跟小章鱼 octopus 一起玩个数数的游戏吧。", "", "", new String[]{"1", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game249_3_octopus", "", "太好了！Let’s play！", "", "", new String[]{"1", "", "dora", "", "O"}),
                new JadeVoiceInfo("o_game249_4_octopus", "", "我来吐一些带数字的泡泡。", "", "", new String[]{"1", "", "dora", "", "O"}),
                new JadeVoiceInfo("o_game249_5_octopus", "", "Octopus bubbles", "", "", new String[]{"1", "", "dora", "", "O"}),
                new JadeVoiceInfo("o_game249_6_yangyang", "", "好，然后我们像这样，按照数字从小到大的顺序，依次点一点，把泡泡打破。", "", "", new String[]{"1", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game249_7_yangyang", "[name]p1", "_____ 你会了吗？我们开始吧。Now the game starts！", "", "", new String[]{"1", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game249_8_yangyang", "[name]p1", "____ 按照泡泡上数字从小到大的顺序，点一点，打破泡泡。Tap the bubbles.", "", "hint", new String[]{"", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game249_9_yangyang", "", "time’s up！来看看你和 octopus 一起得了几分。", "", "story", new String[]{"", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game249_game1_start1_octopus", "", "Octopus bubbles", "", "story", new String[]{"", "每次吐泡泡的时候说", "dora", "", "O"}),
                new JadeVoiceInfo("o_game249_game1_start2_octopus", "", "Octopus bubbles", "", "story", new String[]{"", "", "dora", "", "O"}),
                new JadeVoiceInfo("o_game249_game1_start3_octopus", "", "Octopus bubbles", "", "story", new String[]{"", "", "dora", "", "O"}),
                new JadeVoiceInfo("o_game249_game1_start4_octopus", "", "Octopus bubbles", "", "story", new String[]{"", "", "dora", "", "O"}),
                new JadeVoiceInfo("o_game249_game1_start5_octopus", "", "Octopus bubbles", "", "story", new String[]{"", "", "dora", "", "O"}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<right_correct>", "", "correct", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<right_thats_right>", "", "that's right", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[]{"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", "", "O"}),

        };
    }
}
