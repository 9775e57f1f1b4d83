/*
 * Sets up a two-column matching round. The left column holds three letter cards in fixed order,
 * and the right column holds the three choice pictures. Index i in both columns is the correct
 * pair, and one shuffled order moves the right column so the pairs no longer line up. Tapping a
 * picture plays its word voice. Each column slot also has a "_point" attachment that switches
 * between icon_1 and icon_2 through the clear and reset actions given to the base class.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_11;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMatchColumnWorld;
import com.obmebex.ai.obteno.quiz.QuizMode;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.animation.spine3.SpineAssets3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.util.ListUtils;

import listener.ClickListener;

import java.util.List;

public class QuizGame2_2_11World extends BaseQuizMatchColumnWorld<QuizGame2_2_11Game, QuizGame2_2_11Asset, BoneSlotEntity> {
    /**
     * These are upper bounds for a choice picture, half the size used in game2_2_10. Pictures are
     * only shrunk to fit them.
     */
    private static final float MAX_WIDTH = 135f;
    private static final float MAX_HEIGHT = 121.5f;

    public QuizGame2_2_11World(QuizGame2_2_11Asset data) {
        super(data);
    }

    /**
     * Takes a 1-based index. Example: a 270×243 region gives min(135/270, 121.5/243, 1) = 0.5.
     */
    private SpriteEntity createChoiceSprite(int i) {
        TextureRegion region = asset.getTextureRegion("image_" + i);
        float wScale = MAX_WIDTH / region.getRegionWidth();
        float hScale = MAX_HEIGHT / region.getRegionHeight();
        float scale = Math.min(Math.min(wScale, hScale), 1);

        SpriteEntity imageSprite = new SpriteEntity(region);
        imageSprite.setScale(scale);
        addEntity(imageSprite);
        return imageSprite;
    }

    /**
     * Loads the "s" skin of the letter's card at 0.7 scale and adds it to the world. The caller
     * positions it.
     */
    private SpineAnimationEntity3 createCardAnimation(String letter) {
        SpineAssets3 quizCard4Spine = asset.getSpine3("quiz_card_4_" + letter);

        SpineAnimationEntity3 quizCard4Entity = new SpineAnimationEntity3(quizCard4Spine);
        quizCard4Entity.setScale(0.7f);
        quizCard4Entity.setSkinName("s");

        addEntity(quizCard4Entity);
        return quizCard4Entity;
    }

    private AudioGroup getYangyangAudio() {
        return playTalkSound(tutorEntity, "quiz_game2_2_11_" + asset.questionType + "_yangyang");
    }

    /**
     * Marks the slot's point with icon_2. In TEST mode it also plays a voice chosen by the slot
     * tag. onPrepare passes the left-column cards as targets, so a card plays its letter voice and
     * a right-column slot plays its choice voice.
     */
    private Action createMatchAction(final List targets, final BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(slot.getSlotName() + "_point", "icon_2");
                if (quizMode == QuizMode.TEST) {
                    if (targets.contains(slot)) {
                        playEffectNamed("v_letter_" + slot.getTag());
                    } else {
                        playEffectNamed("v_choice_" + slot.getTag());
                    }
                }
            }
        };
    }

    /**
     * Returns the slot's point attachment to icon_1.
     */
    private Action createPointAction(final BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                questionEntity.setAttachment(slot.getSlotName() + "_point", "icon_1");
            }
        };
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        setAudioFactory(this::getYangyangAudio);

        // Each lookup is assumed to return three slots, in index order that lines up across all
        // four lists.
        List<BoneSlotEntity> cards = questionEntity.findBoneSlots("3_select_$");
        List<BoneSlotEntity> cardTargets = questionEntity.findBoneSlots("3_select_$_point");
        List<BoneSlotEntity> targets = questionEntity.findBoneSlots("3_target_$");
        List<BoneSlotEntity> targetTargets = questionEntity.findBoneSlots("3_target_$_point");

        setLeftColumn(cards);
        setLeftTargets(cardTargets);
        setRightColumn(targets);
        setRightTargets(targetTargets);

        // 随机排列
        List<Integer> range = ListUtils.range(0, 3);
        ListUtils.shuffleChecked(range, true);

        EntityLayoutUtil.layoutEntities(targets, range);
        EntityLayoutUtil.layoutEntities(targetTargets, range);

        // Card i shows letters[i] and target i shows image_(i+1), that is choices[i], so matching
        // pairs share an index. Images are placed at the target positions after the shuffle.
        for (int i = 0; i < 3; i++) {
            BoneSlotEntity card = cards.get(i);
            BoneSlotEntity target = targets.get(i);
            SpineAnimationEntity3 cardAnimation = createCardAnimation(asset.letters.get(i));
            cardAnimation.setPosition(card.getPosition());

            SpriteEntity choiceSprite = createChoiceSprite(i+1);
            choiceSprite.setPosition(target.getPosition());
            // The tag lets the click listener play v_choice_(i+1) for this picture.
            choiceSprite.setTag(i+1);
            choiceSprite.addTouchListener(new ClickListener<SpriteEntity>() {
                @Override
                public void onClick(SpriteEntity sprite) {
                    playEffectNamed("v_choice_" + sprite.getTag());
                }
            });
            
            choiceSprite.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            
        }
        // The reset action receives the left-column cards as its targets list.
        setResetAction(slot -> createMatchAction(cards, slot));
        setClearAction(this::createPointAction);
    }

    @Override
    public void init() {
        super.init();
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
