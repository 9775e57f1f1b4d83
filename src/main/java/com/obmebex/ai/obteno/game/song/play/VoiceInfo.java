package com.obmebex.ai.obteno.game.song.play;

import com.obmebex.gdx.jade.JadeVoiceInfo;

/**
 * Lists the voice lines for this game, each with a key, the prompt text spoken to the player and
 * speaker fields. SongPlayWorld plays v_game during the slide-in and v_learn_instruction before
 * the learn game, both by key.
 */
public class VoiceInfo extends JadeVoiceInfo{
    public VoiceInfo(){
        data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("v_tutorial", "",  "我们一起来打拍子吧。在我的头像落到按钮上的时候，点一点，就能得分了。Tap the buttons", "", "", true, new String[]{"",  "",  "adam",  "", "", "", ""}),
                new JadeVoiceInfo("v_game", "",  "我们一起来打拍子吧。Tap the buttons", "", "", true, new String[]{"",  "",  "adam",  "", "", "", ""}),
                new JadeVoiceInfo("v_finish_1", "",  "fantastic！你的节奏感很棒哦。", "", "", true, new String[]{"",  "S, A, B 级别",  "adam",  "", "", "", ""}),
                new JadeVoiceInfo("v_finish_2", "",  "不错！", "", "", true, new String[]{"",  "其他级别",  "adam",  "", "", "", ""}),
                new JadeVoiceInfo("v_learn_instruction", "",  "我们来一起学唱这首儿歌吧。", "", "", true, new String[]{"",  "",  "adam",  "", "", "", ""}),
        };
    }
}
