/*
 * Lists the two voice lines of the chapter-two finish dialogue. Each line has an empty path, and
 * its spoken text is the third argument.
 */
package com.obmebex.ai.obteno.game.l.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // As in chapter one, "joy" goes with the _z line and "adam" with the _yangyang line in the
        // third array element.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_chapter2finish_1_z", "", "great！我们从湖底的漩涡空间出来了，We got out! 还救了一位乌龟先生，Mr. turtle。", "", "", new String[] { "", "", "joy", "" }),
                new JadeVoiceInfo("l_chapter2finish_2_yangyang", "", "嗯，我们来休息一下，再回去找L精灵吧。 Let's find the L fairy after a break", "", "", new String[] { "", "", "adam", "" }),
        };
    }
    
}
