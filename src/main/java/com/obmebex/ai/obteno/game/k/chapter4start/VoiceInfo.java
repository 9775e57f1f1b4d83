/*
 * Holds the two voice lines of the chapter-four start scene, with ids numbered 1 and 2 that end in
 * the speaker. Only the first line carries "[name]p1", and only its text starts with "____".
 */
package com.obmebex.ai.obteno.game.k.chapter4start;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
	    data = new JadeVoiceInfo[] {
	            new JadeVoiceInfo("k_chapter4start_1_yangyang", "[name]p1", "____欢迎回来。 Welcome back！小z，准备好一起走出这座，key，的迷宫了吗？", "", "", new String[] {"", "", "adam", ""}),
	            new JadeVoiceInfo("k_chapter4start_2_z", "", "嗯，我准备好了，I’m ready！", "", "", new String[] {"", "", "joy", ""}),
	    };
    }
}
