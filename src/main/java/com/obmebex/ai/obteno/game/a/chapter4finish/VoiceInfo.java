/*
 * Lists the two voice lines of a.chapter4finish, each given as an id, a second field, the spoken
 * text, two empty fields and a four-item string array.
 */
package com.obmebex.ai.obteno.game.a.chapter4finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Each id ends with a speaker suffix that matches the array's third item: entries ending
        // in _z carry joy, and entries ending in _yangyang carry adam.
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("a_chapter4finish_1_z", "", "阳阳，我们现在需要做一把斧子，axe，去砍木材来做一条小木船，才能在河里继续寻找 alligator。", "", "", new String[]{"1", "", "joy", ""}),
			new JadeVoiceInfo("a_chapter4finish_2_yangyang", "", "嗯，别着急，我们先休息一下，Let's take a break，再一起去做砍木头的 axe 吧。", "", "", new String[]{"1", "", "adam", ""}),
        };
    }
}
