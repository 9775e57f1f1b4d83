/*
 * Holds the two voice lines of the chapter-five start scene, with ids numbered 1 and 2 that end in
 * the speaker. As in chapter four, only the first line carries "[name]p1" and text that starts
 * with "____".
 */
package com.obmebex.ai.obteno.game.k.chapter5start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
	    data = new JadeVoiceInfo[] {
	            new JadeVoiceInfo("k_chapter5start_1_yangyang", "[name]p1", "____你来啦。休息好了吗？Are you ready? 我们快来看看在梨花洞壁画村能找到什么线索吧。", "", "", new String[] {"", "", "adam", ""}),
	            new JadeVoiceInfo("k_chapter5start_2_z", "", "嗯，我们一起加油。 Let's go!", "", "", new String[] {"", "", "joy", ""}),
	    };
    }
}
