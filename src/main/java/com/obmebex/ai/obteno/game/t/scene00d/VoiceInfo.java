/*
 * Lists the four scene 00d voice lines. Each has an id of the form t_scene00d_N_z, its subtitle
 * text and a four-string attribute array. In every entry that array's first and third values are 1
 * and joy.
 */
package com.obmebex.ai.obteno.game.t.scene00d;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		
		super();
		
		data = new JadeVoiceInfo[] {

			new JadeVoiceInfo("t_scene00d_1_z", "", 
					"好像和这个洞的形状一样。", "", "",
					new String[] {"1", "", "joy", ""} ),
			
			new JadeVoiceInfo("t_scene00d_2_z", "", 
					"我们把它放进去试试吧。Let’s put the box in.", "", "",
					new String[] {"1", "", "joy", ""} ),
			
			new JadeVoiceInfo("t_scene00d_3_z", "", 
					"啊！这是T精灵的笔记本。It’s the fairy's notebook!", "", "",
					new String[] {"1", "", "joy", ""} ),
			
			new JadeVoiceInfo("t_scene00d_4_z", "", 
					"我们来描一遍封面上大T精灵的名字，就能打开了。", "", "",
					new String[] {"1", "", "joy", ""} )
			
		};
	}
}
