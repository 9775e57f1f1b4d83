/*
 * Holds the two voice lines that close chapter 2: the "_z" line tagged "joy", then the "_yangyang"
 * line tagged "adam". Both leave the second field empty, as in chapter 1.
 */
package com.obmebex.ai.obteno.game.j.chapter2finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 章节完成
 *
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_chapter2finish_1_z", "", "great！到了茉莉花小岛了，jasmine island，那种可以让人在水里呼吸的茉莉花，jasmine，就在岛上。  We have to find the jasmine flower.", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("j_chapter2finish_2_yangyang", "", "嗯，先别着急，Let's not hurry 我们来休息一下，再一起去小岛上吧。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
