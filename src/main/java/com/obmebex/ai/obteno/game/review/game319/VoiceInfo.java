/*
 * Lists the voice lines for game319, a memory game where the player finds the covered village
 * picture. Each entry holds a key, an optional [name]p1 marker, the spoken text, a category (none,
 * game, hint, story or response) and a five-item array. In that array the middle item is adam or
 * 合音 and the last item is V. In the entry with [name]p1, the text opens with a blank.
 */
package com.obmebex.ai.obteno.game.review.game319;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo{
    public VoiceInfo(){
        // super() runs first, so the assignment below replaces whatever the parent constructor
        // left in data.
        super();
        // Keys in angle brackets are response clips: the English word village and five short ways
        // of saying wrong. The first array item is 0 for the two letter-intro lines, 1 for the two
        // game-intro lines, and empty for all the rest.
        data = new JadeVoiceInfo[]{
                // 开始音效
                new JadeVoiceInfo("v_game319_0a_all", "", "V, village, 村庄。/vvv/ village", "", "", new String[]{"0", "", "合音", "", "V"}),
                new JadeVoiceInfo("v_game319_0b_yangyang", "", "village 的第一个字母是 V", "", "", new String[]{"0", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game319_1_yangyang", "", "跟我一起玩个考记忆力的小游戏吧。Let’s play a memory game！", "", "", new String[]{"1", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game319_2_yangyang", "", "记住，village，的图片在哪里，然后再把被盖住的，village 图片找出来。来选吧！Yay！就在这里！你会了吗？我们开始吧。", "", "", new String[]{"1", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game319_3_yangyang", "", "来选吧！", "", "game", new String[]{"", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game319_4_yangyang", "", "开始！", "", "game", new String[]{"", "", "adam", "", "V"}),
                // 提示音效
                new JadeVoiceInfo("v_game319_5_yangyang", "[name]p1", "____ 来把被盖住的，village，图标找出来。", "", "hint", new String[]{"", "", "adam", "", "V"}),
                new JadeVoiceInfo("v_game319_6_yangyang", "", "time‘s up！来看看你找对了几次！", "", "story", new String[]{"", "", "adam", "", "V"}),
                new JadeVoiceInfo("<village_en>", "", "village", "", "response", new String[]{"", "", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", "", "V"}),
                new JadeVoiceInfo("<wrong_buduio>", "", "不对哦", "", "response", new String[]{"", "", "合音", "", "V"})
        };
    }
}
