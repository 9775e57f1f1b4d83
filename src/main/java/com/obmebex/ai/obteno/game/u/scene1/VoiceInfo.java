/*
 * Lists scene1's voice lines as JadeVoiceInfo rows. Each row holds an id, a name template, the
 * text, a category such as game, hint or response, and a string array whose third slot is a voice
 * tag.
 */
package com.obmebex.ai.obteno.game.u.scene1;

import com.obmebex.gdx.jade.JadeVoiceInfo;

public class VoiceInfo extends JadeVoiceInfo {

        public VoiceInfo() {
            // The u_scene1_game1_k, _o and _p lines are the three fail responses UScene1World
            // picks by slot tag. The fairy plays u_scene1_4_z as the find prompt, YangYang follows
            // with u_scene1_5_yangyang, and u_scene1_6_yangyang is the idle hint. Rows with a
            // [name] template have an underscore gap in their text.
            data = new JadeVoiceInfo[]{
                new JadeVoiceInfo("u_scene1_1_z", "", "哇，这里的房子都是倒过来的，/uuu/upside down。the houses are all upside down!", "",
                    "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("u_scene1_2_yangyang", "", "yes，这里应该就是 upside down 小镇，倒过来的小镇了。", "", "",
                    new String[]{"1", "", "adam", ""}),
                new JadeVoiceInfo("u_scene1_3_z", "", "我们来找找，u 叔叔，uncle u 在哪里。Let's find Uncle U.", "",
                    "", new String[]{"1", "", "joy", ""}),
                new JadeVoiceInfo("u_scene1_4_z", "", "他的房子上应该会有字母U的标记。", "", "game", new String[]{"", "", "joy", ""}),
                new JadeVoiceInfo("u_scene1_5_yangyang", "p1[name]p2", "嗯，_____仔细看看，哪栋房子是/uuu/uncle u的家。Let's find Uncle U's house.", "", "game",
                    new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_scene1_6_yangyang", "[name]p1", "____找到带字母U的房子。find the house with letter U.", "", "hint",
                    new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_scene1_7_z", "", "found it！", "", "",
                    new String[]{"2", "", "joy", ""}),
                new JadeVoiceInfo("<uuu_u>", "", "/uuu/u", "", "response", new String[]{"", "right", "合音", ""}),
                new JadeVoiceInfo("u_scene1_game1_p", "", "no no 这座房子上是P", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_scene1_game1_k", "", "nope 这座房子上是K", "", "response", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("u_scene1_game1_o", "", "not right 这座房子上是O", "", "response", new String[]{"", "", "adam", ""})
        };
        }
    }
