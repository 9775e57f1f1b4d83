/*
 * Fills the inherited data array with the scene's voice lines. Each entry gives a key, a name
 * field, the subtitle text, an empty field, a category and a four-string metadata array. The
 * category is "game", "hint", "responses" or empty. Only the two uncategorised lines carry a first
 * metadata value, "1" and "2".
 */
package com.obmebex.ai.obteno.game.d.scene36a;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        super();

        // @formatter:off
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("d_scene36a_1_yangyang", "", "糟糕！坏皇后开始扔炸弹了。", "", "", new String[] {"1", "", "oliver", ""}),
            new JadeVoiceInfo("d_scene36a_2_yangyang", "[name]p1", "_____来帮我跳起来，躲开炸弹  help me jump to avoid the bombs!", "", "game", new String[] {"", "", "oliver", ""}),
            new JadeVoiceInfo("d_scene36a_3_yangyang", "[name]p1", "_____帮我跳起来躲避炸弹 help me avoid the bombs by jumping!", "", "hint", new String[] {"", "", "oliver", ""}),
            new JadeVoiceInfo("d_scene36a_4_yangyang", "", "yay，抓住了坏皇后, we got her!", "", "", new String[] {"2", "", "oliver", ""}),
            new JadeVoiceInfo("d_scene36a_danish_all", "", "danish", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("d_scene36a_darkbroccoli_all", "", "dark broccoli", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("<duck_en>", "", "duck", "", "responses", new String[] {"", "", "合音", ""}),  
            new JadeVoiceInfo("<diamond_en>", "", "diamond", "", "responses", new String[] {"", "", "合音", ""}),
            new JadeVoiceInfo("d_scene36a_hit1_yangyang", "", "哎呀！", "", "responses", new String[] {"", "", "oliver", ""}),    
            new JadeVoiceInfo("d_scene36a_hit2_yangyang", "", "啊！", "", "responses", new String[] {"", "", "oliver", ""}),      
        };
        // @formatter:on
    }
}
