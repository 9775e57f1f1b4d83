/*
 * Defines the narration and response voice lines for the yacht game, each with an id, a script
 * text, a category and a five-item tag array. The numbered `y_game341_*` lines cover the letter
 * intro, the rules, the in-game hint and the end-of-game lines. The ids in angle brackets are
 * short reactions.
 */
package com.obmebex.ai.obteno.game.review.game341;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {

        // The first tag is "0" for the letter intro, "1" for the rule lines and empty for the
        // rest. Only `y_game341_3` has a category of "hint" and a `[name]p1` second argument, and
        // its text begins with a blank that this argument fills. The response lines note what
        // triggers them: a button press for `<yy_yacht>`, a crash for `<wrong_sorry>` and
        // collecting a fuel barrel for `<right_super>`. The other `wrong_`/`right_` ids leave the
        // trigger empty.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_game341_0a_all", "", "Y, yacht, 游艇。/yyy/ yacht", "", "", new String[]{"0","", "合音", "","Y"}),
                new JadeVoiceInfo("y_game341_0b_yangyang", "", "yacht 的第一个字母是 Y", "", "", new String[]{"0","", "adam", "","Y"}),
                new JadeVoiceInfo("y_game341_1_yangyang", "", "我们来用，yacht，玩个赛艇游戏吧。Let’s play a race game！", "", "", new String[]{"1","", "adam", "","Y"}),
                new JadeVoiceInfo("y_game341_2_yangyang", "", "像这样，按左右按钮，改变，yacht，行驶的路线，要注意躲开其他的，yacht！如果看到油桶，收集到它可以给，yacht，加速哦。加油加油！", "", "", new String[]{"1","", "adam", "","Y"}),
                new JadeVoiceInfo("y_game341_3_yangyang", "[name]p1", "____ 按左右键改变，yacht，的路线，超过你的对手吧。Let’s beat other yachts！", "", "hint", new String[]{"","", "adam", "","Y"}),
                new JadeVoiceInfo("y_game341_4_yangyang", "", "game over！下次继续努力！", "", "story", new String[]{"","", "adam", "","Y"}),
                new JadeVoiceInfo("y_game341_5_yangyang", "", "time‘s up！来看看，yacht，的比赛成绩。", "", "story", new String[]{"","", "adam", "","Y"}),
                new JadeVoiceInfo("<yy_yacht>", "", "/yy/yacht", "", "response", new String[]{"", "按按键", "合音", "","Y"}),
                new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[]{"", "撞了", "合音", "","Y"}),
                new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[]{"", "", "合音", "","Y"}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "response", new String[]{"", "吃到油桶", "合音", "","Y"}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "response", new String[]{"", "", "合音", "","Y"}),
                new JadeVoiceInfo("<right_fantastic>", "", "fantastic", "", "response", new String[]{"", "", "合音", "","Y"}),
                new JadeVoiceInfo("<right_great_work>", "", "great work", "", "response", new String[]{"", "", "合音", "","Y"}),
                new JadeVoiceInfo("<right_awesome>", "", "awesome", "", "response", new String[]{"", "", "合音", "","Y"}),

        };
    }
}
