package com.obmebex.ai.obteno.game.q.scene21;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // The four wrong_ keys match the spoken-response list in createWrongAction, and <queen_en>
        // matches the answer that createCorrectAction plays; keep both lists in step when editing
        // either one.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene21_1_smallq", "", "这里就是芳堡娜古堡酒店了。The Château Frontenac hotel。", "", "", new String[]{"1", "", "oliver", ""}),
                new JadeVoiceInfo("q_scene21_4_quail", "", "我可以叫一群小，quail，一起来帮忙去找 queen。", "", "", new String[]{"1", "", "mira", ""}),
                new JadeVoiceInfo("q_scene21_6_quail", "", "小 quail 们回来了。The little Quails are back!", "", "", new String[]{"1", "", "mira", ""}),
                new JadeVoiceInfo("q_scene21_7_quail", "", "They took some pictures. 你们看看哪张照片拍到了，/qqq/queen。", "", "game", new String[]{"", "", "mira", ""}),
                new JadeVoiceInfo("q_scene21_8_yangyang", "p1[name]p2", "嗯，_____ 在照片里找一找，有没有哪张照片拍到了 queen。Can you find the Queen?", "", "game", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("q_scene21_9_yangyang", "[name]p1", "_____ 来找到有 queen 的照片。Find the picture with the Queen in it.", "", "hint", new String[]{"", "", "felix", ""}),
                new JadeVoiceInfo("q_scene21_10_z", "", "Found it! Queen 就在 503 号房。", "", "", new String[]{"2", "", "lena", ""}),
                new JadeVoiceInfo("q_scene21_11_yangyang", "", "嗯，我们快去找她吧。Let's go!", "", "", new String[]{"2", "", "felix", ""}),
                new JadeVoiceInfo("q_scene21_12_quail", "", "小 quail 们还给你们带来了一张，/qqq/quail 鹌鹑的能量卡片，送给你们！", "", "", new String[]{"2", "", "mira", ""}),
                new JadeVoiceInfo("q_scene21_13_z", "", "Wonderful! Thank you! Quail 鹌鹑", "", "", new String[]{"2", "", "lena", ""}),

                new JadeVoiceInfo("<queen_en>", "", "queen", "", "response", new String[]{"", "", "合音", ""}),

                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
                
        };
    }
}
