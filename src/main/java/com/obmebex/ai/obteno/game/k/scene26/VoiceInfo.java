/*
 * Holds this scene's spoken lines, each with an id, its Chinese text and a four-string array whose
 * first item is always 1 and whose third names the voice.
 */
package com.obmebex.ai.obteno.game.k.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {
    public VoiceInfo() {
        super();
        // The number inside an id is not its array index: the ids jump from 2 to 7, so
        // k_scene26_7_bigk sits at index 2 and k_scene26_15_z at index 10. Only the
        // k_scene26_7_bigk entry fills the array's second item, with a note on who is speaking.
        data = new JadeVoiceInfo[] {
                new JadeVoiceInfo("k_scene26_1_z", "", "大K精灵你来啦。", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("k_scene26_2_yangyang", "", "咦? 怎么又飘来这么多叶子！", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("k_scene26_7_bigk", "", "不用管它，你们快点把那个蛋糕交给我吧。", "", "", new String[] { "1", "koala假扮的大k精灵", "charlie", "" }),
                new JadeVoiceInfo("k_scene26_8_z", "", "哦，好的!", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("k_scene26_9_bigk", "", "Hello? 有人在吗？我是大K精灵！", "", "", new String[] { "1", "", "charlie", "" }),
                new JadeVoiceInfo("k_scene26_10_z", "", "啊？ 门外怎么还有个大K精灵？那你是谁？Who are you!", "", "", new String[] { "1", "", "joy", "" }),
                new JadeVoiceInfo("k_scene26_11_koala", "", "哼！蛋糕已经到手了，我也用不着再隐藏身份了，这一路上我真是受够你们两个了，居然两个幻境都没能困住你们。", "", "", new String[] { "1", "", "配音员A", "" }),
                new JadeVoiceInfo("k_scene26_12_yangyang", "", "原来之前的幻境都是你捣的鬼。快点把蛋糕还给我们。", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("k_scene26_13_koala", "", "哈哈，这是我靠实力偷的，凭什么给你们。", "", "", new String[] { "1", "", "配音员A", "" }),
                new JadeVoiceInfo("k_scene26_14_yangyang", "", "koala，你休想跑！", "", "", new String[] { "1", "", "adam", "" }),
                new JadeVoiceInfo("k_scene26_15_z", "", "我们快追。", "", "", new String[] { "1", "", "joy", "" }),
        };
    }
}
