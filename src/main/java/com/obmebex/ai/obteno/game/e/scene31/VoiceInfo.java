/*
 * Lists the scene's voice lines by key with their spoken text. EScene31World starts
 * "e_scene31_6a_yangyang" as the task prompt whose audio brings up the bubble, and
 * "e_scene31_6b_yangyang" as the repeatable hint.
 */
package com.obmebex.ai.obteno.game.e.scene31;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Each entry gives a key, a "[name]p1" string on the two task lines only, the text, an
        // empty string, a tag ("game", "hint" or empty), and a four-string array whose third item
        // is "adam" or "joy".
        data = new JadeVoiceInfo[] {
            new JadeVoiceInfo("e_scene31_1_yangyang", "", "太好了，这里就是宝典里说的地方。This is the place!", "",
                    "", new String[] { "1", "土可以发点光", "adam", "" }),              
            new JadeVoiceInfo("e_scene31_6a_yangyang", "[name]p1", "____现在来把，egg，放进发光的土地里试试吧。let's put the dragon egg into the glowing soil.", "",
                    "game", new String[] { "", "", "adam", "" }),
                            
            new JadeVoiceInfo("e_scene31_6b_yangyang", "[name]p1", "____来把，egg，放进发光的土地里。put the dragon egg into the glowing soil.", "",
                    "hint", new String[] { "", "", "adam", "" }),        
            
            new JadeVoiceInfo("e_scene31_7_yangyang", "", "看！dragon egg，正在吸收土地里的橙色能量。", "", "",
                    new String[] { "3", "", "adam", "" }),
            
            new JadeVoiceInfo("e_scene31_8_z", "",
                    "super！dragon egg，又恢复了一层橙色的，energy，外壳！", "", "",
                    new String[] { "3", "", "joy", "" }),
            
            new JadeVoiceInfo("e_scene31_9_yangyang", "",
                    "great！let's go back！", "", "",
                    new String[] { "3", "", "adam", "" }),
            
            
            
            
        };
    }

}
