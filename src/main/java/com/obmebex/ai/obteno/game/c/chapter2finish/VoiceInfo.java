/*
 * Holds the two voice lines of the chapter 2 finish scene, each with an id, bilingual text and a
 * tag in the third slot of its string array.
 */
package com.obmebex.ai.obteno.game.c.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each id ends in the speaker's name and matches the tag: z with joy, yangyang with adam.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_chapter2finish_1_z", "", "yay！小河狸 little beaver 的水坝修好了，我们快去找那棵古老的枫树，做冰雪三姐妹要求的枫树糖浆吧。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_chapter2finish_2_yangyang", "", "Hold on! 别急别急，我们先休息一下，let‘s have a rest，再去做枫树糖浆吧。", "", "", new String[]{"", "", "adam", ""}),
        };
    }

}
