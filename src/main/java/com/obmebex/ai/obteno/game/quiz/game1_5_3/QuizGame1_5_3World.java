/*
 * Builds the missing-letter board when the world is prepared. It draws a letter card into each of
 * the question skeleton's target slots except the blank one. It then fills the choice slots from
 * the asset's choices and registers the first choice as the single correct answer for the blank
 * slot. Colour links the cases: upper-case cards take one randomly sampled colour, lower-case
 * cards take a second, and distractors draw from the remaining colours. Dragging a choice plays
 * its voice through the v_choice_ key that the asset registered.
 */
package com.obmebex.ai.obteno.game.quiz.game1_5_3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.LayerRestoreHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;

import java.util.List;

public class QuizGame1_5_3World extends BaseQuizMoveEntityWorld<QuizGame1_5_3Game, QuizGame1_5_3Asset, BoneSlotEntity, BoneSlotEntity> {
    /**
     * Six colours: two are sampled for the cases, which leaves four for distractor cards.
     */
    private static final List<Color> COLORS = SixColorList.of(
            Color.valueOf("7ac033"),
            Color.valueOf("e672b6"),
            Color.valueOf("da3223"),
            Color.valueOf("e58626"),
            Color.valueOf("7853dc"),
            Color.valueOf("246cde")
    );

    public QuizGame1_5_3World(QuizGame1_5_3Asset asset) {
        super(asset);
    }
    private AudioGroup createQuestionAudio(){
        return this.playTalkSound(this.tutorEntity, "quiz_game1_5_3_q1_yangyang");
    }
    /**
     * The voice plays only if the slot's tag is a 1-based choice number, because the asset
     * registers just v_choice_1 to v_choice_n.
     */
    private Action createChoiceClick(BoneSlotEntity e, Vector2 touchPos){
        InstantFunctionAction instantFunctionAction = new InstantFunctionAction(){
            @Override
            public void execute() {
                QuizGame1_5_3World.this.playEffectNamed("v_choice_" + e.getTag());
            }
        };
        return instantFunctionAction;
    }
    @Override
    public void onPrepare() {
        super.onPrepare();
        // The animation name selects the layout for the choice count, e.g. "type_4"; the choice
        // slot names at the later lookup carry the same count prefix.
        this.questionEntity.setAnimationName("type_" + (this.asset.choiceCount));
        this.questionEntity.stopTweens();
        List<Color> colors = COLORS;

        // two colors for the upper and lower case of the answer, the rest for distractors
        List<Color> colors1 = ListUtils.sample(colors, 2);
        Color targetColor = colors1.get(0);
        Color oppositeColor = colors1.get(1);
        List<Color> colors2 = ListUtils.withoutAll(colors, colors1);
        ShuffleBag shuffleBag = new ShuffleBag(colors2);
        QuizGame1_5_3World e = this;

        // The factory builds a fresh question audio group each time it is called, rather than
        // reusing one group.
        this.setAudioFactory(()-> e.createQuestionAudio());

        int j;
        List<BoneSlotEntity> targetSlots = this.questionEntity.findBoneSlots("$_" + "target");
        // The bound is fixed at six, so wordLetters needs at least six characters and the skeleton
        // at least six target slots, or indexing throws.
        for(int i = 0;i<6;++i){
            char letter = this.asset.wordLetters.charAt(i);
            BoneSlotEntity slot = targetSlots.get(i);
            boolean targetLetter = Character.isUpperCase(letter);
            int one = i + 1;
            // the blank position gets no card
            if (one == this.asset.blankPosition) continue;
            // The skin marks case: "b" for upper case, "s" otherwise; the card file always uses
            // the lowercase letter.
            SpineAnimationEntity3 card = new SpineAnimationEntity3(this.asset.getSpine3("quiz_card_2_" + Character.toLowerCase(letter)));
            card.setPosition(slot.getPosition());
            card.setSkinName(targetLetter ? "b" : "s");
            Color color = card.findSlotByName("control").getColor();
            // Setting the slot colour in place tints this card only, using the upper- or
            // lower-case colour.
            color.set(targetLetter ? targetColor : oppositeColor);
            this.addEntity(card);
            this.questionEntity.setAttachment(one + "_card", "card");
        }
        // Slot names carry the choice count, e.g. "4_$_control"; the loop reads choiceCount
        // entries from both this list and choices.
        List<BoneSlotEntity> choiceSlots = this.questionEntity.findBoneSlots(this.asset.choiceCount + "_$_control");
        for(j = 0;j<this.asset.choiceCount;j++){
            String choice = this.asset.choices.get(j);
            BoneSlotEntity choiceSlot = choiceSlots.get(j);
            boolean targetLetter = Character.isUpperCase(choice.charAt(0)) ;
            SpineAnimationEntity3 card = new SpineAnimationEntity3(this.asset.getSpine3("quiz_card_2_" + choice.toLowerCase()));
            // Only the answer's two cases keep meaningful skin and colour; distractors get a
            // random skin and the next colour from the bag, so their look carries no case
            // information.
            if (choice.equals(this.asset.targetLetter) || choice.equals(this.asset.oppositeCaseLetter )) {
                card.setSkinName(targetLetter ? "b" : "s");
                Color color = card.findSlotByName("control").getColor();
                color.set(targetLetter ? targetColor : oppositeColor);
            } else {
                card.setSkinName(RandomUtil.pickFrom(new String[]{"b", "s"}));
                Color color = card.findSlotByName("control").getColor();
                color.set((Color) shuffleBag.next());
            }
            // The card attaches under the matching facade slot, e.g. a name ending "_control"
            // becomes one ending "_facade".
            choiceSlot.attachChild(card, choiceSlot.getSlotName().replace("_control", "_facade"));
            choiceSlot.addTouchListener(new BoneSlotTouchHandler<>());
            choiceSlot.addTouchListener(new LayerRestoreHandler<>());
            choiceSlot.addTouchListener(new SmoothScaleOnTouchHandler<BoneSlotEntity>(0.9f));
        }

        // Only screen positions are shuffled, so index 0 of choiceSlots still holds the target
        // letter wherever it appears.
        EntityLayoutUtil.shufflePositions(choiceSlots);
        // The drop target is the blank's own target slot, found by converting the 1-based position
        // back to an index.
        BaseQuizMoveEntityWorld.IndexMatchStrategy indexMatchStrategy = new BaseQuizMoveEntityWorld.IndexMatchStrategy(SingleEntityList.of(targetSlots.get(this.asset.blankPosition - 1)));

        // the first choice is the correct answer, the others are extras
        this.setSingleTarget(choiceSlots.get(0), indexMatchStrategy);
        this.setExtras(ListUtils.without(choiceSlots, choiceSlots.get(0)));
        this.setTouchMode(TouchMode.ClickAndDrag);
        // Each drag start plays the dragged choice's voice through createChoiceClick.
        this.setOnDragStartAction((entity, position) -> this.createChoiceClick(entity, position));
    }
    @Override
    public void init(){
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
