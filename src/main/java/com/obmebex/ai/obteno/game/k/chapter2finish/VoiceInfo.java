/*
 * Holds the two voice lines for the chapter 2 finish scene, keyed by the z and yangyang suffixes.
 * Each path is empty, and the array's third slot is joy for z and adam for yangyang, as in chapter
 * 1.
 */
package com.obmebex.ai.obteno.game.k.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                // common
                new JadeVoiceInfo("k_chapter2finish_1_z", "", "阳阳，我们被困在都是，kites，的迷宫里了，能走出去吗？", "", "", new String[]{"","","joy",""}),
                new JadeVoiceInfo("k_chapter2finish_2_yangyang", "", "小z别着急，我们先休息休息，let’s rest for now. 再一起去找走出迷宫的方法吧。", "", "", new String[]{"","","adam",""})
        };
    }

}
