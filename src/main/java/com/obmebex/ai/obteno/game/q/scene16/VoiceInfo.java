/*
 * Holds the five voice lines of scene 16. Their keys number the lines with gaps, so they are not
 * consecutive. Each entry has bilingual text and a four-value string array whose first value is
 * always 1.
 */
package com.obmebex.ai.obteno.game.q.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo () {
        this.data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("q_scene16_1_firstnationpeople","","Monkey! 快把我的quiver还给我。Please give me back my Quiver.","","", new String[] {"1","", "oliver",""} ),
            new JadeVoiceInfo("q_scene16_5_monkey","","可是，我也想要一个箭筒，quiver，能把我的箭，arrows，都装进去。I want a Quiver too!","","", new String[] {"1","", "王小林",""} ),
            new JadeVoiceInfo("q_scene16_7_firstnationpeople","","Don't worry! 我用这些竹子给你做一个吧。I can make a new one for you.","","", new String[] {"1","", "oliver",""} ),
            new JadeVoiceInfo("q_scene16_8_monkey","","Really? Yay!","","", new String[] {"1","", "王小林",""} ),
            new JadeVoiceInfo("q_scene16_10_z","","我们也来帮忙。We will help!","","", new String[] {"1","", "mia",""} ),
        };
    }

}
