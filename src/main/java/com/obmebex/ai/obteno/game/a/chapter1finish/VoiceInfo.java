/*
 * Declares the two voice lines of the chapter-finish scene, each with a key, subtitle text and a
 * four-element parameter array; only the second sets its second field, to p1[name]p2.
 */
package com.obmebex.ai.obteno.game.a.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("a_chapter1finish_1_z", "", "阳阳，我们快点进入秘密宫殿，去找A精灵吧。Let's go!", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("a_chapter1finish_2_yangyang", "p1[name]p2", "Hold on! 别急别急，先休息一下， _____等你回来，我们再一起进去吧。",
                        "", "", new String[]{"1", "", "adam", ""}),
        };
    }

}
