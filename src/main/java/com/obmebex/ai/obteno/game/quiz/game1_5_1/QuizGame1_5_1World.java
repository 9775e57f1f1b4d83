/*
 * Builds and checks a letter-placing round on the question spine. Answer letters are drawn at
 * target bones, and each choice becomes a tilted card holder with a coloured letter that follows
 * the holder's control bone. Cards matching the round's letter in either case become drag targets,
 * and the rest are extras. Picking a card up plays its voice and straightens it, dropping it
 * restores its tilt, and isPopupShown rejects any card lying in a target slot whose letter
 * differs.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_1;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_5_1World extends BaseQuizMoveEntityWorld<QuizGame1_5_1Game, QuizGame1_5_1Asset, SpineAnimationEntity3, BoneSlotEntity> {

    /**
     * Colours for the choice letters, handed out through a ShuffleBag built in onPrepare.
     */
    private static final Color[] colorPalette = {
            Color.valueOf("3e4497"),
            Color.valueOf("ff479e"),
            Color.valueOf("69d81f"),
            Color.valueOf("4178ed"),
            Color.valueOf("d65026"),
            Color.valueOf("d6ae31"),
            Color.valueOf("7b5ed0")
    };

    private ShuffleBag<Color> colorPicker;

    private List<SpineAnimationEntity3> cardEntities;

    private List<BoneSlotEntity> targetEntities;

    public QuizGame1_5_1World(QuizGame1_5_1Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        colorPicker = new ShuffleBag<>(colorPalette);

        // The question animation is picked by card count, for example type_3 for three cards, and
        // the bone names below carry the same count.
        questionEntity.setAnimationName("type_" + asset.cardCount);
        questionEntity.stopTweens();

        setAudioFactory(this::createQuestionAudio);

        // First pass draws each card letter at bone count_index_target, for example 3_1_target for
        // the first of three cards; skin b is uppercase, s is lowercase, in a fixed brown.
        for (int i = 0; i < asset.cardCount; i++) {
            String skinName = asset.cards.get(i);
            boolean upperCase = Character.isUpperCase(skinName.charAt(0));

            // letter cards shown at the target positions
            SpineAnimationEntity3 answer = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + skinName.toLowerCase()));
            answer.setSkinName(upperCase ? "b" : "s");
            com.obmebex.gdx.animation.spine3.SpineSlots.setColor(answer.findSlotByName("control"), Color.valueOf("9a602d"));
            answer.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(asset.cardCount + "_" + (i + 1) + "_target")));
            answer.setScale(0.5f);
            addEntity(answer);
        }

        List<SpineAnimationEntity3> answerCards = new ArrayList<>();
        List<SpineAnimationEntity3> distractorCards = new ArrayList<>();

        // add letter choice cards
        for (int i = 0; i < asset.choices.size(); i++) {
            String letter = asset.choices.get(i);
            boolean upperCase = Character.isUpperCase(letter.charAt(0));

            // card holder
            SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
            // Holders sit at bones 1_control, 2_control and so on, tilted at random between -30
            // and 30.
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_control")));
            card.setRotation(RandomUtil.nextFloatRange(-30.0f, 30.0f));
            card.setScale(.64f);
            addEntity(card);

            // The starting tilt is stored so a drop can restore it; VALUE holds the letter with
            // its case, and the tag numbers its v_choice voice.
            card.put(ViewState.ORG_ROTATION, card.getRotation());
            card.put(ViewState.VALUE, letter);
            card.setTag(i + 1);

            // letter
            SpineAnimationEntity3 entity = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + letter.toLowerCase()));
            // Target-letter cards keep the skin of their own case so the letter shown matches
            // VALUE; the others get a random skin.
            if (letter.equalsIgnoreCase(asset.letter)) {
                entity.setSkinName(upperCase ? "b" : "s");
            } else {
                entity.setSkinName(RandomUtil.pickFrom(new String[] {"b", "s"}));
            }
            com.obmebex.gdx.animation.spine3.SpineSlots.setColor(entity.findSlotByName("control"), colorPicker.next());
            addEntity(entity);

            // The letter follows a holder bone named from its skin and lowercased letter, for
            // example control_ba, and copyPose updates it every frame.
            Bone control = card.findBone("control_" + entity.getSkinSet().getName() + letter.toLowerCase());
            card.addUpdater((e, dt) -> copyPose(entity, control, card, e, dt));

            card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
            card.addTouchListener(new LayerRestoreHandler<>());

            // Matching ignores case, so both forms of the target letter become answer cards.
            if (letter.equalsIgnoreCase(asset.letter)) {
                answerCards.add(card);
            } else {
                distractorCards.add(card);
            }
        }

        // Answers come before distractors in this list, in the same order as in choices.
        cardEntities = ListUtils.concatAll(answerCards, distractorCards);
        EntityLayoutUtil.shufflePositions(cardEntities);

        // target bone slots take the expected letters
        targetEntities = questionEntity.findBoneSlots(asset.cardCount + "_$_target");
        // choices starts as a copy of cards, so for each index below cardCount the slot gets the
        // same letter, with its case, that the first pass drew at that target.
        for (int i = 0; i < asset.cardCount; i++) {
            BoneSlotEntity slot = targetEntities.get(i);
            String letter = asset.choices.get(i);
            slot.put(ViewState.VALUE, letter);
        }

        // Only answer cards are targets, matched to slots by distance; distractors are extras.
        setTargets(answerCards, new DistanceMatchStrategy(targetEntities));
        setExtras(distractorCards);

        setOnDragStartAction((e, p) -> buildTapAction(e, p));
        setOnDropAction((e, p) -> buildDragAction(e, p));

        setTouchMode(TouchMode.ClickAndDrag);
    }

    private Action buildTapAction(SpineAnimationEntity3 entity, Vector2 p) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Plays the voice keyed by this card's tag, for example v_choice_2 for the second
                // choice, and straightens the card over 0.1.
                playEffectNamed("v_choice_" + entity.getTag());
                entity.tweenRotation(0.0f, 0.1f);
            }
        };
    }

    private Action buildDragAction(SpineAnimationEntity3 entity, Vector2 p) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Stops the card's tweens of type 100, then turns it back over 0.3 to the tilt
                // stored in onPrepare.
                entity.stopOwnTweensOfType(100);
                entity.tweenRotation((Float) entity.get(ViewState.ORG_ROTATION), 0.3f);
            }
        };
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

    @Override
    public boolean isPopupShown() {
        // Only when the base class reports shown does the check run: every card whose position
        // lies inside a target slot must carry that slot's VALUE. The comparison is
        // case-sensitive, so a b card in a B slot returns false.
        if (super.isPopupShown()) {
            // check values match
            for (BoneSlotEntity slot : targetEntities) {
                for (SpineAnimationEntity3 e : cardEntities) {
                    if (slot.containsVector(e.getPosition())) {
                        ViewState key = ViewState.VALUE;
                        if (!((String) slot.get(key)).equals((String) e.get(key))) {
                            return false;
                        }
                    }
                }
            }

            return true;
        }

        return false;
    }

    private AudioGroup createQuestionAudio() {
        // Voices the prompt clip declared in VoiceInfo through the tutor entity.
        return playTalkSound(tutorEntity, "quiz_game1_5_1_q1_yangyang");
    }

    /**
     * Copies the bone's position, rotation and scale onto the letter and gives it the card's z-order, so
     * it draws with its holder.
     */
    private static void copyPose(final SpineAnimationEntity3 child, Bone bone, SpineAnimationEntity3 parent, Entity e, float dt) {
        // Runs every frame from the holder's updater, so the letter follows the holder through
        // drags and tweens.
        child.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
        child.setRotation(bone.getRotation());
        child.setScale(bone.getWorldScaleX(), bone.getWorldScaleY());
        child.setZOrder(parent.getZOrder());
    }
}
