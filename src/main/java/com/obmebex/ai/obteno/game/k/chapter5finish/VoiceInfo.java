/*
 * Holds the two voice lines of the chapter-five finish scene, with z speaking first here. Neither
 * line has a second field or a "____" prefix. The third slot of each trailing array is "joy" for z
 * and "adam" for yangyang.
 */
package com.obmebex.ai.obteno.game.k.chapter5finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
	    data = new JadeVoiceInfo[] {
	            new JadeVoiceInfo("k_chapter5finish_1_z", "", "Kim 阿姨的泡菜店就在前面，我们快把蛋糕拿给她吧。", "", "", new String[] {"", "", "joy", ""}),
	            new JadeVoiceInfo("k_chapter5finish_2_yangyang", "", "小z，先别急，我们现在休息一下，Let‘s take a break first，休息好了再一起去找，Kim阿姨吧。", "", "", new String[] {"", "", "adam", ""}),
	    };
    }
}
