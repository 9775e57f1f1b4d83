/*
 * Holds the two chapter-seven start voice lines, set in the constructor as the inherited data
 * array.
 */
package com.obmebex.ai.obteno.game.b.chapter7start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // Entries follow the chapter-six layout: the id, then "[name]p1" or an empty string, then
        // the text, two empty strings and a tag array with "adam" or "joy" third.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("b_chapter7start_1_yangyang", "[name]p1", "____ 休息好了吗？原来蓝宝石是蝴蝶精灵，miss butterfly，和蜜蜂守卫，Mr. bees，一起偷的。", "", "", new String[]{ "", "", "adam", ""}),

                // P2-准备前往蓝山
                new JadeVoiceInfo("b_chapter7start_2_z", "", "嗯，我们现在就去蓝山，blue mountain，想办法把丢失的蓝宝石找回来吧。Let’s go!", "", "", new String[]{ "", "", "joy", ""}),

        };

    }
}
