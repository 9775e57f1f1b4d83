/*
 * Lists the spoken lines for scene 10 as JadeVoiceInfo entries built in the constructor. Each
 * entry pairs an audio key with its bilingual subtitle text and a four-slot string array whose
 * third slot names the speaker. The order follows the scene: story lines come first, then a game
 * prompt and a hint for each puzzle round, with one shared "kite" response entry at the end.
 */
package com.obmebex.ai.obteno.game.k.scene10;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        // Story lines carry a stage number from 1 to 3 in the array's first slot, while entries
        // tagged game, hint or responses leave it empty. Prompts marked "[name]p1" put a run of
        // underscores in front of their text. The round-two hint refers by bracketed key to the
        // round-one hint k_scene10_6_yangyang.
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("k_scene10_0_all","","哎呀！","","",new String[]{"1","","adam&joy",""}),
                new JadeVoiceInfo("k_scene10_1_z","","我们这是在哪里呀？Where are we?","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("k_scene10_2_yangyang","","我也不知道，我们快想办法出去吧。","","",new String[]{"1","","adam",""}),
                new JadeVoiceInfo("k_scene10_3_z","","这好像是一扇门，要怎么打开呢？How do we open it?","","",new String[]{"1","","joy",""}),
                new JadeVoiceInfo("k_scene10_4_yangyang","","这两幅图片好像被打乱了。","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("k_scene10_5_yangyang","[name]p1","_____我们来点一点两张图片，互换位置，试试能不能把它们拼起来吧。Can you try tapping the puzzle pieces to change their positions and complete the pictures?","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("k_scene10_6_yangyang","[name]p1","_____点击图片，互换位置，把它们拼起来, change the puzzle pieces' positions by tapping them and complete the pictures","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("k_scene10_7_z","","great！原来是两幅，kite，风筝的图片。","","",new String[]{"2","","joy",""}),
                new JadeVoiceInfo("k_scene10_9_z","","咦？里面怎么还有一层？","","",new String[]{"2","","joy",""}),
                new JadeVoiceInfo("k_scene10_10_yangyang","","这次是三幅打乱的图片。There are three of them this time!","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("k_scene10_11_yangyang","[name]p1","_____我们再把它们拼起来，试试吧。Can you tap the puzzle pieces to change positions and complete all three pictures?","","game",new String[]{"","","adam",""}),
                new JadeVoiceInfo("k_scene10_12_yangyang","[k_scene10_6_yangyang]","_____点击图片，互换位置，把它们拼起来, change the puzzle pieces' positions by tapping them and complete the pictures.","","hint",new String[]{"","","adam",""}),
                new JadeVoiceInfo("k_scene10_13_z","","fantastic！这三幅也是不同的，kites.","","",new String[]{"3","","joy",""}),
                new JadeVoiceInfo("k_scene10_14_z","","yay！The door opened!","","",new String[]{"3","","joy",""}),
                new JadeVoiceInfo("k_scene10_15_all","","let's go！","","",new String[]{"3","","adam&joy",""}),
                new JadeVoiceInfo("<kite_en>","","kite","","responses",new String[]{"","","合音",""}),
        };
    }
}
