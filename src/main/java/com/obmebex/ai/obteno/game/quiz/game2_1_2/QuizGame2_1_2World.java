/*
 * Builds a match-column quiz on the question skeleton: the left column gets a letter card for each
 * answer word, and the right column gets word cards at shuffled positions. init must call
 * super.init first, because every later step uses questionEntity. Selecting a slot switches its
 * point attachment to icon_2 and, in test mode, plays the v_src_ or v_dest_ voice the asset
 * registered; resetting restores icon_1.
 */
package com.obmebex.ai.obteno.game.quiz.game2_1_2;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMatchColumnWorld;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.text.TextEntity;
import com.obmebex.gdx.util.ListUtils;

import java.util.List;

public class QuizGame2_1_2World extends BaseQuizMatchColumnWorld<QuizGame2_1_2Game, QuizGame2_1_2Asset, BoneSlotEntity> {

	public QuizGame2_1_2World(QuizGame2_1_2Asset asset) {
		super(asset);
	}

	@Override
	public void onPrepare() {
		super.onPrepare();
	}

	@Override
	public void init() {
		super.init();

		// 题目语音
        setAudioFactory(this::createCharacterAction);

		// The select slots and their points become the left column and its targets, and the target
		// slots and their points become the right column; the loop below indexes each list 0 to 2,
		// so the skeleton needs three of each.
		List<BoneSlotEntity> targetEntities = questionEntity.findBoneSlots("3_select_$");
		List<BoneSlotEntity> targetPointEntities = questionEntity.findBoneSlots("3_select_$_point");
		List<BoneSlotEntity> selectableEntities = questionEntity.findBoneSlots("3_target_$");
		List<BoneSlotEntity> selectablePointEntities = questionEntity.findBoneSlots("3_target_$_point");

		setLeftColumn(targetEntities);
		setLeftTargets(targetPointEntities);
		setRightColumn(selectableEntities);
		setRightTargets(selectablePointEntities);

        // One shuffled order is applied to both right-hand lists, so each right slot and its point
        // slot move together.
        List<Integer> range = ListUtils.range(0, 3);
        ListUtils.shuffleChecked(range, true);
        EntityLayoutUtil.layoutEntities(selectableEntities, range);
        EntityLayoutUtil.layoutEntities(selectablePointEntities, range);

        // 布置控件
        for (int i = 0; i < 3; i++) {
            // This runs after the shuffle, so each word card takes its slot's new position, while
            // answer i's first letter stays at left index i.
            BoneSlotEntity source = targetEntities.get(i);
            BoneSlotEntity target = selectableEntities.get(i);
            String answerWord = asset.answerWords.get(i);

            // The card id is the first character lowercased, so it matches one of the lowercased
            // ids preloaded by the asset.
            SpineAnimationEntity3 sourceCard = createSourceCard(String.valueOf(Character.toLowerCase(answerWord.charAt(0))));
            sourceCard.setPosition(source.getPosition());

            SpineAnimationEntity3 answerEntity = createAnswerEntity(answerWord);
            answerEntity.setPosition(target.getPosition());
        }

        // 选择和重置时的动作
        setResetAction(entity -> createSelectAction(targetEntities, entity));
        setClearAction(this::createResetAction);
	}

	private SpineAnimationEntity3 createAnswerEntity(String answerWord) {
        SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("card"));

       	addEntity(entity);

		// 答案词的文字
		TextEntity answerEntity = new TextEntity(formatWord(answerWord), 57, Color.valueOf("a2531e"), asset.getFont(Fonts.POPPINS_SEMI_BOLD));
		// The label starts at size 57 and is then fitted to a 250 width, so long words stay on the
		// card.
		answerEntity.fitToWidth(250.0f);

		// 同步实体
		addEntity(answerEntity);
		// On each update the card's position and radius are copied onto the text, so the label
		// follows the card as it moves or scales.
		entity.addUpdater((owner, delta) -> syncTextToEntity(answerEntity, entity, owner, delta));

        return entity;
    }

	private SpineAnimationEntity3 createSourceCard(String sourceCardId) {
		// The skeleton name appends the lowercased letter to quiz_card_4_; the card is drawn at
		// 0.7 scale with skin s.
		SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_4_" + sourceCardId));
		entity.setScale(0.7f);
		entity.setSkinName("s");

		addEntity(entity);

		return entity;
	}

	private static void syncTextToEntity(TextEntity answerEntity, SpineAnimationEntity3 entity, Entity owner, float delta) {
		answerEntity.setPosition(entity.getPosition());
		answerEntity.setScale(entity.getRadius());
	}

    private AudioGroup createCharacterAction() {
        // Example: variant q2 gives quiz_game2_1_2_q2_yangyang, an id defined in this package's
        // VoiceInfo.
        return playTalkSound(tutorEntity, "quiz_game2_1_2_" + asset.variant + "_yangyang");
    }

    /**
     * sourceEntities is the left column, and it is used to tell left slots from right ones when
     * choosing a voice.
     */
    private Action createSelectAction(List<BoneSlotEntity> sourceEntities, BoneSlotEntity targetEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(targetEntity.getSlotName() + "_point", "icon_2");

                // 播放声音
                if (quizMode == QuizMode.TEST) {
                    // 播放音频
                    if (sourceEntities.contains(targetEntity)) {
                        // Sound plays only in test mode; left slots use v_src_ and others v_dest_,
                        // with the tag appended as-is, so tags must match the numbers 1 to 3 the
                        // asset registered.
                        playEffectNamed("v_src_" + targetEntity.getTag());
                    } else {
                        playEffectNamed("v_dest_" + targetEntity.getTag());
                    }
                }
            }
        };
    }

    private Action createResetAction(BoneSlotEntity targetEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(targetEntity.getSlotName() + "_point", "icon_1");
            }
        };
    }

	@Override
	public void start() {
		super.start();
	}

	@Override
	public void markGameStarted() {
		super.markGameStarted();
	}

}
