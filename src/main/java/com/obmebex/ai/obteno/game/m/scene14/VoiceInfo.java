/*
 * Maps each voice key to its subtitle text and tags; MScene14World plays m_scene14_3 and
 * m_scene14_4 through yangYangEntity.talk, and m_scene14_5 or m_scene14_6 through playTalkAudio
 * depending on the round.
 */
package com.obmebex.ai.obteno.game.m.scene14;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
	
	public VoiceInfo () {
		// Only the game and hint entries use "[name]p1" and start their text with underscores; the
		// last two are tagged "story" and the first three leave that tag empty.
		data = new JadeVoiceInfo[] {
				new JadeVoiceInfo("m_scene14_1_z", "", "我们又到了哪里呀? 难道又是一个迷宫 maze? Another maze?", "", "", new String[] {"1", "", "leo", "1219修改"}),
				new JadeVoiceInfo("m_scene14_2_yangyang", "", "小z别着急！这个转动的迷宫有一个缺口，我们应该可以从缺口出去！", "", "", new String[] {"1", "", "max", ""}),
				new JadeVoiceInfo("m_scene14_2a_z", "", "嗯，好！", "", "", new String[] {"1", "", "leo", ""}),
				new JadeVoiceInfo("m_scene14_3_yangyang", "[name]p1", "_____找准时机，带着我们从 maze 的缺口走出去。Can you lead us through the openings on the maze?", "", "game", new String[] {"", "", "max", ""}),
				new JadeVoiceInfo("m_scene14_4_yangyang", "[name]p1", "_____带着我们通过 maze 的缺口，走出去, tap the openings to lead us out of the maze.", "", "hint", new String[] {"", "", "max", "1219修改"}),
				new JadeVoiceInfo("m_scene14_5_z", "", "哇，这个迷宫还会变化 。好奇特呀！", "", "story", new String[] {"", "", "leo", ""}),
				new JadeVoiceInfo("m_scene14_6_z", "", "yay！我们走出来了！We did it!", "", "story", new String[] {"", "", "leo", ""}),

		};
	}
}
