/*
 * Fills the inherited data array with JadeVoiceInfo entries, each pairing a voice key with its
 * spoken text, a label such as hint, story or response, and a string array of tags.
 */
package com.obmebex.ai.obteno.game.review.game346;

import com.obmebex.gdx.jade.JadeVoiceInfo;

 /** Voice Info */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The entries are built once, in this constructor: the numbered y_game346 lines come first,
     * then the response words whose keys are in angle brackets.
     */
    public VoiceInfo() {
        // The bracketed keys share their names with the effects the world plays with a _$ suffix,
        // such as game1_$ to game5_$ from startRound, yoyo_en_$ on a hit and the right_ and wrong_
        // names in its sound lists; y_game346_3, _4 and _5 are the keys the world uses for the
        // hint, the win stage and the game-over stage.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_game346_0a_all", "",
                        "Y, yoyo, 悠悠球。/yyy/ yoyo", "", "", 
                        new String[]{"0","","合音","","Y"}),

                new JadeVoiceInfo("y_game346_0b_yangyang", "",
                        "yoyo 的第一个字母是 Y", "", "", 
                        new String[]{"0","","adam","","Y"}),

                new JadeVoiceInfo("y_game346_1_yangyang", "",
                        "我们一起给大家表演，yoyo 吧。Let’s do a yoyo performance.", "", "", 
                        new String[]{"1","","adam","","Y"}),

                new JadeVoiceInfo("y_game346_2_yangyang", "",
                        "像这样，在箭头刚好要碰到， yoyo，的时候，按一按对应的按键，就能帮我做出正确的，yoyo，动作了。只有3次选错的机会哦，别松懈哦！", "", "", 
                        new String[]{"1","","adam","","Y"}),

                new JadeVoiceInfo("y_game346_3_yangyang", "[name]p1",
                        "____ 找准时机，按照箭头来按方向按钮，跟我一起表演 yoyo。Tap the buttons！", "", "hint", 
                        new String[]{"","","adam","","Y"}),

                new JadeVoiceInfo("y_game346_4_yangyang", "",
                        "congratulations！你通关了！厉害厉害！", "", "story", 
                        new String[]{"","","adam","","Y"}),

                new JadeVoiceInfo("y_game346_5_yangyang", "",
                        "game over，别灰心，下次继续加油吧！", "", "story", 
                        new String[]{"","","adam","","Y"}),

                new JadeVoiceInfo("<yoyo_en>", "",
                        "yoyo", "", "response", 
                        new String[]{"","点对","合音","","Y"}),

                new JadeVoiceInfo("<wrong_sorry>", "",
                        "sorry", "", "response", 
                        new String[]{"","点错","合音","","Y"}),

                new JadeVoiceInfo("<wrong_oops>", "",
                        "oops", "", "response", 
                        new String[]{"","","合音","","Y"}),

                new JadeVoiceInfo("<right_hooray>", "",
                        "hooray", "", "response", 
                        new String[]{"","过关","合音","","Y"}),

                new JadeVoiceInfo("<right_great_job>", "",
                        "great job", "", "response", 
                        new String[]{"","","合音","","Y"}),

                new JadeVoiceInfo("<right_fantastic>", "",
                        "fantastic", "", "response", 
                        new String[]{"","","合音","","Y"}),

                new JadeVoiceInfo("<right_perfect>", "",
                        "perfect", "", "response", 
                        new String[]{"","","合音","","Y"}),

                new JadeVoiceInfo("<right_yippee>", "",
                        "yippee", "", "response", 
                        new String[]{"","","合音","","Y"}),

                new JadeVoiceInfo("<game1>", "",
                        "level one", "", "response", 
                        new String[]{"","每一关开始之前说","合音","","Y"}),

                new JadeVoiceInfo("<game2>", "",
                        "level two", "", "response", 
                        new String[]{"","","合音","","Y"}),

                new JadeVoiceInfo("<game3>", "",
                        "level three", "", "response", 
                        new String[]{"","","合音","","Y"}),

                new JadeVoiceInfo("<game4>", "",
                        "level four", "", "response", 
                        new String[]{"","","合音","","Y"}),

                new JadeVoiceInfo("<game5>", "",
                        "level five", "", "response", 
                        new String[]{"","","合音","","Y"}),

                };
    }
}
