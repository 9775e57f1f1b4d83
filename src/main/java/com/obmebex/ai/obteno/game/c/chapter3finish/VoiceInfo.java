/*
 * Holds the two voice lines of the chapter 3 finish scene, each with an id, bilingual text and a
 * tag in the third slot of its string array.
 */
package com.obmebex.ai.obteno.game.c.chapter3finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each id ends in the speaker's name and matches the tag: z with joy, yangyang with adam.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_chapter3finish_1_z", "", "great！冰雪三姐妹要求的第一件东西，枫树糖浆，maple syrup，我们已经拿到了。We have what they want!", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("c_chapter3finish_2_yangyang", "", "嗯，我们先休息一下，let's take a quick break，再把枫树糖浆带回去交给她们吧。", "", "", new String[]{"", "", "adam", ""}),
        };
    }

}
