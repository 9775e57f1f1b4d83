/*
 * Supplies the scene's voice lines: an instance initializer fills data with six entries, each
 * holding an id, the spoken text, a tag such as hint or responses, and a speaker label. The first
 * line tells players to shoot big and small O and warns that hitting other letters loses points.
 * The o_scene9a_5_yangyang entry is the line YangYang speaks as the shooting stage's hint.
 */
package com.obmebex.ai.obteno.game.o.scene9a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	{
		data = new JadeVoiceInfo[]{

			new JadeVoiceInfo("o_scene9a_1_bigo",
		    	"",
		    	"等一下外面的，oasis，会飘出很多字母，我们要射击的目标，是字母大O和小o，当心哦，射到别的字母会扣分。Let’s shoot the letter O!",
		    	"",
		    	"",
		    	new String[]{"1",
		    		"",
		    		"小女孩1",
		    		""}),

			new JadeVoiceInfo("o_scene9a_3_yangyang",
		    	"",
		    	"嗯，好的，let’s play!",
		    	"",
		    	"",
		    	new String[]{"1",
		    		"",
		    		"ben",
		    		""}),

			new JadeVoiceInfo("o_scene9a_3a_z",
		    	"",
		    	"看！那边冒出来一些字母。",
		    	"",
		    	"",
		    	new String[]{"",
		    		"改成动画演示",
		    		"lily",
		    		""}),

			new JadeVoiceInfo("o_scene9a_4_yangyang",
		    	"",
		    	"嗯，我们要找到字母O，像这样点一点，来打中它。shoot the letter O.",
		    	"",
		    	"",
		    	new String[]{"",
		    		"改成动画演示",
		    		"ben",
		    		""}),

			new JadeVoiceInfo("o_scene9a_5_yangyang",
		    	"[name]p1",
		    	"_____点一点字母o，打中它。Let’s shoot the letter O.",
		    	"",
		    	"hint",
		    	new String[]{"",
		    		"",
		    		"ben",
		    		""}),

			new JadeVoiceInfo("<o>",
		    	"",
		    	"o",
		    	"",
		    	"responses",
		    	new String[]{"",
		    		"",
		    		"合音",
		    		""}),

		};
	}

}
