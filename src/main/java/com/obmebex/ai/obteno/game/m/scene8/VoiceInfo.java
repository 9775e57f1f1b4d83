/*
 * Lists the scene 8 voice lines in the inherited data array, each keyed by a name and carrying its
 * spoken text and a four-string array.
 */
package com.obmebex.ai.obteno.game.m.scene8;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
        // Keys are not consecutive; they run 1, 1a, 2, 2a, 3, 4, 8, 8a, 9. Only m_scene8_1a_mouse
        // fills the second field, using the bracketed key of m_scene8_3_mouse, whose text is
        // identical. Every array begins with "1", and only m_scene8_4_yangyang also fills the
        // array's second slot.
        data = new JadeVoiceInfo[] {
        	new JadeVoiceInfo("m_scene8_1_yangyang",
        		    "",
        			"这个森林好暗呀。",
        			"", "", new String[] {"1", "", "adam", ""}),
        	new JadeVoiceInfo("m_scene8_1a_mouse",
        			"[m_scene8_3_mouse]",
        			"救命呀！Help! Help!!",
        			"", "", new String[] {"1", "", "张小雨", ""}),
        	new JadeVoiceInfo("m_scene8_2_z",
        			"",
        			"阳阳，我好像听到了奇怪的声音。Do you hear anything?",
        			"", "", new String[] {"1", "", "joy", ""}),
        	new JadeVoiceInfo("m_scene8_2a_yangyang",
        			"",
        			"嗯，我也听到了。",
        			"", "", new String[] {"1", "", "adam", ""}),
        	new JadeVoiceInfo("m_scene8_3_mouse",
        			"",
        			"救命呀！Help! Help!!",
        			"", "", new String[] {"1", "", "张小雨", ""}),
        	new JadeVoiceInfo("m_scene8_4_yangyang",
        			"",
        			"好像是从那边的镜子，mirror，里传来的呼救声。I think it's coming from the mirror over there!",
        			"", "", new String[] {"1", "加个泡泡", "adam", ""}),
        	new JadeVoiceInfo("m_scene8_8_z",
        			"",
        			"woah！",
        			"", "", new String[] {"1", "", "joy", ""}),
        	new JadeVoiceInfo("m_scene8_8a_yangyang",
        			"",
        			"这是什么？What is this?",
        			"", "", new String[] {"1", "", "adam", ""}),
        	new JadeVoiceInfo("m_scene8_9_all",
        			"",
        			"啊~~~~~",
        			"", "", new String[] {"1", "", "adam&joy", ""}),
        };
	}
}
