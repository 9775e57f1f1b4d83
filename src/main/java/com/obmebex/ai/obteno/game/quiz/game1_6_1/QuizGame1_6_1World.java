/*
 * Lays out the find-the-letter scene. Each answer is a base card carrying a letter card tinted
 * from a shuffled palette, and an updater keeps the letter card on its bone of the base card on
 * every frame. The correct card and the distractors are placed on numbered question bones with a
 * random tilt, and then their positions are shuffled. Selecting a card shows its circle attachment
 * and deselecting hides it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_6_1;

import com.badlogic.gdx.graphics.Color;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizSingleChoiceWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_6_1World extends BaseQuizSingleChoiceWorld<QuizGame1_6_1Game, QuizGame1_6_1Asset, SpineAnimationEntity3> {

    /**
     * Eight-color palette that colorCycler draws letter tints from.
     */
    private static final Color[] colors = {
        Color.valueOf("834803"),
        Color.valueOf("f7571f"),
        Color.valueOf("4178ed"),
        Color.valueOf("8e47de"),
        Color.valueOf("e91414"),
        Color.valueOf("ffbb31"),
        Color.valueOf("ff7393"),
        Color.valueOf("009b42")
    };
    private ShuffleBag<Color> colorCycler;
    public QuizGame1_6_1World(QuizGame1_6_1Asset asset) {
        super(asset);
    }

    /**
     * Returns the base card, which is what gets positioned, tilted and touched; the letter card
     * only follows it through the updater.
     */
    private SpineAnimationEntity3 createLetterCard(String id) {
        boolean caps = Character.isUpperCase(id.charAt(0));
        SpineAnimationEntity3 cardBase = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
        addEntity(cardBase);
        SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + id.toLowerCase()));
        card.setSkinName(caps ? "b" : "s");
        // Needs colorCycler, which onPrepare creates before any card is built.
        card.findSlotByName("control").getColor().set(colorCycler.next());

        addEntity(card);
        Bone spineBone = null;
        // The bone name joins the skin set name with the lowercase id, so the base skeleton needs
        // a bone for every skin and letter pair it may show.
        Bone bone = cardBase.findBone("control_" + card.getSkinSet().getName() + id.toLowerCase());

        // keep the letter card following its bone on the base card
        cardBase.addUpdater((target, delta) -> alignCardToBone(card, bone, cardBase, target, delta));

        return cardBase;
    }

    private AudioGroup createYangyangAction() {
        return playTalkSound(tutorEntity, "quiz_game1_6_1_" + asset.questionType + "_yangyang");
    }

    private Action createCircleShowAction(SpineAnimationEntity3 card) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                card.setAttachment("circle", "circle");
            }
        };
    }

    private Action createCircleHideAction(SpineAnimationEntity3 card) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                card.setAttachment("circle", (String) null);
            }
        };
    }

    /**
     * Runs on every update, copying the bone's position, origin and scale onto the letter card and
     * matching the base's z-order.
     */
    private static void alignCardToBone(SpineAnimationEntity3 card, Bone spineBone, SpineAnimationEntity3 cardBase, Entity target, float delta) {
        // The base's tilt moves this bone, and the letter card copies its rotation and world
        // scale, so it tilts and scales together with the base.
        card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spineBone));
        card.setRotation(spineBone.getRotation());
        card.setScale(spineBone.getWorldScaleX(), spineBone.getWorldScaleY());

        card.setZOrder(cardBase.getZOrder());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Created on every onPrepare, so each round draws colors from a fresh bag.
        colorCycler = new ShuffleBag(colors);
        setAudioFactory(this::createYangyangAction);

        SpineAnimationEntity3 correctCard;

        correctCard = createLetterCard(asset.displayLetter);

        List<SpineAnimationEntity3> extraCards = new ArrayList<>();
        for(String s: asset.distractors) {
            extraCards.add(createLetterCard(s));
        }


        List<SpineAnimationEntity3> allCards = new ArrayList<>();
        // The correct card is added first, so it starts on bone "1_control" until the shuffle
        // below.
        allCards.add(correctCard);
        allCards.addAll(extraCards);


        for(int i = 0; i < allCards.size(); i += 1) {
            SpineAnimationEntity3 card = allCards.get(i);
            // Bones are numbered from 1, so a round with 4 cards needs bones "1_control" through
            // "4_control".
            Bone spineBone = questionEntity.findBone((i + 1) + "_control");
            // Random tilt between -30 and 30 degrees, applied to the base card.
            card.setRotation(RandomUtil.nextFloatRange(-30f, 30f));

            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(spineBone));

            card.setScale(0.9f);

            card.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        }


        // Shuffled so the correct card does not always sit on the first bone.
        EntityLayoutUtil.shufflePositions(allCards);

        setCorrectEntity(correctCard);

        setExtraEntities(extraCards);

        setSelectActionProvider(this::createCircleShowAction);
        setDeselectActionProvider(this::createCircleHideAction);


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
