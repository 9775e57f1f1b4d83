/*
 * Builds game274's voice-line table in the constructor. Each JadeVoiceInfo pairs a clip key with
 * spoken text, a category string and a five-slot String array, and all of them are stored in the
 * inherited data array.
 */
package com.obmebex.ai.obteno.game.review.game274;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Numbered keys run from r_game274_0a through 10, plus level1 to level5. Only 0a and 0b put 0
     * in the first array slot. Only step 8, which is typed hint, uses the [name]p1 argument, and
     * its text opens with a ____ blank. Steps 9 and 10 and the level lines are typed story.
     */
    public VoiceInfo() {
        // The level lines read out each cargo order, growing from one load at level 1 to two,
        // three, three and four loads at levels 2 to 5; level 5, for example, asks for two oil,
        // one coal and one wood. Angle-bracket keys are all typed response and fall into three
        // groups: <railway_en>, the announcements <game2> to <game5>, and the <right_...> praise
        // set. Only the first key of each group has a note in the second slot, saying it plays
        // when the wrench is turned, before each level, or after a level is cleared.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("r_game274_0a_all", "", "R, railway, 铁路。/rrr/ railway", "", "", new String[]{"0", "", "合音", "", "R"}),
                new JadeVoiceInfo("r_game274_0b_kiki", "", "railway 的第一个字母是 R", "", "", new String[]{"0", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_1_kiki", "", "我们来玩一个，railway，铁路运货的游戏吧。", "", "", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_2_z", "", "yay！Let’s play！", "", "", new String[]{"", "", "joy", "", "R"}),
                new JadeVoiceInfo("r_game274_3_kiki", "", "look，有订单来了，小火车要运一车煤块。先按ok键来接单。Press OK", "", "", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_4_kiki", "", "然后再来，扳动扳手，改变，railway，的方向，让小火车先经过煤块堆，然后再到达工厂。", "", "", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_5_kiki", "", "railway，的路线规划好以后，再点一点这里，小火车就出发了！tap here to start!", "", "", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_6_kiki", "", "great！成功送达！It's done！", "", "", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_7_kiki", "", "你会了吗？Let’s start！", "", "", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_8_kiki", "[name]p1", "____ 来帮助小火车运送订单上的货物到工厂。can you help the train deliver the cargo to the factory?", "", "hint", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_9_kiki", "", "game over！Try harder next time！", "", "story", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_10_kiki", "", "congratulations！You are the best！", "", "story", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_level1_kiki", "", "一车木头", "", "story", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_level2_kiki", "", "两车煤块", "", "story", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_level3_kiki", "", "一车煤块，两车木头", "", "story", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_level4_kiki", "", "一车石油，一车煤块，一车木头", "", "story", new String[]{"", "", "adam", "", "R"}),
                new JadeVoiceInfo("r_game274_level5_kiki", "", "两车石油，一车煤块，一车木头", "", "story", new String[]{"", "", "adam", "", "R"}),

                new JadeVoiceInfo("<railway_en>", "", "railway", "", "response", new String[]{"", "扳扳手时候说", "合音", "", "R"}),
                new JadeVoiceInfo("<game2>", "", "level two", "", "response", new String[]{"", "每一关开始之前说", "合音", "", "R"}),
                new JadeVoiceInfo("<game3>", "", "level three", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<game4>", "", "level four", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<game5>", "", "level five", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "response", new String[]{"", "完成一关之后说", "合音", "", "R"}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<right_well_done>", "", "well done", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<right_you_did_it>", "", "you did it", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<right_great_job>", "", "great job", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<right_perfect>", "", "perfect", "", "response", new String[]{"", "", "合音", "", "R"}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", "", "R"}),

        };
    }
}
