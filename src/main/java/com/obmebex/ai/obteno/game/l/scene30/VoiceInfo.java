/*
 * Lists the voice lines of scene 30, each with an id, subtitle text and a four-string array. The
 * array's first string is 1 for the first two lines and 2 for the other four, and its third holds
 * a voice name.
 */
package com.obmebex.ai.obteno.game.l.scene30;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    /**
     * Only l_scene30_7_lobster fills the array's second string, with a note on what follows the
     * line. The trailing comma after the last entry is legal Java.
     */
    public VoiceInfo() {
        data = new JadeVoiceInfo[]{
            new JadeVoiceInfo("l_scene30_1_yangyang", "", "看！广场上的人们都站起来了，他们身上汇集出了一张/lll/lazy 懒惰的，的能量卡片。", "", "", new String[]{"1", "", "kevin", ""}),
            new JadeVoiceInfo("l_scene30_5_z", "", "fantastic，lazy 懒惰的", "", "", new String[]{"1", "", "lucy", ""}),
            new JadeVoiceInfo("l_scene30_6_yangyang", "", "Mr. lobster，对你的惩罚，是要帮助村民们一起修整广场，让小镇恢复往日的干净和整洁。", "", "", new String[]{"2", "", "kevin", ""}),
            new JadeVoiceInfo("l_scene30_7_lobster", "", "嗯，好的。", "", "", new String[]{"2", "说完以后就去打扫", "rick", ""}),
            new JadeVoiceInfo("l_scene30_7a_bigl", "", "现在村民们的怪病治好了，L小镇也恢复正常了。我们可以一起回魔法学院了。", "", "", new String[]{"2", "", "Nora", ""}),
            new JadeVoiceInfo("l_scene30_14_all", "", "great！let's go！", "", "", new String[]{"2", "", "kevin&lucy", ""}),
        };
    }


}
