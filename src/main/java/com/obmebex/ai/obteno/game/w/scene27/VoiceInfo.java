/*
 * Lists the scene's narrated lines and short response clips by filling the inherited data array
 * with JadeVoiceInfo entries. Each entry gives a key, text in Chinese, English or both, a category
 * string as the fifth argument, and a four-string array whose third item is 跟班 for the narrated
 * lines and 合音 for the response clips. The w_scene27 keys run from 1 to 26 through the build steps
 * in order: beads, three sizes of feather, opening the power cover, the wires, and closing the
 * cover.
 */
package com.obmebex.ai.obteno.game.w.scene27;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Every entry leaves the second and fourth arguments empty, and the second and fourth array
     * items empty as well. Only the key, the text, the category and the third array item vary,
     * plus the first array item on the opening entry.
     */
    public VoiceInfo() {
        // Most steps run as a game line that sets the task, a hint line that repeats it, and a
        // story line with praise. The cover-opening step starts with two game lines. The wiring
        // step has four hints, one for each pairing: w to 3, i to 1, n to 4 and g to 2. The first
        // entry alone has an empty category and a 1 as its first array item. The angle-bracket
        // keys are response clips: four wrong-answer phrases, the letters i, n, g and w, and the
        // numbers one to four under keys ending in _en2.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("w_scene27_1_bird", "", "知道啦！I know what to do!", "", "", new String[]{"1", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_2_bird", "", "先来装这个骨架。把这4个小圆球放在小洞里。Let's put the beads on the frame.", "", "game", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_3_bird", "", "把4个小圆球装进小洞里。Put the beads into the holes.", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_4_bird", "", "Great!", "", "story", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_5_bird", "", "再把这4片纸做的大羽毛，装在小圆球上。Put on the large paper feathers.", "", "game", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_6_bird", "", "把4片大羽毛，装在小圆球上。Let's put on the large paper feathers.", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_7_bird", "", "Good work!", "", "story", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_8_bird", "", "还有这些稍小一点的羽毛，也装上去。Put on these smaller feathers too.", "", "game", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_9_bird", "", "把4片稍小一点的羽毛，也装上去。Let's put on these smaller feathers.", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_10_bird", "", "Not bad.", "", "story", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_11_bird", "", "然后把最后4片更小的羽毛也装上去。Put on the remaining four tiny feathers.", "", "game", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_12_bird", "", "把最后4片更小的羽毛装上去。Let's put on the remaining four tiny feathers.", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_13_bird", "", "Well done!", "", "story", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_14_bird", "", "现在来把这个，wings，接上电。Let's connect the power to these wings.", "", "game", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_15_bird", "", "先用螺丝刀，打开电源盖子。Open the power cover now.", "", "game", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_16_bird", "", "用螺丝刀拧开螺丝，把电源盖子打开。Let's open the power cover.", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_17_bird", "", "Excellent!", "", "story", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_18_bird", "", "然后按照提示，把电线插进正确的接口。Let's connect the wires.", "", "game", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_19_bird", "", "把w的电线，接到3上面", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_20_bird", "", "把i 的电线，接到1上面", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_21_bird", "", "把n的电线，接到4上面", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_22_bird", "", "把g的电线，接到2上面", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_23_bird", "", "Fantastic! 电路接通了。", "", "story", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_24_bird", "", "最后拧上螺丝，把电源盖子装回去吧。Put the power cover back.", "", "game", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_25_bird", "", "用螺丝刀把电源盖子装好。Let's put the power cover back.", "", "hint", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("w_scene27_26_bird", "", "做好了！All done!", "", "story", new String[]{"", "", "跟班", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<i>", "", "i", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<n>", "", "n", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<g>", "", "g", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<w>", "", "w", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<1_en2>", "", "one", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<2_en2>", "", "two", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_en2>", "", "three", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_en2>", "", "four", "", "response", new String[]{"", "", "合音", ""}),
        };
    }
}
