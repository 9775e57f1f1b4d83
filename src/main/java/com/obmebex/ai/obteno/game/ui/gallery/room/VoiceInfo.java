/*
 * Room gallery voice lines by key: "v_tutorial_floor1", which the floor tutorial plays, and
 * "v_lock", each with its text.
 */
package com.obmebex.ai.obteno.game.ui.gallery.room;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

	public VoiceInfo() {
		super();
		// @formatter:off
		this.data = new JadeVoiceInfo[] {
						new JadeVoiceInfo("v_tutorial_floor1", "", "我们先进入一楼吧。", "", "", new String[]{"", "", "", ""}),
						new JadeVoiceInfo("v_lock", "", "等待解锁中。", "", "", new String[]{"", "", "", ""}),
		};
		// @formatter:on
	}

}
