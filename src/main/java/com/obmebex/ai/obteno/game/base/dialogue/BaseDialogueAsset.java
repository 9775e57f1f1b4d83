/*
 * Supplies the asset, sound-effect and voice lists for a dialogue game, each method extending the
 * list its BaseAsset parent returns. getDefaultAssetInfos adds UI, background and spine entries,
 * picks the transition animation from the dialogue manager's mode for this game, and appends
 * getSceneAssetInfos. getEffectInfoList adds skip and asr sounds plus the EffectInfo entries that
 * have no Filter. getVoiceInfoListDefault adds fixed feedback and prompt lines, then two entries
 * per word of this game's dialogue sentence. Both the transition and the word voices come from
 * lookups on getGame().getGameName(), so they depend on the dialogue manager holding that name.
 */
package com.obmebex.ai.obteno.game.base.dialogue;

import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.dialogue.DialogueTransitionMode;
import com.obmebex.ai.obteno.game.base.BaseAsset;
import com.obmebex.gdx.jade.JadeAssetInfo;
import com.obmebex.gdx.jade.JadeEffectInfo;
import com.obmebex.gdx.jade.JadeGame;
import com.obmebex.gdx.jade.JadeVoiceInfo;
import com.obmebex.gdx.util.StringUtil;
import ai.dialogue.DialogueLine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Base Dialogue Asset.
 *
 */
public class BaseDialogueAsset extends BaseAsset {

    /**
     * Folder for dialogue-specific files. getEffectInfoList also uses it to fill in missing paths,
     * so an EffectInfo entry named pop with no Path becomes /base/dialogue/pop.mp3.
     */
    protected static final String BASE_DIALOGUE_PATH = "/base/dialogue/";

    public BaseDialogueAsset(JadeGame<?, ?> game) {
        super(game);
    }

    @Override
    public List<JadeAssetInfo> getDefaultAssetInfos() {
        // Appends to the parent's list, so BaseAsset's entries come first and these follow in the
        // order written.
        List<JadeAssetInfo> list = super.getDefaultAssetInfos();

        // 跳过按钮
        list.add(new JadeAssetInfo("btn_skip", "SPINE", "/spine/btn_skip.skel3", "", ""));

        // 语音界面
        list.add(new JadeAssetInfo("asr", "SPINE", "/spine/asr.skel3", "600c", "400c"));

        // 背景图
        list.add(new JadeAssetInfo("scene_bg", "IMAGE", BASE_DIALOGUE_PATH + "scene_bg.jpg", "", ""));
        list.add(new JadeAssetInfo("scene_base", "SPINE", BASE_DIALOGUE_PATH + "scene_base.skel3", "600c", "400c"));

        {
            // The transition file is chosen per game: the mode's enum name is lowercased into the
            // file name, so a mode named SLIDE loads /base/dialogue/transition_slide.skel3. Every
            // mode constant therefore needs a matching file. The braces confine mode to this
            // block.
            DialogueTransitionMode mode = AppGlobals.dialogueManager.getTransitionMode(getGame().getGameName());
            // 转场动画
            list.add(new JadeAssetInfo("transition", "SPINE", BASE_DIALOGUE_PATH + "transition_" + mode.name().toLowerCase() + ".skel3", "600c", "400c"));
        }

        // 界面UI
        list.add(new JadeAssetInfo("btn_home", "IMAGE", BASE_DIALOGUE_PATH + "btn_home.png", "", ""));
        list.add(new JadeAssetInfo("btn_listen", "IMAGE", BASE_DIALOGUE_PATH + "btn_listen.png", "", ""));
        list.add(new JadeAssetInfo("btn_record", "IMAGE", BASE_DIALOGUE_PATH + "btn_record.png", "", ""));
        list.add(new JadeAssetInfo("ui_mode", "SPINE", BASE_DIALOGUE_PATH + "ui_mode.skel3", "600c", "400c"));

        // 加载单背景组件和spine动画
        list.addAll(getSceneAssetInfos());

        // Scene entries from getSceneAssetInfos, which subclasses may override, are the last ones
        // added.
        return list;
    }

    // 音效
    @Override
    public List<JadeEffectInfo> getEffectInfoList() {
        List<JadeEffectInfo> list = super.getEffectInfoList();

        list.addAll(getSkipEffects());
        // asr_enter passes asr as its fourth argument. The asr_ entries below use the six-argument
        // form, with asr in the fifth slot and an empty array.
        list.add(new JadeEffectInfo("asr_enter", "MUSIC", "/audio/effect/magic_appear_2.mp3", "asr"));

        // 定义需要调用asr spine slot的特殊音效
        list.add(new JadeEffectInfo("asr_absorb_1", "MUSIC", "/audio/effect/asr_absorb_1.mp3", "", "asr", new String[]{}));
        list.add(new JadeEffectInfo("asr_absorb_2", "MUSIC", "/audio/effect/asr_absorb_2.mp3", "", "asr", new String[]{}));
        list.add(new JadeEffectInfo("asr_absorb_3", "MUSIC", "/audio/effect/asr_absorb_3.mp3", "", "asr", new String[]{}));
        list.add(new JadeEffectInfo("asr_charge", "MUSIC", "/audio/effect/asr_charge.mp3", "", "asr", new String[]{}));
        list.add(new JadeEffectInfo("asr_shoot", "MUSIC", "/audio/effect/asr_shoot.mp3", "", "asr", new String[]{}));
        list.add(new JadeEffectInfo("asr_boom", "MUSIC", "/audio/effect/asr_boom.mp3", "", "asr", new String[]{}));
        list.add(new JadeEffectInfo("asr_fail", "MUSIC", "/audio/effect/asr_fail.mp3", "", "asr", new String[]{}));

        // A new EffectInfo is built on every call, so the Path written below changes only this
        // call's copies. Entries with a non-empty Filter are skipped by this method.
        for (JadeEffectInfo effectInfo : new EffectInfo().data) {
            if (StringUtil.isEmpty(effectInfo.Filter)) {

                if (StringUtil.isEmpty(effectInfo.Path)) {
                    // An empty Path becomes BASE_DIALOGUE_PATH plus the entry's Name and .mp3; a
                    // Path already set is kept.
                    effectInfo.Path = BASE_DIALOGUE_PATH + effectInfo.Name + ".mp3";
                }

                list.add(effectInfo);
            }
        }

        // Added last, and with type SOUND rather than MUSIC.
        list.add(new JadeEffectInfo("click_effect", "SOUND", "/ui/base/click_effect.mp3", "ui按键通用音效"));

        return list;
    }

    @Override
    public List<JadeVoiceInfo> getVoiceInfoListDefault() {
        // Parent voices come first, then fixed feedback and prompt lines, then per-word entries
        // built from this game's sentence.
        List<JadeVoiceInfo> list = super.getVoiceInfoListDefault();

        // asr回答正确反馈
        list.add(new JadeVoiceInfo("v_asr_right_1", "/audio/voice/instruction/v_asr_right_1.mp3", "excellent", "", "asr", new String[]{}));
        list.add(new JadeVoiceInfo("v_asr_right_2", "/audio/voice/instruction/v_asr_right_2.mp3", "well done", "", "asr", new String[]{}));
        list.add(new JadeVoiceInfo("v_asr_right_3", "/audio/voice/instruction/v_asr_right_3.mp3", "bingo", "", "asr", new String[]{}));

        // asr回答待改进反馈
        list.add(new JadeVoiceInfo("v_asr_pass_1", "/audio/voice/instruction/v_asr_pass_1.mp3", "almost", "", "asr", new String[]{}));
        list.add(new JadeVoiceInfo("v_asr_pass_2", "/audio/voice/instruction/v_asr_pass_2.mp3", "that's close", "", "asr", new String[]{}));

        // 剧情
        list.add(new JadeVoiceInfo("v_dialogue_introduction", BASE_DIALOGUE_PATH + "v_dialogue_introduction.mp3", "今天我们来学", "", "story", new String[]{"", "1", "adam", ""}));
        // 句子分割
        list.add(new JadeVoiceInfo("v_dialogue_game", "[name][v_dialogue_game_p1]", "____ 我们来把句子拼起来。Let’s put the sentence together.", "", "game", new String[]{"", "", "adam", ""}));
        // v_dialogue_game's path is the composite [name][v_dialogue_game_p1], and its second token
        // is this entry's name, so keep the two in step when renaming.
        list.add(new JadeVoiceInfo("v_dialogue_game_p1", BASE_DIALOGUE_PATH + "v_dialogue_game_p1.mp3", "____ 我们来把句子拼起来。Let’s put the sentence together.", "", "game", new String[]{"", "", "adam", ""}));
        // 提示
        list.add(new JadeVoiceInfo("v_dialogue_hint", "[name][v_dialogue_hint_p1]", "____ 把单词放进阴影了，拼成句子。put the sentence together.", "", "hint", new String[]{"", "", "adam", ""}));
        // Same pairing: v_dialogue_hint's path names this entry in its second bracketed token.
        list.add(new JadeVoiceInfo("v_dialogue_hint_p1", BASE_DIALOGUE_PATH + "v_dialogue_hint_p1.mp3", "____ 把单词放进阴影了，拼成句子。put the sentence together.", "", "hint", new String[]{"", "", "adam", ""}));

        // Unlike the asr, story, game and hint entries above, these leave the category argument
        // empty.
        list.addAll(Arrays.asList(
                // 重开提示
                new JadeVoiceInfo("v_dialogue_restart", BASE_DIALOGUE_PATH + "v_dialogue_restart.mp3", "没关系，我们再试一次。", "", "", new String[]{"", "", "adam", ""}),

                // 答对反馈
                new JadeVoiceInfo("v_dialogue_right_1", BASE_DIALOGUE_PATH + "v_dialogue_right_1.mp3", "bingo!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_right_2", BASE_DIALOGUE_PATH + "v_dialogue_right_2.mp3", "excellent!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_right_3", BASE_DIALOGUE_PATH + "v_dialogue_right_3.mp3", "well done!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_right_4", BASE_DIALOGUE_PATH + "v_dialogue_right_4.mp3", "yay!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_right_5", BASE_DIALOGUE_PATH + "v_dialogue_right_5.mp3", "that's right!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_right_6", BASE_DIALOGUE_PATH + "v_dialogue_right_6.mp3", "hooray!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_right_7", BASE_DIALOGUE_PATH + "v_dialogue_right_7.mp3", "you did it!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_right_8", BASE_DIALOGUE_PATH + "v_dialogue_right_8.mp3", "fantastic!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_right_9", BASE_DIALOGUE_PATH + "v_dialogue_right_9.mp3", "good job!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_right_10", BASE_DIALOGUE_PATH + "v_dialogue_right_10.mp3", "perfect!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_right_11", BASE_DIALOGUE_PATH + "v_dialogue_right_11.mp3", "great work!", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_right_12", BASE_DIALOGUE_PATH + "v_dialogue_right_12.mp3", "awesome!", "", "", new String[]{"", "", "adam", ""}),

                // 引导提示
                new JadeVoiceInfo("v_dialogue_guide_1", BASE_DIALOGUE_PATH + "v_dialogue_guide_1.mp3", "点一点这里，可以听到自己的录音哦。快拿给爸爸妈妈一起听听吧。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_guide_2", BASE_DIALOGUE_PATH + "v_dialogue_guide_2.mp3", "如果你想去玩别的东西，就点一点这里。如果想再听一遍，点一点这里。或者点一点这里，重读一遍。", "", "", new String[]{"", "", "adam", ""}),

                new JadeVoiceInfo("v_dialogue_start_conversation", BASE_DIALOGUE_PATH + "v_dialogue_start_conversation.mp3", "来听听你和 Abby 的对话吧。", "", "", new String[]{"", "", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_listen", BASE_DIALOGUE_PATH + "v_dialogue_listen.mp3", "听录音", "", "", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_play", BASE_DIALOGUE_PATH + "v_dialogue_play.mp3", "玩游戏", "", "", new String[]{"", "1", "adam", ""}),
                new JadeVoiceInfo("v_dialogue_select_mode", BASE_DIALOGUE_PATH + "v_dialogue_select_mode.mp3", "你想听录音，还是玩游戏？", "", "", new String[]{"", "", "adam", ""})
        ));

        // The dialogue found for this game's name supplies the sentence words and the id used
        // below.
        DialogueLine dialogueLine = AppGlobals.dialogueManager.findDialogue(getGame().getGameName());
        // 拼读
        String[] wordArray = dialogueLine.splitSentenceWords();
        // Dots in the dialogue id become underscores, so id 3.2 with the word apple gives the
        // token [3_2_game1_apple].
        String sentenceName = dialogueLine.getDialogueId().replace(".", "_");
        // Adds two entries per word. An empty word array adds none, and a word repeated in the
        // sentence adds its two entries again under the same names.
        for (int i = 0; i < wordArray.length; i++) {
            String word = wordArray[i];

            // v_word points at a bracketed name built from sentence and word, while v_word_en
            // points at a file such as /audio/voice/dialogue/apple_en.mp3.
            list.add(new JadeVoiceInfo("v_" + word, "[" + sentenceName + "_game1_" + word + "]"));
            // 英文
            list.add(new JadeVoiceInfo("v_" + word + "_en", "/audio/voice/dialogue/" + word + "_en.mp3"));
        }

        return list;
    }

    /**
     * Scene assets, kept in their own overridable method and returned as a fresh list on each
     * call. Paths here are bare file names with no folder, unlike those in getDefaultAssetInfos,
     * and the last three IMAGE entries leave the path empty.
     */
    protected List<JadeAssetInfo> getSceneAssetInfos() {
        List<JadeAssetInfo> list = new ArrayList<JadeAssetInfo>();

        // 加载公共spine动画
        list.add(new JadeAssetInfo("scene", "SPINE", "scene.skel3",
                "600c", "400c"));
        list.add(new JadeAssetInfo("chicken", "SPINE", "chicken.skel3",
                "600c", "400c"));
        list.add(new JadeAssetInfo("audio", "SPINE", "audio.skel3",
                "600c", "400c"));
        list.add(new JadeAssetInfo("dialogue_chinese", "IMAGE", "",
                "", ""));
        list.add(new JadeAssetInfo("dialogue_english", "IMAGE", "",
                "", ""));
        list.add(new JadeAssetInfo("chicken_sentence", "IMAGE", "",
                "", ""));

        return list;
    }
}
