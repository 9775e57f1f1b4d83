/*
 * Registers this game's voice lines by filling the inherited data array with JadeVoiceInfo entries
 * in the constructor. Each first argument is the clip key that game code uses: ReviewGame212World
 * passes keys from this table to withSound, playEffectNamed and its random picks. The third
 * argument holds the spoken text. The fifth is empty or one of "hint", "story" or "response",
 * matching the grouping comments: intro, instructions, time-up, correct matches and wrong answers.
 */
package com.obmebex.ai.obteno.game.review.game212;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The nine right-match entries come in groups of three per animal: right1 to right3 for
        // the cat, right4 to right6 for the dog and right7 to right9 for the sheep. This matches
        // the three arrays handleCorrect picks from, so adding a fourth line for one animal means
        // extending both places. "l_game212_6_yangyang" is the key FoodMatchStage plays as its
        // exit action, and "l_game212_7_yangyang" is the key the times-up stage plays.
        this.data = new JadeVoiceInfo[]{
                // intro
                new JadeVoiceInfo("l_game212_1_z", "", "阳阳，终于真相大白了，原来大家是因为，喝了被吸收了能量的湖水，才变得那么，lazy。", "", "",new String[]{"1", "", "nora", "", "L"}),
                new JadeVoiceInfo("l_game212_2_yangyang", "", "嗯，他们要多吃点东西，补充营养，才能尽快恢复。我们一起来帮他们吧。Let's help them get better.", "", "",new String[]{"1", "", "felix", "", "L"}),
                new JadeVoiceInfo("l_game212_3_z", "", "okay!", "", "",new String[]{"1", "", "nora", "", "L"}),

                // how to match
                new JadeVoiceInfo("l_game212_4_yangyang", "", "我们来给这三个，lazy，的小动物喂食吧。小狗爱吃骨头，小猫爱吃鱼，小羊爱吃青草。我们像这样，点一点这个小动物，他就能吃到好吃的了。", "", "",new String[]{"1", "", "felix", "", "L"}),
                new JadeVoiceInfo("l_game212_5_yangyang", "[name]p1", "_____准备好了吗？", "", "",new String[]{"1", "", "felix", "", "L"}),
                new JadeVoiceInfo("l_game212_6_yangyang", "[name]p1", "______ 来点一点，lazy，的小动物，帮他吃到喜欢的食物。Help the lazy animals get their favorite food.", "","hint",new String[]{"", "", "felix", "", "L"}),

                // Time up
                new JadeVoiceInfo("l_game212_7_yangyang", "", "时间到了，来看看小动物们吃到了多少食物。","","story",new String[]{"", "", "felix", "", "L"}),

                // game-1-animal-match
                new JadeVoiceInfo("l_game212_game1_right1_all", "", "lazy cat", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game212_game1_right2_all", "", "lazy cat", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game212_game1_right3_all", "", "lazy cat", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game212_game1_right4_all", "", "lazy dog", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game212_game1_right5_all", "", "lazy dog", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game212_game1_right6_all", "", "lazy dog", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game212_game1_right7_all", "", "lazy lamb", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game212_game1_right8_all", "", "lazy lamb", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("l_game212_game1_right9_all", "", "lazy lamb", "", "response", new String[]{"", "", "合音", "", "L"}),

                // wrong
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "", "合音", "", "L"}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "", "L"}),
        };
    }
}
