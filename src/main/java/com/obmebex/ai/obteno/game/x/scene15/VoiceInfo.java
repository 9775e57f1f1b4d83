/*
 * Lists the scene's voice lines by key, each with its spoken text, a category field (game, hint,
 * response or empty) and a four-string array. XScene15World plays x_scene15_5 and x_scene15_6 when
 * the envelope game defines its actions, x_scene15_7 as the hint pre-action, and
 * x_scene15_game1_complete in the finish action. The six entries from one to six share the
 * response category and the same array values.
 */
package com.obmebex.ai.obteno.game.x.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the _6 and _7 entries carry [name]p1 in the second field, and both of their texts
        // begin with a run of underscores. The first array element is 1 on entries _1 to _4, 2 on
        // _8 and _9, and empty everywhere else.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("x_scene15_1_z", "", "oh no！梯子又断了。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene15_2_yangyang", "", "那边那些小鸟可能能帮忙。The birds might help us.", "", "", new String[]{"1", "", "adam", ""}),

                new JadeVoiceInfo("x_scene15_3_z", "", "我来看看！","" , "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene15_4_z", "", "这些小鸟头上的羽毛，有的多有的少。下面的这些信封上，还写着数字。","" , "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("x_scene15_5_yangyang", "", "我知道了，我们要把下面的信封，按照小鸟羽毛的顺序，从1排到6。", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene15_6_yangyang", "[name]p1", "_____ 来点一点两个信封，互换位置，把它们排好吧。Let's put the numbers in order!", "", "game", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene15_7_yangyang", "[name]p1", "_____ 点一点信封换换位置，把它们从1排到6，/xx/six。Put the number in order!", "", "hint", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("x_scene15_8_z", "", "wonderful！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("x_scene15_9_yangyang", "", "great！", "", "", new String[]{"2", "", "adam", ""}),

                new JadeVoiceInfo("<1_en2>", "", "one", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<2_en2>", "", "two", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<3_en2>", "", "three", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<4_en2>", "", "four", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<5_en2>", "", "five", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<6_en2>", "", "six", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("x_scene15_game1_complete", "", "one two three four five six", "", "response", new String[]{"", "", "合音", ""}),
        };
    }

}
