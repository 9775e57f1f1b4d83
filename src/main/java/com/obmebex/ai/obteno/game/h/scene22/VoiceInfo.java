/*
 * Lists the three scene22 voice lines, with ids numbered 1 to 3. Each entry has display text and a
 * four-field string array. HScene22World does not reference any of these ids.
 */
package com.obmebex.ai.obteno.game.h.scene22;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("h_scene22_1_yangyang", "", "这里应该就是城堡山 castle hill", "", "", new String[]{"1", "", "leo", ""}), 
            new JadeVoiceInfo("h_scene22_2_smallh", "", "这座城堡的主人是一只河马 /hhh/hippo，会不会是他做的坏事？", "", "", new String[]{"1", "", "周晓彤", ""}), 
            new JadeVoiceInfo("h_scene22_3_yangyang", "", "我们进去看一下吧。", "", "", new String[]{"1", "", "leo", ""})
        };
    }

}
