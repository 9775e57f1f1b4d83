/*
 * Supplies the voice-clip table for a letter J lesson: the constructor replaces the inherited data
 * field with a fixed array of JadeVoiceInfo records. The rows follow lesson order: introduction,
 * prompts for three activities, then a closing line. After those come the wrong-answer responses
 * (three each for activities one and three, four for activity two), a spoken letter clip and the
 * number words one to four. In each activity a row tagged game is followed directly by its hint
 * row. Nothing is computed here; the class only fills the table.
 */
package com.obmebex.ai.obteno.game.review.game36;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Extends JadeVoiceInfo so that its constructor can assign the inherited data field. Each table
 * row is itself a plain JadeVoiceInfo built with the six-argument constructor.
 */
public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Each instance builds a new 38-element array: six intro rows, sixteen activity rows, one
     * outro, ten wrong-answer rows, one letter clip and four number clips. Constructing VoiceInfo
     * twice therefore yields two separate tables.
     */
    public VoiceInfo() {
        // Each row passes six values in order. The first is a clip id shaped like
        // j_game36_<step>_<suffix>, or an angle-bracketed id for the letter and number clips. The
        // second is either empty or [name]p1, and [name]p1 appears only on rows whose text opens
        // with underscores. The third is the spoken text, the fourth is an empty string, and the
        // fifth is a category of game, hint, response, story or empty. The sixth is a five-string
        // array: its first slot is 1, 2 or 3 on every row with an empty category and empty on all
        // others; its second slot holds a note on three rows; its third names the voice; its
        // fourth is always empty; its fifth is always J.
        data = new JadeVoiceInfo[]{
                // intro
                new JadeVoiceInfo("j_game36_0a_yangyang", "", "这是字母大j。 the big j", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_0b_yangyang", "", "这是字母小j。 the small j", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_0c_yangyang", "", "字母j在单词里面经常发 /jjj/ /jjj/", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_0d_yangyang", "", "比如，/jjj/jasmine 香香的茉莉花", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_0e_yangyang", "", "还有可爱的水母 /jjj/jellyfish", "", "", new String[]{"1", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_0f_yangyang", "", "我们来玩个跟字母J有关的小游戏吧。", "", "", new String[]{"1", "", "adam", "", "J"}),

                // Games 1 and 2
                new JadeVoiceInfo("j_game36_3_yangyang", "[name]p1", "____来看看这些字母，把所有的字母 J 都找出来吧。Let's find all the letter j.", "", "game", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_4_yangyang", "[name]p1", "____找到所有的字母J. find all the letter j.", "", "hint", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_5_z", "", "great！所有的J都找到了！", "", "", new String[]{"2", "", "joy", "", "J"}),
                new JadeVoiceInfo("j_game36_6_yangyang", "", "look，这些是刚才找到的字母J。", "", "", new String[]{"2", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_7_yangyang", "", "我们用这张纸来标记一下，不同颜色的字母J的数量。", "", "", new String[]{"2", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_8_yangyang", "", "look，第一根柱子下面的圆点是黄色的，我们来数一数，一共有几个黄色的字母J，1, 2，没错，是两个。然后我们像这样，选好黄色的彩笔，给这根柱子涂上两格颜色。", "", "", new String[]{"2", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_9_yangyang", "[name]p1", "______你来试试吧。Let's have a try!", "", "", new String[]{"2", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_10_yangyang", "", "根据字母J的数量，给另外三根柱子也涂上颜色吧。注意不要数错了哦。Color the bars based on the number of letter j.", "", "game", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_11_yangyang", "[name]p1", "____根据不同颜色的字母J的数量，给柱子涂上颜色。Color the bars accordingly.", "", "hint", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_12_z", "", "super！数字都记好了。", "", "", new String[]{"3", "", "joy", "", "J"}),

                // Game 3
                new JadeVoiceInfo("j_game36_13_yangyang", "", "这里还有一些字母卡片，也需要记录数量。我们再来练习一下吧。Let's practice.", "", "", new String[]{"3", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_14_yangyang", "", "这次用这张纸，来记录不同字母的数量。", "", "", new String[]{"3", "注意重音", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_15_yangyang", "", "先来数一数字母H有几个？1,2，没错，是两个，我们在纸上找到数字2，然后像这样，把右边的字母h，拖到数字2下面。", "", "", new String[]{"3", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_16_yangyang", "[name]p1", "____ 你会了吗？Let's start!", "", "", new String[]{"3", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_17_yangyang", "", "来把另外3个字母的数量也记录下来吧。Put the letters under the correct number.", "", "game", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_18_yangyang", "[name]p1", "_____数一数下面的字母，按照数量，把合适的字母贴纸，放在对应的数字下面。Put the letters under the correct number.", "", "hint", new String[]{"", "", "adam", "", "J"}),

                // outro
                new JadeVoiceInfo("j_game36_19_z", "", "fantastic！你都学会了！", "", "story", new String[]{"", "", "joy", "", "J"}),

                // game 1 wrong
                new JadeVoiceInfo("j_game36_game1_wrong1_yangyang", "", "nope，要找到字母J，look carefully", "", "response", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_game1_wrong2_yangyang", "", "no no，这不是字母J，try another one", "", "response", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_game1_wrong3_yangyang", "", "不对哦，再看看，哪个是字母J", "", "response", new String[]{"", "", "adam", "", "J"}),
                // game 2 wrong
                new JadeVoiceInfo("j_game36_game2_wrong1_yangyang", "", "nope，不是这个颜色，look carefully", "", "response", new String[]{"", "颜色选的不对", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_game2_wrong2_yangyang", "", "no no，这个颜色不对，try another one", "", "response", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_game2_wrong3_yangyang", "", "不对哦，格子数量涂多了，try again", "", "response", new String[]{"", "涂多了", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_game2_wrong4_yangyang", "", "not right，格子数量超过了。", "", "response", new String[]{"", "", "adam", "", "J"}),
                // game 3 wrong
                new JadeVoiceInfo("j_game36_game3_wrong1_yangyang", "", "nope，不是这个字母，try another one", "", "response", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_game3_wrong2_yangyang", "", "no no，换一个字母吧。", "", "response", new String[]{"", "", "adam", "", "J"}),
                new JadeVoiceInfo("j_game36_game3_wrong3_yangyang", "", "不对哦，再仔细数一数字母的数量，think harder", "", "response", new String[]{"", "", "adam", "", "J"}),

                // letter
                new JadeVoiceInfo("<j>", "", "j", "", "response", new String[]{"", "", "合音", "", "J"}),

                // numbers
                new JadeVoiceInfo("<1_en2>", "", "one", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<2_en2>", "", "two", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<3_en2>", "", "three", "", "response", new String[]{"", "", "合音", "", "J"}),
                new JadeVoiceInfo("<4_en2>", "", "four", "", "response", new String[]{"", "", "合音", "", "J"}),
        };
    }
}
