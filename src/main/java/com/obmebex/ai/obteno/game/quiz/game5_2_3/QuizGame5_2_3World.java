/*
 * Runs an order-recall quiz: the tutor reads the letters in choices order, and the player taps the
 * cards in that order. onPrepare builds one card per choice at its control bone, shuffles only the
 * card positions, and marks every card correct. Each selection runs createCountAction, which
 * stamps the next number on the card and disables it; the restart slot resets the count, the
 * stamps, the selection and the cards. Completion compares the selected entities with
 * cardEntities, and onPopupEnd replays the cards in list order through selectEntity.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_3;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMultiChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.control.ChainedSequenceAction;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import listener.ClickListener;

import java.util.ArrayList;
import java.util.List;

public class QuizGame5_2_3World extends BaseQuizMultiChoiceWorld<QuizGame5_2_3Game, QuizGame5_2_3Asset, SpineAnimationEntity3> {

    /**
     * Cards in choices order, which is the order the word voice reads them; the shuffle moves only
     * their positions.
     */
    private List<SpineAnimationEntity3> cardEntities;
    /**
     * Number stamps added by createCountAction, kept so that restart can remove them.
     */
    private List<SpineAnimationEntity3> numberEntities;

    /**
     * Selections since the last restart, separate from asset.count; it picks the next stamp, e.g.
     * the third selection shows num_3.
     */
    private int count;

    public QuizGame5_2_3World(QuizGame5_2_3Asset asset) {
        super(asset);
    }

    /**
     * Increments count before building the stamp, so the first selection uses num_1. It then
     * places the stamp at the card's position and disables the card; restart enables it again.
     */
    private Action createCountAction(SpineAnimationEntity3 c) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                count++;
                SpineAnimationEntity3 numberEntity = new SpineAnimationEntity3(asset.getSpine3("num"));
                numberEntity.setPosition(c.getPosition());
                numberEntity.setAttachment("num", "num_" + count);

                addEntity(numberEntity);
                numberEntities.add(numberEntity);

                c.disable();
            }
        };
    }

    private Action createIntroSequence() {
        ChainedSequenceAction sequenceAction = new ChainedSequenceAction();

        // Ends only when the spoken instruction completes, so the word voice reads the letters
        // after it.
        sequenceAction.append(new TimedFunctionAction() {
            @Override
            public void execute() {
                playTalkSound(tutorEntity, "quiz_game5_2_3_q1_yangyang").onComplete(() -> finish());
            }

            private void finish() {
                stop();
            }
        });

        sequenceAction.append(new TimedFunctionAction() {
            @Override
            public void execute() {
                playTalkSound(tutorEntity, "word").onComplete(() -> finish());
            }

            private void finish() {
                stop();
            }
        });

        return sequenceAction;
    }

    /**
     * Replay plays the instruction and the letter sequence together as one list.
     */
    private AudioGroup createIntroVoice() {
        return playTalkSoundList(tutorEntity, "quiz_game5_2_3_q1_yangyang", "word");
    }

    /**
     * Selects the card through the base world and ends only when the callback of selectEntity
     * fires, so the steps in onPopupEnd run one after another.
     */
    private Action createSpeakAction(final SpineAnimationEntity3 e) {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                selectEntity(e, () -> finish());
            }

            private void finish() {
                stop();
            }
        };
    }


    @Override
    public boolean isChapterTest() {
        // True once the number of selected entities equals the number of cards; only the sizes are
        // compared.
        return cardEntities.size() == getSelectedEntities().size();
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // The card count picks the animation, e.g. type_3 for three cards; the control bones use
        // the same prefix.
        questionEntity.setAnimationName("type_" + asset.count);
        questionEntity.stopTweens();

        cardEntities = new ArrayList<>();
        for (int i = 0; i < asset.count; i++) {
            String choice = asset.choices.get(i);
            boolean isUpper = Character.isUpperCase(choice.charAt(0));

            // 创建卡片
            com.esotericsoftware.spine.Bone controlBone = questionEntity.findBone((asset.count + "_" + (i + 1) + "_control"));
            SpineAnimationEntity3 cardEntity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + choice.toLowerCase()));
            cardEntity.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(controlBone));
            // A fixed scale, not the control bone's scale.
            cardEntity.setScale(0.84f);
            cardEntity.setSkinName(isUpper ? "b" : "s");
            // Tints the control slot with a hex color parsed by Color.valueOf.
            cardEntity.findSlotByName("control").getColor().set(Color.valueOf("d55025"));
            // 设置卡片tag
            cardEntity.setTag(i + 1);
            addEntity(cardEntity);
            cardEntity.addTouchListener(new SmoothScaleOnTouchHandler<SpineAnimationEntity3>(0.9f));

            // 添加点击事件并朗读声音
            cardEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {
                @Override
                public void onPress(SpineAnimationEntity3 entity, float x, float y) {
                    // Tag i+1 plays v_choice_(i+1), the voice for choices.get(i), so the spoken
                    // letter stays with the card after the positions are shuffled.
                    playEffectNamed("v_choice_" + entity.getTag());
                }
            });

            cardEntities.add(cardEntity);
        }

        // 打乱卡片的位置
        EntityLayoutUtil.shufflePositions(cardEntities);

        // Every card counts as a correct entity.
        setCorrectEntities(cardEntities);

        // 初始化数字标记列表
        numberEntities = new ArrayList<>();

        {
            Entity restore = questionEntity.getBoneSlot("restart");
            restore.addTouchListener(new ClickListener<BoneSlotEntity>() {
                @Override
                public void onClick(BoneSlotEntity e) {
                    // Resets count to 0 so that the next selection stamps num_1 again.
                    count = 0;
                    getSelectedEntities().clear();
                    // The stamps are handed to removeEntityList before the list is cleared.
                    // Clearing first would pass an empty list.
                    removeEntityList(numberEntities);
                    numberEntities.clear();
                    // The cards were disabled by createCountAction, so they are enabled here to be
                    // tapped again.
                    for (SpineAnimationEntity3 card : cardEntities) {
                        card.enable();
                    }
                    notifyChapterQuiz();
                }

                @Override
                public void onPress(BoneSlotEntity e, float x, float y) {
                    super.onPress(e, x, y);
                    // Plays the press sound after the base press handling.
                    createSoundNamed("touch_down_26");
                }
            });
            restore.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        }

        // Each selected card gets a new createCountAction.
        setSelectActionProvider(choice -> {
            return createCountAction(choice);
        });
    }

    @Override
    public void onPopupEnd() {
        ChainedSequenceAction sequence = new ChainedSequenceAction();
        // Adds one speak step per card in cardEntities order, which is choices order, not screen
        // order.
        for (int i = 0; i < cardEntities.size(); i++) {
            final SpineAnimationEntity3 e = cardEntities.get(i);
            sequence.addActions(() -> createSpeakAction(e));
        }
        sequence.startIn(getActionTarget());
    }

    @Override
    public void init() {
        super.init();

        setActionFactory(() -> createIntroSequence());
        setAudioFactory(() -> createIntroVoice());
    }

    @Override
    public void start() {
        super.start();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    @Override
    public boolean isPopupShown() {
        // Requires both the base condition and that the selected entities match cardEntities
        // according to ListUtils.sameElements.
        return super.isPopupShown() && ListUtils.sameElements(cardEntities, getSelectedEntities());
    }

}
