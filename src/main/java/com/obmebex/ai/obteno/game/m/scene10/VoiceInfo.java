/*
 * Holds scene ten's fourteen voice lines. Each entry gives a key of the form
 * m_scene10_<number>_<suffix>, the spoken text and a four-part array. In that array the first
 * element is 1, 2 or 3 and never decreases down the list, and the second is a note that only two
 * entries fill in. The third element labels the speaker, with & joining several speakers on one
 * line.
 */
package com.obmebex.ai.obteno.game.m.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    {
        // The key numbers are not contiguous: they jump from 2 to 6a and from 7a to 11. Letter
        // suffixes such as 6a, 7a and 13a to 13c sit beside or between whole numbers.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("m_scene10_0_all", "", "啊~~~", "", "", new String[]{"1", "三个人被弹出来", "adam&joy&李明华", ""}),
                new JadeVoiceInfo("m_scene10_1_mouse", "", "我得快点把这块，mirror，砸破，免得以后有别人再掉进陷阱里。", "", "", new String[]{"1", "", "李明华", ""}),
                new JadeVoiceInfo("m_scene10_2_yangyang", "", "快看，mirror，的碎片，变成了一张，/mmm/ mirror，镜子，的能量卡片。", "", "", new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("m_scene10_6a_z", "", "太好了！Mirror，镜子。", "", "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("m_scene10_7_mouse", "", "我有一件礼物要送给你们。", "", "", new String[]{"2", "", "李明华", ""}),
                new JadeVoiceInfo("m_scene10_7a_mouse", "", "就是这张有我的名字，/mmm/mouse，老鼠，的能量卡片。", "", "", new String[]{"2", "", "李明华", ""}),
                new JadeVoiceInfo("m_scene10_11_z", "", "mouse，老鼠，thank you！", "", "", new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("m_scene10_12_mouse", "", "look，地上长出了好多小花。", "", "", new String[]{"3", "", "李明华", ""}),
                new JadeVoiceInfo("m_scene10_13_yangyang", "", "嗯，原来，mirror，被砸破以后，这片森林也恢复了它本来的样子。", "", "", new String[]{"3", "加个泡泡", "adam", ""}),
                new JadeVoiceInfo("m_scene10_13a_z", "", "little mouse，我们想在魔法森林找一家神秘的面具商店，你知道在哪里吗？Do you know anything about it?", "", "", new String[]{"3", "", "joy", ""}),
                new JadeVoiceInfo("m_scene10_13b_mouse", "", "嗯，我知道，I had seen it once before! 它就在魔法森林的最深处。这片魔法森林的地上有时会出现一些裂缝，如果你们运气好，能找到裂缝跳下去，就能进入一个地下迷宫。只要走出迷宫，就能找到面具商店了。", "", "", new String[]{"3", "", "李明华", ""}),
                new JadeVoiceInfo("m_scene10_13c_yangyang", "", "好，我们知道了，谢谢你，little mouse！", "", "", new String[]{"3", "", "adam", ""}),
                new JadeVoiceInfo("m_scene10_14_mouse", "", "好了，我也要走了，祝你们好运， bye bye！", "", "", new String[]{"3", "", "李明华", ""}),
                new JadeVoiceInfo("m_scene10_15_all", "", "bye bye", "", "", new String[]{"3", "", "adam&joy", ""}),
        };
    }

}
