/*
 * Holds the two voice lines that close chapter 1: the "_z" line tagged "joy", then the "_yangyang"
 * line tagged "adam". Both leave the second field empty.
 */
package com.obmebex.ai.obteno.game.j.chapter1finish;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * 章节完成
 *
 */
public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("j_chapter1finish_1_z", "", "日本的抹茶做起来好好玩呀，making match is so interesting! 有了茶道小精灵的帮忙，我们马上就能在北海道见到J精灵了。", "", "", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("j_chapter1finish_2_yangyang", "", "嗯，我们来休息休息，Let's take a break first 再一起去北海道吧。", "", "", new String[]{"", "", "adam", ""}),
        };
    }
}
