/*
 * Supplies the voice table for game 256 by filling the inherited data array with JadeVoiceInfo
 * entries in the constructor. Each entry pairs a key with its text, an optional category in the
 * fifth argument and a five-string array whose last element is always O. Keys starting with
 * o_game256_ run from 0a through 15 in order. The angle-bracket keys, together with
 * o_game256_game1_olive, close the table as short clips tagged response. The third array element
 * names the speaker as adam, joy or 合音.
 */
package com.obmebex.ai.obteno.game.review.game256;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo only to supply data, and declares no fields or methods of its own
 * beyond the constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * All setup happens here, so the table is filled as soon as an instance exists.
     */
    public VoiceInfo() {
        // Entries whose second argument is [name]p1 open their text with a run of underscores and
        // are tagged game or hint. The game and hint tags alternate: 5 game, 6 hint, 7 game, 8
        // hint, 9 game, 10 hint, 13 game, 14 hint. The first array element is 0 for 0a through 0e,
        // 1 for 2 to 4, 2 for 11 and 12, and 3 for 15. It is empty for every game, hint and
        // response entry.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("o_game256_0a_yangyang", "", "这是字母大O。 the big O", "", "", new String[] {"0", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_0b_yangyang", "", "这是字母小 o。 the small o", "", "", new String[] {"0", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_0c_yangyang", "", "字母O在单词里面经常发 /ooo/ /ooo/", "", "", new String[] {"0", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_0d_yangyang", "", "看！/ooo/orange， 有好吃的橙子", "", "", new String[] {"0", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_0e_yangyang", "", "还有 /ooo/octopus，可爱的章鱼", "", "", new String[] {"0", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_2_yangyang", "", "我们来帮O精灵运货吧。", "", "", new String[] {"1", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_3_z", "", "okay！", "", "", new String[] {"1", "", "joy", "", "O"}),
                new JadeVoiceInfo("o_game256_4_yangyang", "", "look 火车来了！", "", "", new String[] {"1", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_5_yangyang", "[name]p1", "_____ 来把字母O开头的箱子，装到火车上去。Load the correct box onto the train.", "", "game", new String[] {"", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_6_yangyang", "[name]p1", "____ 来把，orange 橙子，的箱子装到火车上。Put the oranges onto the train.", "", "hint", new String[] {"", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_7_yangyang", "", "再来一次，把O打头的东西装到火车上。One more time", "", "game", new String[] {"", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_8_yangyang", "[name]p1", "____ 来把 omelet，蛋饼的箱子，装到火车上。Load the omelet onto the train.", "", "hint", new String[] {"", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_9_yangyang", "", "最后一箱！Last one!", "", "game", new String[] {"", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_10_yangyang", "[name]p1", "____ 把 olive 橄榄的箱子，装上去。Load the olives onto the train.", "", "hint", new String[] {"", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_11_z", "", "yay！都装好了。", "", "", new String[] {"2", "", "joy", "", "O"}),
                new JadeVoiceInfo("o_game256_12_yangyang", "", "我们再给车厢贴个标签。Now let's put a label on the train.", "", "", new String[] {"2", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_13_yangyang", "[name]p1", "____ 来写出大小字母O。Let's write the letter O.", "", "game", new String[] {"", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_14_yangyang", "[name]p1", "_____ 跟着箭头，写出大小字母O。write the letter O following the arrow.", "", "hint", new String[] {"", "", "adam", "", "O"}),
                new JadeVoiceInfo("o_game256_15_z", "", "fantastic！出发！", "", "", new String[] {"3", "", "joy", "", "O"}),
                new JadeVoiceInfo("<o>", "", "o", "", "response", new String[] {"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<funny_ooo>", "", "/ooo/", "", "response", new String[] {"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<orange_en>", "", "orange", "", "response", new String[] {"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<omelet_en>", "", "omelette", "", "response", new String[] {"", "", "合音", "", "O"}),
                new JadeVoiceInfo("o_game256_game1_olive", "", "olive", "", "response", new String[] {"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] {"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] {"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] {"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[] {"", "", "合音", "", "O"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] {"", "", "合音", "", "O"}),
        };
    }
}
