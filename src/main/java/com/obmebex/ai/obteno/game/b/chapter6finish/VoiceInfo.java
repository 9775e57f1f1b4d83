/*
 * Holds the two voice lines of the chapter-six finish scene, which the constructor writes into the
 * inherited data array.
 */
package com.obmebex.ai.obteno.game.b.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Each entry gives an id, a second string (empty or "[name]p1"), the spoken text, two
        // empty strings and a four-slot array whose third slot is "joy" or "adam".
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_chapter6finish_1_z", "", "Mr. bees 承认了是他们和蝴蝶精灵，miss butterfly，一起偷了蓝宝石，我们现在快去把蓝宝石找回来吧。", "", "", new String[]{ "", "", "joy", ""}),

                // P2-准备前往蓝山
                new JadeVoiceInfo("b_chapter6finish_2_yangyang", "[name]p1", "____ 我们先休息休息，let’s take a rest, 再去蓝山，blue mountain，追查丢失的蓝宝石。", "", "", new String[]{ "", "", "adam", ""}),

        };

    }
}
