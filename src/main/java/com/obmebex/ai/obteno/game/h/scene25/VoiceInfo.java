/*
 * Supplies the scene's voice lines as a table of JadeVoiceInfo records. Each record is keyed by an
 * id string, and HScene25World passes some of these ids to talk.
 */
package com.obmebex.ai.obteno.game.h.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("h_scene25_1_bigh", "", "这里的墙上有好多画呀！", "", "", new String[] { "1", "", "李明", "" }),
                new JadeVoiceInfo("h_scene25_2_smallh", "", "咦？你们看，这一幅好像不太对劲。", "", "", new String[] { "1", "", "张丽", "" }),
                new JadeVoiceInfo("h_scene25_3aa_z", "", "我来看看！它被分成了4块！而且好像可以转动。", "", "", new String[] { "1", "", "mia", "" }),
                new JadeVoiceInfo("h_scene25_3a_yangyang", "", "嗯！", "", "game", new String[] { "", "", "leo", "" }),

                new JadeVoiceInfo("h_scene25_4_yangyang", "[name]p1", "______我们来试试转动图案的小方块，把这幅画恢复正常吧, Let's try to repair this picture by turning the blocks.", "", "game", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("h_scene25_5_yangyang", "[name]p1", "______转动图案的小方块，把画拼完整, tap and turn the pieces to complete the puzzle.", "", "hint", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("h_scene25_6_z", "", "wow！原来是一幅 hippo 的画像！", "", "", new String[] { "2", "", "mia", "" }),
                new JadeVoiceInfo("h_scene25_6a_z", "", "咦？怎么碰了会变色？", "", "", new String[] { "2", "", "mia", "" }),
                new JadeVoiceInfo("h_scene25_8_yangyang", "", "你们看，窗帘上的hippo图案和这幅画上的很像，可能是要把它变成跟窗帘上的图案一样的颜色。I think we need to turn the picture into the same colour as the ones on the curtain!", "", "", new String[] { "2", "玩游戏的时候需要能看到至少一个窗帘上的hippo", "leo", "" }),

                new JadeVoiceInfo("h_scene25_11_yangyang", "[name]p1", "______我们来点一点，给，hippo，图案变换颜色吧, let's make the picture with the same color as the ones on the curtain!", "", "game", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("h_scene25_12_yangyang", "[name]p1", "______点一点，hippo图案，把它变成跟窗帘上的图案一样的颜色, can you tap the picture to turn it into the same color as the ones on the curtain?", "", "hint", new String[] { "", "", "leo", "" }),
                new JadeVoiceInfo("h_scene25_13_z", "", "look！地板打开了！", "", "", new String[] { "3", "", "mia", "" }),
                new JadeVoiceInfo("h_scene25_14_yangyang", "", "嗯，let‘s see what’s down there.", "", "", new String[] { "3", "", "leo", "" }),
                new JadeVoiceInfo("h_scene25_15_bigh", "", "好！", "", "", new String[] { "3", "", "李明", "" }),
        };
    }


}
