/*
 * Holds the two voice lines of the chapter-six finish scene, with z first and yangyang second.
 * Neither line has a second field, and each trailing array has "joy" or "adam" in its third slot,
 * matching the speaker.
 */
package com.obmebex.ai.obteno.game.k.chapter6finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
	    data = new JadeVoiceInfo[] {
	            new JadeVoiceInfo("k_chapter6finish_1_z", "", "原来，koala，是小偷，我们一路上都被他骗了。我们快点追上去，别让他跑了。", "", "", new String[] {"", "", "joy", ""}),
	            new JadeVoiceInfo("k_chapter6finish_2_yangyang", "", "小z别急，他跑不掉的。先来休息一下，Let‘s take a break first。等我们养足精神，再一起去抓，koala。", "", "", new String[] {"", "", "adam", ""}),
	    };
    }
}
