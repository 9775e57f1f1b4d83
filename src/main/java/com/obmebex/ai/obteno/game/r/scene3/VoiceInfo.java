/*
 * Builds the scene 3 voice table. The constructor fills the inherited data array with one
 * JadeVoiceInfo per line. Each row gives an id, an optional name template, the spoken text, an
 * empty field, a category (empty, "game", "hint" or "response") and a four-string array. Story
 * lines come first, in id order. The fixed response clips with angle-bracket ids follow, and a
 * single wrong-answer line ends the table. The class has no other state or methods, so the array
 * contents are its whole behaviour.
 */
package com.obmebex.ai.obteno.game.r.scene3;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Subclasses JadeVoiceInfo and also uses JadeVoiceInfo for every row, so one type is both the
 * table holder and the entry type; only the constructor is added.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Each construction builds a fresh array and assigns it to data, replacing whatever that
     * inherited field held before.
     */
    public VoiceInfo () {
        // Rules the rows keep: the first string-array element is a group number "1" to "5" on
        // empty-category lines and empty on "game", "hint" and "response" lines, e.g.
        // r_scene3_8_bigr is group "2" while r_scene3_9_bigr ("game") has none. Template
        // "[name]p1" pairs with text that starts with underscores, and "p1[name]p2" with
        // underscores after a leading phrase, as in r_scene3_6_yangyang. Each id suffix (z, bigr,
        // yangyang, general, all) always maps to the same third-element label. Id numbers skip 3,
        // 13, 21, 27, 30 and 31, so an id's number is not its array index.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("r_scene3_1_z", "", "大小R精灵！", "", "", new String[] {"1", "", "joy", ""}),

                new JadeVoiceInfo("r_scene3_2_smallr", "", "小z, 你好！", "", "", new String[]{"1", "", "周晓雯", ""}),
                new JadeVoiceInfo("r_scene3_4_bigr", "", "不好，警报响了！", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene3_5_bigr", "", "我的通讯器上收到一条警报信息，就是那个标着红色信封的。the one with the red envelope icon.", "", "", new String[]{"1", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene3_6_yangyang", "p1[name]p2", "嗯，______来点一点红色，red，的信封图标，看看发生了什么事吧。tap the red envelope.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene3_7_yangyang", "[name]p1", "______点一点红色，red，的信封图标, can you tap the red envelope?", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene3_8_bigr", "", "信息加密了，我们来输入密码。There is a code for the message.", "", "", new String[]{"2", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene3_9_bigr", "", "按照红色，red，亮起来的顺序，按一遍按钮。", "", "game", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene3_10_yangyang", "", "好的。", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene3_11_yangyang", "[name]p1", "______按照红色，red，亮起来的顺序，按一遍按钮。Let's enter the password.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene3_12_yangyang", "[name]p1", "______按顺序把这些红色，red，的按钮按一遍。Press the buttons to enter the password.", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("r_scene3_14_general", "", "探员们，现在有个紧急任务，需要你们去执行。", "", "", new String[]{"3", "", "陈明", ""}),
                new JadeVoiceInfo("r_scene3_15_general", "", "有一枚火箭，rocket，在火车运输途中被偷走了。A rocket has been hijacked.", "", "", new String[]{"3", "", "陈明", ""}),
                new JadeVoiceInfo("r_scene3_16_general", "", "你们的任务是去把火箭，rocket，找回来。Your mission is to find that rocket.", "", "", new String[]{"3", "", "陈明", ""}),
                new JadeVoiceInfo("r_scene3_17_general", "", "负责这次火箭运输的人员在克里姆林宫，the Kremlin，你们可以从那里开始调查。", "", "", new String[]{"3", "", "陈明", ""}),
                new JadeVoiceInfo("r_scene3_18_general", "", "祝你们行动顺利！Good luck.", "", "", new String[]{"3", "", "陈明", ""}),
                new JadeVoiceInfo("r_scene3_19_bigr", "", "我们一起去把火箭，/rrr/rocket，找回来吧。", "", "", new String[]{"3", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene3_20_all", "", "okay!", "", "", new String[]{"3", "", "adam&joy", ""}),

                new JadeVoiceInfo("r_scene3_22_bigr", "", "这扇窗户是一个传送门，你们来按一按墙上的按钮。Can you help to press the button on the wall?", "", "game", new String[]{"", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene3_23_yangyang", "p1[name]p2", "好的，_____我们来按一按墙上的按钮吧。Let's press the button on the wall to activate the portal.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene3_24_yangyang", "[name]p1", "_____来按一按墙上的按钮。Can you press the button on the wall?", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("r_scene3_25_z", "", "wow！窗户变样子了。", "", "", new String[]{"4", "", "joy", ""}),
                new JadeVoiceInfo("r_scene3_26_bigr", "", "我们像这样，点一点数字4的这个按钮，会发射4颗齿轮，再点一下会消失。齿轮盖住所有圆点以后，传送门就开启了。要注意，点击按钮的顺序很重要哦。", "", "", new String[]{"4", "", "charlie", ""}),

                new JadeVoiceInfo("r_scene3_28_yangyang", "p1[name]p2", "okay！____点一点，发射齿轮，让齿轮盖住所有圆点。Tap to launch the gears.", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("r_scene3_29_yangyang", "[name]p1", "____ 按一按开关，发射齿轮，让齿轮盖住所有圆点。Let’s tap to launch the gears.", "", "hint", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("r_scene3_32_z", "", "yay！We did it!", "", "", new String[]{"5", "", "joy", ""}),
                new JadeVoiceInfo("r_scene3_33_bigr", "", "我们走吧！Let's go!", "", "", new String[]{"5", "", "charlie", ""}),
                new JadeVoiceInfo("r_scene3_34_all", "", "okay！", "", "", new String[]{"5", "", "adam&joy", ""}),


                // 弹窗固定语音
                new JadeVoiceInfo("<red_en>", "", "red", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<1_en2>", "", "one", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<2_en2>", "", "two", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_en2>", "", "three", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_en2>", "", "four", "", "response", new String[]{"", "", "合音", ""}),


                new JadeVoiceInfo("r_scene3_game2_wrong1_yangyang", "", "不对哦，要按顺序按一遍按钮，try again", "", "response", new String[]{"", "", "adam", ""}),


        };


    }
}
