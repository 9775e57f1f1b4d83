/*
 * Lists scene 29a's voice clips: the constructor fills the inherited data field with five story
 * clips and one angle-bracketed "responses" clip.
 */
package com.obmebex.ai.obteno.game.l.scene29a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		// l_scene29a_8_yangyang is the only "hint" entry, marked "[name]p1" with leading
		// underscores and no group. The group-1 intro clips come before it and the group-2 closing
		// clip after it. l_scene29a_6b_all joins two speaker labels with "&".
		data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("l_scene29a_6_yangyang", "", "这里就是，Mr Lobster，的身体里面了！", "", "", new String[] { "1", "", "ethan", "" }),
                new JadeVoiceInfo("l_scene29a_6a_yangyang", "", "我们像这样点一点，就能帮忙打散，lobster，身体里乱窜的能量了。", "", "", new String[] { "1", "动画演示一下", "ethan", "" }),
                new JadeVoiceInfo("l_scene29a_6b_all", "", "ready？Go！", "", "", new String[] { "1", "换个好一点的", "ethan&mia", "" }),
                new JadeVoiceInfo("l_scene29a_8_yangyang", "[name]p1", "_____点一点，来打散这些混乱能量吧。Tap to discharge the energy.", "", "hint", new String[] { "", "", "ethan", "" }),
                new JadeVoiceInfo("l_scene29a_9_yangyang", "", "well done！mr. lobster 身体里乱窜的能量都被清除了！我们出去吧！", "", "", new String[] { "2", "", "ethan", "" }),
                new JadeVoiceInfo("<lobster_en>", "", "lobster", "", "responses", new String[] { "", "", "合音", "" }),
		};
	}

}
