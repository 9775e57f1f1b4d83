/*
 * Defines the spoken lines for the song-mode dialog, keyed by name. The world plays "v_" plus a
 * menu key when a mode is chosen, and plays v_tutorial_1 or v_tutorial_2 depending on whether four
 * or three menu buttons are visible.
 */
package com.obmebex.ai.obteno.game.ui.dialog.songmode;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("v_listen", "", "听儿歌", "", "", new String[] { "", "", "adam&joy", "", "" }),
				new JadeVoiceInfo("v_learn", "", "学唱儿歌", "", "", new String[] { "", "", "adam&joy", "", "" }),
				new JadeVoiceInfo("v_recording", "", "我的录音", "", "", new String[] { "", "", "adam&joy", "", "" }),
				new JadeVoiceInfo("v_play", "", "玩儿歌", "", "", new String[] { "", "", "adam&joy", "", "" }),

				new JadeVoiceInfo("v_tutorial_1", "", "来选一选，你想玩儿歌，听儿歌，学唱儿歌，还是听听自己的录音？", "", "", new String[] { "", "", "adam", "", "" }),
				new JadeVoiceInfo("v_tutorial_2", "", "来选一选，你想玩儿歌，听儿歌，还是学唱儿歌？", "", "", new String[] { "", "", "adam", "", "" }),
		};
	}
}
