/*
 * Holds the two voice lines of the chapter 3 start scene, each with an id, bilingual text and a
 * tag in the third slot of its string array.
 */
package com.obmebex.ai.obteno.game.c.chapter3start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Only the first entry sets "[name]p1", and its text opens with a run of underscores.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("c_chapter3start_1_yangyang", "[name]p1", "_____你休息好了吗？Are you ready? 我们去找那棵古老的枫树，来做冰雪三姐妹想要的枫树糖浆吧。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("c_chapter3start_2_z", "", "嗯，we are ready！Let’s go！", "", "", new String[]{"", "", "joy", ""}),
        };
    }

}
