/*
 * Lists every voice line the w.family2 game speaks: a scripted intro that explains the memory
 * match against the parents, one templated command prompt, and short response clips for the
 * phoneme w, eleven example words and six wrong-answer cries. Each entry gives a key, the spoken
 * text, a category as the fifth argument and a four-slot string array whose third slot names the
 * voice.
 */
package com.obmebex.ai.obteno.game.w.family2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * The voice names in the third array slot are adam, joy and 合音, and the spoken texts mix Chinese
 * and English.
 */
public class VoiceInfo extends JadeVoiceInfo {

    /**
     * The constructor only assigns the inherited data array; entries keep the order written here.
     */
    public VoiceInfo(){
        // Intro entries 1 to 8 put "1" in the first array slot and leave the category empty. Entry
        // 4 speaks a fixed "fox" command, while entry 9 holds a "_____" blank with category "game"
        // for the generated word. Entries 5 and 6 split one Chinese sentence across two clips, so
        // editing one means editing the other. Every angle-bracket key (voice 合音) except the
        // wrong-answer cries has a matching w_family2_<word>_z key spoken by joy; both sets cover
        // the same twelve words, w plus eleven examples. The trailing comma after the last entry
        // is legal in a Java array initializer.
        data = new JadeVoiceInfo[] { 
            new JadeVoiceInfo("w_family2_1_yangyang", "", "来跟爸爸妈妈一起玩个记忆力对战吧。Let's play a game!", "", "", new String[] { "1", "", "adam", "" }),
            new JadeVoiceInfo("w_family2_2_yangyang", "", "look，这是两张卡片，要记住它们的图案和位置。Remember the pictures.", "", "", new String[] { "1", "", "adam", "" }),
            new JadeVoiceInfo("w_family2_3_yangyang", "", "等一下你会听到一个口令。Listen carefully.", "", "", new String[] { "1", "", "adam", "" }),
            new JadeVoiceInfo("w_family2_4_z", "", "口令是，fox", "", "", new String[] { "1", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_5_yangyang", "", "听清楚了吗？要在进度条走完之前，","","",new String[] { "1", "", "adam", "" }),
            new JadeVoiceInfo("w_family2_6_yangyang", "", "把，fox，的卡片翻开。", "", "", new String[] { "1", "", "adam", "" }),
            new JadeVoiceInfo("w_family2_7_yangyang", "", "如果翻错了，就不能得分。之后卡片会越来越多的，加油吧！", "", "", new String[] { "1", "", "adam", "" }),
            new JadeVoiceInfo("w_family2_8_yangyang", "", "来跟爸爸妈妈比一比，看看谁的记忆力更好。Let’s begin!", "", "", new String[] { "1", "", "adam", "" }),
            
            /* 组合词生成 */
            new JadeVoiceInfo("w_family2_9_z", "", "口令是，_____", "", "game", new String[] { "", "", "joy", "" }),

            /* 音素 */
            new JadeVoiceInfo("<w>", "", "w", "", "response", new String[] { "", "", "合音", "" }),

            /* 例词 */
            new JadeVoiceInfo("<warsaw_en>", "", "warsaw", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<wedding_en>", "", "wedding", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<wheel_en>", "", "wheel", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<watermelon_en>", "", "watermelon", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<van_en>", "", "van", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<virus_en>", "", "virus", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<umbrella_en>", "", "umbrella", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<tiger_en>", "", "tiger", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<sun_en>", "", "sun", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<rose_en>", "", "rose", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<rocket_en>", "", "rocket", "", "response", new String[] { "", "", "合音", "" }),

            /* 答错反馈 */
            new JadeVoiceInfo("<wrong_sorry>", "", "sorry", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<wrong_oops>", "", "oops", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[] { "", "", "合音", "" }),
            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[] { "", "", "合音", "" }),

            new JadeVoiceInfo("w_family2_w_z", "", "w", "", "response", new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_warsaw_z", "", "warsaw", "", "response", new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_wedding_z", "", "wedding", "", "response", new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_wheel_z", "", "wheel", "", "response", new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_watermelon_z", "", "watermelon", "", "response", new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_van_z", "", "van", "", "response", new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_virus_z", "", "virus", "", "response", new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_umbrella_z", "", "umbrella", "", "response", new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_tiger_z", "", "tiger", "", "response", new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_sun_z", "", "sun", "", "response", new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_rose_z", "", "rose", "", "response", new String[] { "", "", "joy", "" }),
            new JadeVoiceInfo("w_family2_rocket_z", "", "rocket", "", "response", new String[] { "", "", "joy", "" }),
        };
    }
}
