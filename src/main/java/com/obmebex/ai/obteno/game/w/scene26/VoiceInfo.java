/*
 * Holds the w.scene26 dialogue for three tasks in order. The tasks are finding the whale book on
 * the shelf, removing the small whales from its cover from the outside in, and turning a pointer
 * to wings. Each task has a prompt tagged "game" in the fifth argument and a shorter repeat tagged
 * "hint". The lines between tasks are untagged. Entries tagged "response" are short feedback: five
 * wrong-answer phrases, the words whale and wings, and two bird lines for picking a blocked whale.
 */
package com.obmebex.ai.obteno.game.w.scene26;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

    public VoiceInfo() {
        // The first element of the trailing array is "1" to "4" only on untagged lines, and it is
        // empty on game, hint and response lines. It rises as the story passes each task: 1 before
        // the book hunt, 2 after the book is found, 3 after the whales are moved, and 4 after the
        // pointer. The third element names the speaker. The second element is filled only for
        // <whale_en>, where it notes that this entry is used when the book is found and when
        // whales are moved.
        data = new JadeVoiceInfo[] { 
            new JadeVoiceInfo("w_scene26_1_witch", "", "我那本，鲸鱼，whale，的魔法书呢？快给我找出来！Find the whale book for me!", "", "", new String[]{"1", "", "大小姐", ""}),
            new JadeVoiceInfo("w_scene26_2_bird", "", "小朋友，快在书架上帮 witch 小姐，找到那本 whale 的魔法书。Help Ms. Witch find that whale book on the shelf.", "", "game", new String[]{"", "", "跟班", ""}),
            new JadeVoiceInfo("w_scene26_3_bird", "", "来帮 witch 小姐，在书架上找到一本写着，/www/whale，的魔法书。Let's find the whale book.", "", "hint", new String[]{"", "", "跟班", ""}),
            new JadeVoiceInfo("w_scene26_4_bird", "", "That's the one!", "", "", new String[]{"2", "", "跟班", ""}),
            new JadeVoiceInfo("w_scene26_4a_witch", "", "现在把封面上挡住大 whale 的这些小 whales 都移走，就能打开书了。", "", "", new String[]{"2", "", "大小姐", ""}),
            new JadeVoiceInfo("w_scene26_4b_bird", "", "小朋友，来帮 witch 小姐，按照从外往里的顺序，把这些挡住大 whale 的小 whales 都移走。Move the little whales away one by one.", "", "game", new String[]{"", "", "跟班", ""}),
            new JadeVoiceInfo("w_scene26_4c_bird", "", "把挡住大 whale 的小 whales 按顺序移走。Let's move the little whales in the right order!", "", "hint", new String[]{"", "", "跟班", ""}),
            new JadeVoiceInfo("w_scene26_4d_bird", "", "Well done!", "", "", new String[]{"3", "", "跟班", ""}),
            new JadeVoiceInfo("w_scene26_5_bird", "", "我们现在就来给，whale，装上翅膀，wings。", "", "", new String[]{"3", "", "跟班", ""}),
            new JadeVoiceInfo("w_scene26_6_bird", "", "先把这根指针，转到，wings，翅膀。让鲸鱼张开嘴。Let's turn this pointer to 'wings' first!", "", "game", new String[]{"", "", "跟班", ""}),
            new JadeVoiceInfo("w_scene26_7_bird", "", "把这根指针，转到翅膀，wings。Turn the pointer to 'wings'.", "", "hint", new String[]{"", "", "跟班", ""}),
            new JadeVoiceInfo("w_scene26_8_bird", "", "Awesome! 图纸有了！", "", "", new String[]{"4", "", "跟班", ""}),
            new JadeVoiceInfo("<whale_en>", "", "whale", "", "response", new String[]{"", "1. 找到书 2. 移走whale的时候", "合音", ""}),
            new JadeVoiceInfo("<wrong_try_again>", "", "try again", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_no_no>", "", "no no", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_nope>", "", "nope", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_not_right>", "", "not right", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wrong_wrong_choice>", "", "wrong choice", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("<wings_en>", "", "wings", "", "response", new String[]{"", "", "合音", ""}),
            new JadeVoiceInfo("w_scene26_game2_wrong1_bird", "", "不行哦，这条 whale 被挡住了。", "", "response", new String[]{"", "", "跟班", ""}),
            new JadeVoiceInfo("w_scene26_game2_wrong2_bird", "", "nope，要先把它外面的 whale 移走。", "", "response", new String[]{"", "", "跟班", ""})
        };
    }
}
