/*
 * Fills the voice-line table for the garlic game. It holds intro lines, a game prompt and two
 * hints for finding garlic with the arrow keys, an explanation of the stacking round with a cheer,
 * two closing story lines, and response clips.
 */
package com.obmebex.ai.obteno.game.review.game171;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first array slot groups the lines: 0 for 0a and 0b, 1 for the machine intro, 2 for
        // the stacking explanation and the cheer after it, and empty for the rest. Story line _10
        // carries the note 按多了 in the second slot, marking the ending for pressing too many times,
        // where _9 is the time's-up ending. Unlike game170, the five per-vegetable feedback clips
        // use the adam value, and each names a vegetable that is not garlic. The five
        // angle-bracket wrong keys hold generic rejection words.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("g_game171_0a_all", "", "g, garlic, 大蒜。/ggg/ garlic", "", "", new String[]{"0", "", "合音", "", "G"}),
                new JadeVoiceInfo("g_game171_0b_yangyang", "", "garlic 的第一个字母是 g", "", "", new String[]{"0", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_2_yangyang", "", "这是一个游戏机，我们可以来玩一个，garlic，叠罗汉的游戏。", "", "", new String[]{"1", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_4_yangyang", "[name]p1", "_____我们要先在机器上，按方向键，选出，garlic。Let's find the garlic.", "", "game", new String[]{"", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_5_yangyang", "[name]p1", "_____按方向键找到，garlic，然后按中间的确认按钮。Find the garlic.", "", "hint", new String[]{"", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_6_yangyang", "", "现在开始比拼手速了。我们来用，garlic，叠罗汉。像这样，根据，garlic，的阴影来按按钮，每按一次，就会有一个，garlic，掉下来。把阴影都填满以后，就可以得分。要注意不要按多了呦。", "", "", new String[]{"2", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_7_yangyang", "", "加油哦！Come on!", "", "", new String[]{"2", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_8_yangyang", "[name]p1", "_____ 按下面的按钮，把，garlic，的阴影都填满。press the buttons to fill in the garlic.", "", "hint", new String[]{"", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_9_yangyang", "", "time's up，来看看你的得分吧。", "", "story", new String[]{"", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_10_yangyang", "", "游戏结束了，来看看你的得分吧。", "", "story", new String[]{"", "按多了", "adam", "", "G"}),

                new JadeVoiceInfo("<garlic_en>", "","garlic","","response",new String[]{"","","合音","","G"}),

                //反馈音频
                new JadeVoiceInfo("g_game171_game1_tomato_yangyang", "", "no no，这是，tomato，番茄，look carefully", "", "response", new String[]{"", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_game1_mushroom_yangyang", "", "nope，这是，mushroom，蘑菇，不是，garlic，try again", "", "response", new String[]{"", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_game1_eggplant_yangyang", "", "不对哦，这是，eggplant，茄子，look closer", "", "response", new String[]{"", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_game1_cucumber_yangyang", "", "no no，这是，cucumber，黄瓜，再看看", "", "response",  new String[]{"", "", "adam", "", "G"}),
                new JadeVoiceInfo("g_game171_game1_pumpkin_yangyang", "", "nope，这是，pumpkin，南瓜，try another one", "", "response",  new String[]{"", "", "adam", "", "G"}),

                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response",new String[]{"", "", "合音", "", "G"}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response",new String[]{"", "", "合音", "", "G"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response",new String[]{"", "", "合音", "", "G"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response",new String[]{"", "", "合音", "", "G"}),
                new JadeVoiceInfo("<wrong_game_over>", "", "game over", "", "response",new String[]{"", "", "合音", "", "G"}),
        };
    }
}
