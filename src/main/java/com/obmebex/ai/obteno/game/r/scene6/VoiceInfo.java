/*
 * Voice-line table for scene 6: the constructor fills the inherited data array with one
 * JadeVoiceInfo per spoken line. Each entry holds an id, a name pattern, the spoken text, a
 * category ('game', 'hint', 'response' or empty) and a four-string array. Its second slot
 * sometimes carries a free-text note, and its third slot stays the same for every id with the same
 * suffix. Entries with an empty category carry '1', '2' or '3' first in that array and appear
 * grouped in that order. The angle-bracketed ids close the table as short 'response' clips.
 */
package com.obmebex.ai.obteno.game.r.scene6;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Each 'game' prompt for the player is followed by a 'hint' entry with the same request:
        // 1a then 1b, 4 then 5, 11 then 12. The pattern follows where the underscore blank sits in
        // the text. 'p1[name]p2' is used when words come before the blank, as in
        // r_scene6_1a_yangyang and r_scene6_4_yangyang. '[name]p1' is used when the text opens
        // with the blank, as in 1b, 5, 11 and 12.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_scene6_1_engineer", "", "电梯就藏在这面墙上，火箭，rocket，的画后面。", "",
                        "", new String[]{"1", "", "张三", ""}),
                new JadeVoiceInfo("r_scene6_1a_yangyang", "p1[name]p2",
                        "嗯，明白了！____在墙上找到火箭，rocket，的画。Find the rocket picture on the wall.", "",
                        "game", new String[]{"", "找到以后放大", "adam", ""}),
                new JadeVoiceInfo("r_scene6_1b_yangyang", "[name]p1",
                        "____在墙上找到火箭，rocket，的画。Let’s find the rocket picture on the wall.", "",
                        "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene6_2_engineer", "", "现在来敲三下，rocket，的画框。", "",
                        "game", new String[]{"", "", "张三", ""}),
                new JadeVoiceInfo("r_scene6_4_yangyang", "p1[name]p2",
                        "好 _____来敲三下，rocket，的画框。tap the rocket picture three times.", "",
                        "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene6_5_yangyang", "[name]p1",
                        "_____敲三下火箭，rocket，的画框。Let’s tap the rocket picture three times.", "",
                        "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene6_6_z", "", "咦？是一条铁路，railway。", "",
                        "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("r_scene6_7_engineer", "", "嗯，我们需要用这条，railway，给电梯充能。", "",
                        "", new String[]{"2", "", "张三", ""}),
                new JadeVoiceInfo("r_scene6_8_engineer", "", "像这样点一点，让小火车改变颜色。", "",
                        "", new String[]{"2", "手点上去会变色的动画", "张三", ""}),
                new JadeVoiceInfo("r_scene6_9_engineer", "", "当它走在颜色一样的铁路上的时候，就可以给电梯充能了。当R的字母充满以后，电梯就能启动。", "",
                        "", new String[]{"2", "火车转起来，跟铁轨颜色一样时闪点光", "张三", ""}),
                new JadeVoiceInfo("r_scene6_11_yangyang", "[name]p1",
                        "_____来点一点小火车，让它和铁路，railway，的颜色一样，给电梯充能吧。Can you tap the train to change its colour？", "",
                        "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene6_12_yangyang", "[name]p1",
                        "_____点一点火车，让它变得跟行驶过的铁路，railway，的颜色一样。Tap the train to change its colour!", "",
                        "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene6_13_z", "", "great！", "",
                        "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("r_scene6_14_engineer", "", "电梯启动了，你们去吧。Go ahead!", "",
                        "", new String[]{"3", "", "张三", ""}),
                new JadeVoiceInfo("r_scene6_15_bigr", "", "好！", "",
                        "", new String[]{"3", "", "charlie","云野，男孩"}),
                new JadeVoiceInfo("r_scene6_16_all", "", "bye bye！", "",
                        "", new String[]{"3", "", "adam&joy", ""}),
                new JadeVoiceInfo("r_scene6_17_z", "", "look！Helicopter！", "",
                        "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("<rocket_en>", "", "rocket", "",
                        "response", new String[]{"", "","合音",""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "",
                        "response", new String[]{"", "","合音",""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "",
                        "response", new String[]{"", "","合音",""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "",
                        "response", new String[]{"", "","合音",""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "",
                        "response", new String[]{"", "","合音",""}),
                new JadeVoiceInfo("<railway_en>", "", "railway", "",
                        "response", new String[]{"", "","合音",""}),
        };
    }
}
