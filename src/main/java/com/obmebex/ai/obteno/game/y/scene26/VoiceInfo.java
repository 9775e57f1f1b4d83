/*
 * Lists the voice lines for a scene that blends frozen fruit with yogurt, then builds a bowl of
 * yolk and yogurt ice cream with two drizzles and sprinkles. Six 'right' reply clips follow the
 * story lines. The constructor fills the inherited data array with these rows. The trailing comma
 * after the last row is legal Java and adds no element.
 */
package com.obmebex.ai.obteno.game.y.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    /**
     * Takes no input. The literal fixes 31 rows: 25 story lines, ids 1 to 23 plus 11a and 11b,
     * then 6 reply clips.
     */
    public VoiceInfo() {
        // Each 'game' row is directly followed by its 'hint' row, from ids 2 and 3 through 20 and
        // 21, and only hint rows pass '[name]p1' with text opening '_____'. Rows with an empty
        // kind put 1, 2 or 3 in the first slot: 1 for the opening line, 2 for ids 10 through 11b
        // where the yogurt card appears, and 3 for the closing pair. Ids ending _smally name milo,
        // _yangyang name felix and _z names nora. All reply clips use the 'responses' kind and 合音
        // as the speaker.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("y_scene26_1_smally", "", "接下来我们把，/yyy/yogurt，和冰冻水果混合一下。", "", "", new String[]{"1","", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_2_smally", "", "先把冰冻水果，放进搅拌机里。 Put the mixed frozen fruit into the blender.", "", "game", new String[]{"", "", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_3_yangyang", "[name]p1", "_____ 把冰冻水果，放进搅拌机里。Put the mixed frozen fruit into the blender.", "", "hint", new String[]{"", "", "felix", "",""}),
                new JadeVoiceInfo("y_scene26_4_smally", "", "然后倒入，yogurt。Now put in the yogurt.", "", "game", new String[]{"", "", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_5_yangyang", "[name]p1", "_____ 把 yogurt 倒进搅拌机里。Put the yogurt into the blender.", "", "hint", new String[]{"", "", "felix", "",""}),
                new JadeVoiceInfo("y_scene26_6_smally", "", "按一按开关，搅拌一下。Press the button. Blend it up.", "", "game", new String[]{"", "", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_7_yangyang", "[name]p1", "_____ 按一按开关，搅拌一下。Press the button. Whirr, whirr!", "", "hint", new String[]{"", "", "felix", "",""}),
                new JadeVoiceInfo("y_scene26_8_smally", "", "水果和，yogurt，搅拌好了，把它倒进一个碗里。Pour it into a bowl.", "", "game", new String[]{"", "", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_9_yangyang", "[name]p1", "_____ 把搅拌好的，yogurt，倒进碗里。Pour the blended yogurt into a bowl.", "", "hint", new String[]{"", "", "felix", "",""}),
                new JadeVoiceInfo("y_scene26_10_smally", "", "Great! /yyy/yogurt，冰激凌做好了。是不是很简单呀！So easy!", "", "", new String[]{"2","", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_11_z", "", "也很好吃哦！And so tasty!", "", "", new String[]{"2","", "nora", "",""}),
                new JadeVoiceInfo("y_scene26_11a_yangyang", "", "Wow~ 出来了一张 /yyy/yogurt，酸奶，的能量卡片。", "", "", new String[]{"2","", "felix", "",""}),
                new JadeVoiceInfo("y_scene26_11b_z", "", "hooray! Yogurt 酸奶。", "", "", new String[]{"2","", "nora", "",""}),
                new JadeVoiceInfo("y_scene26_12_smally", "", "我们先挖两勺，/yyy/yolk，冰激凌放进玻璃碗里。Let's make an ice cream bowl.", "", "game", new String[]{"", "", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_13_yangyang", "[name]p1", "_____ 挖两勺，yolk，冰激凌，放进碗里。Scoop two scoops of yolk ice cream into the bowl.", "", "hint", new String[]{"", "", "felix", "",""}),
                new JadeVoiceInfo("y_scene26_14_smally", "", "再挖一勺，/yyy/yogurt，冰激凌，放在上面。Then one scoop of frozen yogurt on top.", "", "game", new String[]{"", "", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_15_yangyang", "[name]p1", "_____ 挖一勺，yogurt，冰激凌放在上面。Scoop one scoop of frozen yogurt on top.", "", "hint", new String[]{"", "", "felix", "",""}),
                new JadeVoiceInfo("y_scene26_16_smally", "", "我们再给冰激凌加点风味。先淋上一点，yolk，味道的奶油。Let's add some toppings.", "", "game", new String[]{"", "", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_17_yangyang", "[name]p1", "_____ 给冰激凌淋上，yolk，味道的奶油。Drizzle yolk cream on the ice cream.", "", "hint", new String[]{"", "", "felix", "",""}),
                new JadeVoiceInfo("y_scene26_18_smally", "", "再淋上，yogurt，味道的奶油。Then drizzle yogurt-flavored cream.", "", "game", new String[]{"", "", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_19_yangyang", "[name]p1", "_____ 淋上一点，yogurt，味道的奶油。Drizzle a little yogurt cream.", "", "hint", new String[]{"", "", "felix", "",""}),
                new JadeVoiceInfo("y_scene26_20_smally", "", "最后撒一点彩色的糖。Last, sprinkle rainbow sprinkles.", "", "game", new String[]{"", "", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_21_yangyang", "[name]p1", "_____ 撒上彩色的糖。Sprinkle rainbow sprinkles.", "", "hint", new String[]{"", "", "felix", "",""}),
                new JadeVoiceInfo("y_scene26_22_smally", "", "Excellent job! 蛋黄酸奶冰激凌，yolk yogurt ice cream，做好了！", "", "", new String[]{"3","", "milo", "",""}),
                new JadeVoiceInfo("y_scene26_23_z", "", "好漂亮呀！So pretty!", "", "", new String[]{"3","", "nora", "",""}),
                new JadeVoiceInfo("<right_yippee>", "", "yippee", "", "responses", new String[]{"", "", "合音", "",""}),
                new JadeVoiceInfo("<right_bingo>", "", "bingo", "", "responses", new String[]{"", "", "合音", "",""}),
                new JadeVoiceInfo("<right_great>", "", "great", "", "responses", new String[]{"", "", "合音", "",""}),
                new JadeVoiceInfo("<right_super>", "", "super", "", "responses", new String[]{"", "", "合音", "",""}),
                new JadeVoiceInfo("<right_hooray>", "", "hooray", "", "responses", new String[]{"", "", "合音", "",""}),
                new JadeVoiceInfo("<right_excellent>", "", "excellent", "", "responses", new String[]{"", "", "合音", "",""}),
        };
    }
}
