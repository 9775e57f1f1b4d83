/*
 * Builds a drag-and-drop letter matching board: two monsters show the main and paired letters, and
 * cards in the opposite case must be dropped onto each monster's target slots. onPrepare lays out
 * cards from the asset's letters, registering matched cards as targets and the rest as extras.
 * isPopupShown decides success by comparing each matched card's letter with its slot's letter.
 * Drag start straightens a card, and the drop action restores its tilt.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_6;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.gdx.util.RandomUtil;

import java.util.ArrayList;
import java.util.List;

public class QuizGame1_3_6World extends BaseQuizMoveEntityWorld<QuizGame1_3_6Game, QuizGame1_3_6Asset, SpineAnimationEntity3, BoneSlotEntity> {

    /**
     * Two cards for each of the main and paired letters; only these are checked for success.
     */
    private List<SpineAnimationEntity3> matchedCards;

    /**
     * One card per other letter, with no target slot.
     */
    private List<SpineAnimationEntity3> decoyCards;

    /**
     * Tints each card's letter; a new bag over the palette is made in every onPrepare.
     */
    private ShuffleBag<Color> colorPicker;

    private static final Color[] colorPalette = new Color[]{ // 7 colors.
            Color.valueOf("3e4497"), Color.valueOf("ff479e"),
            Color.valueOf("69d81f"), Color.valueOf("4178ed"),
            Color.valueOf("d65026"), Color.valueOf("d6ae31"),
            Color.valueOf("7b5ed0")
    };

    public QuizGame1_3_6World(QuizGame1_3_6Asset asset) {
        super(asset);
    }

    /**
     * Returns the base card, which is the entity that gets moved; the letter is a separate world
     * entity that follows a bone of the base card through an updater. Uppercase letters use skin
     * "b", others skin "s", and each card takes the next colour from the bag.
     */
    private SpineAnimationEntity3 createMatchCard(String pLetterStr) {
        boolean isUppercase = Character.isUpperCase(pLetterStr.charAt(0)); // == 'b'

        SpineAnimationEntity3 bg = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_base"));
        addEntity(bg);

        SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + pLetterStr.toLowerCase()));
        e.setSkinName(isUppercase ? "b" : "s");
        com.obmebex.gdx.animation.spine3.SpineSlots.setColor(e.getBoneSlot("control").getSlot(), colorPicker.next());
        addEntity(e);

        // The bone name joins the letter entity's skin name and the lowercase letter, so the base
        // skeleton needs a control bone for each letter and case.
        Bone controlBone = bg.findBone("control_" + e.getSkinSet().getName() + pLetterStr.toLowerCase());
        // Runs on each update of the base card, copying the bone's world position, rotation and
        // scale and the base card's z-order onto the letter so it moves and layers with the card.
        bg.addUpdater((e1, delta) -> copyBoneState(e, controlBone, bg, e1, delta));
        return bg;
    }

    /**
     * Mouth letter for a monster: keeps the given case, uses one fixed orange tint instead of the
     * bag, and is attached to a monster bone slot rather than added to the world here.
     */
    private SpineAnimationEntity3 createFacadeEntity(String pLetterStr) {
        boolean isUppercase = Character.isUpperCase(pLetterStr.charAt(0)); // == 'b'
        SpineAnimationEntity3 e = new SpineAnimationEntity3(asset.getSpine3("quiz_card_1_" + pLetterStr.toLowerCase()));
        e.setSkinName(isUppercase ? "b" : "s");
        com.obmebex.gdx.animation.spine3.SpineSlots.setColor(e.getBoneSlot("control").getSlot(), Color.valueOf("e26f00"));
        return e;
    }

    private static void copyBoneState(SpineAnimationEntity3 dest, Bone source, SpineAnimationEntity3 srcBg, Entity e, float delta) {
        dest.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(source));
        dest.setRotation(source.getRotation());
        dest.setScale(source.getWorldScaleX(), source.getWorldScaleY());
        dest.setZOrder(srcBg.getZOrder());
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        colorPicker = new ShuffleBag<>(colorPalette);

        // The prompt is built through the factory from asset.voiceKey.
        setAudioFactory(() -> createPromptAudio());

        // The first found slot gets the main letter and the second the paired one, so the order
        // findBoneSlots returns decides which monster shows which letter.
        List<BoneSlotEntity> boneSlots = questionEntity.findBoneSlots("monster_$_control");
        boneSlots.get(0).attachChild(createFacadeEntity(asset.mainLetter), "monster_1_facade");
        boneSlots.get(1).attachChild(createFacadeEntity(asset.pairedLetter), "monster_2_facade");

        matchedCards = new ArrayList<>();
        // 选中两个字母 各有两张
        decoyCards = new ArrayList<>();

        // Letters equal to the main or paired letter ignoring case get two cards each; every other
        // letter gets one decoy card. Each card stores its letter under VALUE for the success
        // check.
        for (String s : asset.letters) {
            if (!s.equalsIgnoreCase(asset.mainLetter) && !s.equalsIgnoreCase(asset.pairedLetter)) {
                SpineAnimationEntity3 card = createMatchCard(s);
                card.put(ViewState.VALUE, s);
                decoyCards.add(card);
            } else {
                for (int i = 0; i < 2; ++i) {
                    SpineAnimationEntity3 card = createMatchCard(s);
                    card.put(ViewState.VALUE, s);
                    matchedCards.add(card);
                }
            }
        }

        // 全部卡牌
        List<SpineAnimationEntity3> allCards = ListUtils.concatAll(matchedCards, decoyCards);

        // Each card takes a distinct slot number from a shuffled range 1..questionCount and sits
        // at bone card_<n>_control; with 4 matched cards and questionCount - 4 decoys every slot
        // is used, e.g. 8 cards for a count of 8.
        List<Integer> range = ListUtils.rangeInclusive(1, asset.questionCount, true);
        List<Integer> locations = ListUtils.shuffle(range);

        for (int i = 0; i < allCards.size(); i++) {
            SpineAnimationEntity3 e = allCards.get(i);

            Bone bone = questionEntity.findBone("card_" + locations.get(i) + "_control");
            e.setScale(0.5f);
            // A random tilt between -45 and 45 degrees is saved as ORG_ROTATION so the drop action
            // can return the card to it.
            e.setRotation(RandomUtil.nextFloatRange(-45, 45));
            e.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(bone));
            e.put(ViewState.ORG_ROTATION, e.getRotation());
            e.addTouchListener(new LayerRestoreHandler<>());
        }

        // Slots of the first monster take the main letter and slots of the second the paired
        // letter; isPopupShown compares against these values.
        List<BoneSlotEntity> defaultStates = questionEntity.findBoneSlots("1_target_$");

        for (BoneSlotEntity defaultState : defaultStates) {
            defaultState.put(ViewState.VALUE, asset.mainLetter);
        }

        List<BoneSlotEntity> defaultStates2 = questionEntity.findBoneSlots("2_target_$");

        for (BoneSlotEntity defaultState : defaultStates2) {
            defaultState.put(ViewState.VALUE, asset.pairedLetter);
        }

        // Only matched cards snap to targets, chosen by distance; decoys can be moved but have no
        // slot.
        setTargets(matchedCards, new DistanceMatchStrategy(ListUtils.concatAll(defaultStates, defaultStates2)));
        setExtras(decoyCards);

        setOnDragStartAction(this::createSelectAction);
        setOnDropAction(this::createResetAction);
        setTouchMode(TouchMode.ClickAndDrag);
    }

    /**
     * On drag start the card straightens to 0 degrees over 0.1 s.
     */
    private Action createSelectAction(SpineAnimationEntity3 card, Vector2 position) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                card.tweenRotation(0.0f, 0.1f);
            }
        };
    }

    /**
     * On drop the card's own tweens of type 100 are stopped, then it turns back to its saved tilt
     * over 0.3 s.
     */
    private Action createResetAction(SpineAnimationEntity3 card, Vector2 position) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                card.stopOwnTweensOfType(100);
                card.tweenRotation((Float) card.get(ViewState.ORG_ROTATION), 0.3f);
            }
        };
    }

    private AudioGroup createPromptAudio() {
        // With voice key q1 this gives quiz_game1_3_6_q1_yangyang, one of the ids registered in
        // VoiceInfo.
        String voiceId = "quiz_game1_3_6_" + asset.voiceKey + "_yangyang";

        return playTalkSound(tutorEntity, voiceId);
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

    /**
     * Success needs the base check and every matched card in an area whose letter equals its own
     * ignoring case, since cards carry the opposite case: card "b" in a slot valued "B" passes, a
     * main-letter card in a paired-letter slot fails.
     */
    @Override
    public boolean isPopupShown() {
        if (super.isPopupShown()) {
            for (SpineAnimationEntity3 e : matchedCards) {
                // Relies on each matched card having a MatchedArea once the base check passes.
                BoneSlotEntity defaultState = (BoneSlotEntity) e.get(EntityState.MatchedArea);
                String value = (String) e.get(ViewState.VALUE);
                String value2 = (String) defaultState.get(ViewState.VALUE);
                if (!value.equalsIgnoreCase(value2)) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }
}
