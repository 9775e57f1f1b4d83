/*
 * Lists the eight voice lines of scene 19. Each pairs a clip key with subtitle text and a
 * four-element array whose third element names the speaker.
 */
package com.obmebex.ai.obteno.game.s.scene19;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

		// The first array element is "1" for the first four lines and "2" for the last four. The
		// numbers in the keys have gaps (1, 3, 5, 7, 8, 9, 10, 13), so they do not match positions
		// in this array.
		data = new JadeVoiceInfo[] {

				new JadeVoiceInfo("s_scene19_1_z", "","yay！我们到了！咦？你们都飘起来了。you are all floating!", "", "", new String[]{"1", "", "mia", ""}),
				new JadeVoiceInfo("s_scene19_3_smalls", "","是的，在太空，space，这里几乎是没有重力的，所以人和东西，都会飘起来。", "", "", new String[]{"1", "", "nora", ""}),
				new JadeVoiceInfo("s_scene19_5_smalls", "","你看这个 apple。", "", "", new String[]{"1", "", "nora", ""}),
				new JadeVoiceInfo("s_scene19_7_all", "","wow~~~", "", "", new String[]{"1", "", "ben&mia", ""}),
				new JadeVoiceInfo("s_scene19_8_bigs", "","Welcome! 欢迎来到空间站，space station。", "", "", new String[]{"2", "", "leo", ""}),
				new JadeVoiceInfo("s_scene19_9_z", "","大S精灵，我们是来找你们回魔法学院帮忙的。", "", "", new String[]{"2", "", "mia", ""}),
				new JadeVoiceInfo("s_scene19_10_bigs", "","no problem，等这里的工作完成了，我们就一起回去。", "", "", new String[]{"2", "", "leo", ""}),
				new JadeVoiceInfo("s_scene19_13_all", "","好！", "", "", new String[]{"2", "", "ben&mia", ""}),
				
		};

    }
}
