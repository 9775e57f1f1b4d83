/*
 * Lists this scene's YangYang voice lines with their keys, Chinese subtitle text and tags.
 */
package com.obmebex.ai.obteno.game.intro.opening2;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // Keys 18, 19a and 19b must match the strings the world's touch stage passes to
        // playTalkAudio. The two "hint" entries are its idle prompts.
        this.data = new JadeVoiceInfo[]{
        		// 在出发之前，我们要再邀请一位聪明的小魔法师加入我们。
                new JadeVoiceInfo("intro_scene_17_yangyang", "", "在出发之前，我们要再邀请一位聪明的小魔法师加入我们。", "", "", new String[]{"p4","","adam",""}),
                // 这是给你的邀请信，快来点一点，接受我们的邀请，一起开始寻找字母精灵的冒险吧。
                new JadeVoiceInfo("intro_scene_18_yangyang", "", "这是给你的邀请信，快来点一点，接受我们的邀请，一起开始寻找字母精灵的冒险吧。", "", "game", new String[]{"","","adam",""}),
                // 如果你想加入我们，快来点一点这封邀请信吧。
                new JadeVoiceInfo("intro_scene_19a_yangyang", "", "如果你想加入我们，快来点一点这封邀请信吧。", "", "hint", new String[]{"","轮流放","adam",""}),
                // 点一点邀请信，来加入我们的冒险吧。
                new JadeVoiceInfo("intro_scene_19b_yangyang", "", "点一点邀请信，来加入我们的冒险吧。", "", "hint", new String[]{"","","adam",""}),
        };
    }

}
