/*
 * Lists scene 16's five voiced lines, each with a clip name, bilingual subtitle text and an extra
 * array naming the voice actor.
 */
package com.obmebex.ai.obteno.game.s.scene16;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Clip numbering starts at 2, since no s_scene16_1 entry is listed. The three speaker tags
        // repeat across the five lines.
        data = new JadeVoiceInfo[]{
                // 名称，（空），台词，（空），（空），附加信息（含配音演员）
                new JadeVoiceInfo("s_scene16_2_z", "", "哇！我们飞上太空了。we are in space!", "", "", new String[]{"1", "", "ruby", ""}),
                new JadeVoiceInfo("s_scene16_3_yangyang", "", "外面的星空好漂亮呀！The stars are beautiful!", "", "", new String[]{"1", "", "owen", ""}),
                new JadeVoiceInfo("s_scene16_4_smalls", "", "look，这个带着一个环的星球是土星，Saturn，它的圆环是由很多大大小小的冰和岩石组成的。", "", "", new String[]{"1", "", "mila", ""}),
                new JadeVoiceInfo("s_scene16_5_z", "", "哇！我记住了，带着一个环的星球就是，土星，Saturn。", "", "", new String[]{"1", "", "ruby", ""}),
                new JadeVoiceInfo("s_scene16_6_yangyang", "", "你们看，look! 那边有几颗很亮的星星，stars。", "", "", new String[]{"1", "", "owen", ""}),
        };
    }
}
