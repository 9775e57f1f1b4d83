/*
 * Holds the scene 25 voice table, filled once in the constructor into the inherited data array.
 * Each entry gives a key, the bilingual spoken text and a four-string array whose first value is
 * the group and whose third is the speaker label.
 */
package com.obmebex.ai.obteno.game.q.scene25;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public  class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo(){
        // Keys run 1 to 5, then 7 and 8, then 13 and 14. The first seven entries are in group "1"
        // and the last two in group "2". Two of the texts embed a word between "/qqq/" markers.
        this.data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("q_scene25_1_yangyang","","馆长叔叔，queen 跟我们一起回来了。We are back!","","",new String[]{"1","","sam",""}),
                new JadeVoiceInfo("q_scene25_2_curator","","Fantastic! 博物馆里其他的展品也都归位了。","","",new String[]{"1","","郑先生",""}),
                new JadeVoiceInfo("q_scene25_3_queen","","考古学家，谢谢你带我去看了外面的世界！Thank you for your help!","","",new String[]{"1","","周婷",""}),
                new JadeVoiceInfo("q_scene25_4_queen","","小魔法师们，你们也辛苦了，这是一张皇后，/qqq/queen，的能量卡片，送给你们。Here is a Queen Energy Card for you.","","",new String[]{"1","","周婷",""}),
                new JadeVoiceInfo("q_scene25_5_z","","Thank you! Queen 皇后。","","",new String[]{"1","","mia",""}),
                new JadeVoiceInfo("q_scene25_7_queen","","馆长，这是您的两毛5硬币，quarter，还给您。Here is your coin back.  我以后不会再离开博物馆了。","","",new String[]{"1","","周婷",""}),
                new JadeVoiceInfo("q_scene25_8_curator","","That's okay! I'm glad you're home.","","",new String[]{"1","","郑先生",""}),
                new JadeVoiceInfo("q_scene25_13_curator","","Oh, and one more thing.  这枚两毛5硬币，/qqq/quarter，还有一张能量卡片，小魔法师们，我把它送给你们。This is for you!","","",new String[]{"2","","郑先生",""}),
                new JadeVoiceInfo("q_scene25_14_z","","Great! Quarter 两毛五硬币。Thanks!","","",new String[]{"2","","mia",""}),

        };
    }
}
