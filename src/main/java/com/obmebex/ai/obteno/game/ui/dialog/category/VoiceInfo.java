/*
 * Voice table with two entries, keyed v_to_be_continued and v_guide; the category dialog plays
 * v_guide for its guide hint.
 */
package com.obmebex.ai.obteno.game.ui.dialog.category;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        //@formatter:off
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("v_to_be_continued", "", "未完待续！", "", "", new String[] { "", "", "mia", "" }),
            new JadeVoiceInfo("v_guide", "", "来选择你想进入的字母单元", "", "", new String[] { "", "单词卡选单元页面", "leo", "" })
        };
        //@formatter:on
    }

}
