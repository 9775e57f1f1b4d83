/*
 * Holds the five voice lines of scene 15, each with a key naming the scene and its line order, a
 * bilingual Chinese and English text, and a four-value string array whose first value is always 1.
 */
package com.obmebex.ai.obteno.game.q.scene15;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("q_scene15_1_yangyang","","长老，您的箭筒，quiver，修好了！Your Quiver is all better now!","","", new String[] {"1","", "ethan",""} ),
            new JadeVoiceInfo("q_scene15_2_firstnationpeople","","谢谢你们！Thank you so much!","","", new String[] {"1","", "oliver",""} ),
            new JadeVoiceInfo("q_scene15_2a_firstnationpeople","","这张箭筒，/qqq/quiver，的能量卡片，送给你们。","","", new String[] {"1","", "oliver",""} ),
            new JadeVoiceInfo("q_scene15_2b_z","","Awesome! quiver 箭筒，thank you!","","", new String[] {"1","", "mia",""} ),
            new JadeVoiceInfo("q_scene15_3_all","","Oh no!","","", new String[] {"1","", "ethan&mia",""} ),
        };
    }

}
