/*
 * Runs a sorting board where each sampled word becomes a draggable choice with a text label, and
 * the player drops it into one of three target boxes that hold up to three words each. init builds
 * the choices from the control bone slots and shuffles their positions. It also gives each target
 * a free-bone list (ASSOCIATE) and an attached-choice list (ATTACHMENT), adds the three word
 * cards, and wires the drag, match, reset and predicate callbacks. The drop, attach and predicate
 * actions share those two lists per target. isPopupShown reports success once every group sits in
 * its own target, and onPopupEnd lines each group up on that target's numbered bones.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_3;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.quiz.template.BaseQuizMoveEntityWorld;
import com.obmebex.ai.obteno.touch.SmoothScaleOnTouchHandler;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.text.TextEntity;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class QuizGame4_8_3World extends BaseQuizMoveEntityWorld<QuizGame4_8_3Game, QuizGame4_8_3Asset, BoneSlotEntity, BoneSlotEntity> {

    /**
     * Width each choice label is fitted to.
     */
    private static final float LABEL_WIDTH = 250f;

    /**
     * Groups hold choices in the order of the asset's Selected lists, and group n belongs to
     * targetSlots index n-1.
     */
    private List<BoneSlotEntity> firstGroup;
    private List<BoneSlotEntity> secondGroup;
    private List<BoneSlotEntity> thirdGroup;
    private List<BoneSlotEntity> targetSlots;

    public QuizGame4_8_3World(QuizGame4_8_3Asset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onPopupEnd() {
        // Member i goes to the target's bone <tag>_(i+1), so the final row follows the order
        // within the group, not the order the choices were dropped in.
        for (int i = 0; i < firstGroup.size(); i++) {
            firstGroup.get(i).tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(targetSlots.get(0).getTag() + "_" + (i + 1))), 0.3f);
        }
        for (int i = 0; i < secondGroup.size(); i++) {
            secondGroup.get(i).tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(targetSlots.get(1).getTag() + "_" + (i + 1))), 0.3f);
        }
        for (int i = 0; i < thirdGroup.size(); i++) {
            thirdGroup.get(i).tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(targetSlots.get(2).getTag() + "_" + (i + 1))), 0.3f);
        }
    }

    @Override
    public void init() {
        super.init();

        // The control-slot pattern uses the same total, so counts 2, 2 and 2 select animation
        // type_6 and the 6_$_control slots.
        questionEntity.setAnimationName("type_" + asset.totalCount);
        questionEntity.stopTweens();
        setAudioFactory(this::createQuizVoice);

        // Slots are used in order: the first firstCount go to the first group, the next
        // secondCount to the second, and the rest to the third. A list shorter than totalCount
        // throws IndexOutOfBoundsException.
        List<BoneSlotEntity> choices = questionEntity.findBoneSlots(asset.totalCount + "_$_control");

        firstGroup = new ArrayList<>();
        secondGroup = new ArrayList<>();
        thirdGroup = new ArrayList<>();

        for (int i = 0; i < asset.firstCount; i++) {
            firstGroup.add(createChoice(choices.get(i), asset.firstSelected.get(i)));
        }
        for (int i = 0; i < asset.secondCount; i++) {
            secondGroup.add(createChoice(choices.get(asset.firstCount + i), asset.secondSelected.get(i)));
        }
        for (int i = 0; i < asset.thirdCount; i++) {
            thirdGroup.add(createChoice(choices.get(asset.firstCount + asset.secondCount + i), asset.thirdSelected.get(i)));
        }

        // Runs only after every choice is assigned to a group, so group membership comes from the
        // slot order before this call.
        EntityLayoutUtil.shufflePositions(choices);

        targetSlots = questionEntity.findBoneSlots("$_target");
        // ATTACHMENT starts empty and collects the choices dropped into this target, while
        // ASSOCIATE holds the target's free bones <tag>_1 to <tag>_3.
        for (Entity entity : targetSlots) {
            entity.put(ViewState.ATTACHMENT, new ArrayList<>());
            // each target box offers three free slots, tagged with their index
            List<Bone> result = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Bone slot = questionEntity.findBone(entity.getTag() + "_" + i);
                // The stored index later becomes the z-order of a choice that lands on this bone,
                // in finishTween.
                com.obmebex.gdx.animation.spine3.SpineBones.setUserData(slot, i);
                result.add(slot);
            }
            entity.put(ViewState.ASSOCIATE, result);
        }

        // The front overlays sit at z-order 4, like the cards. That puts them above attached
        // choices (1 to 3) and reset choices (0), but below a dragged choice (1000).
        BoneSlotEntity first = questionEntity.getBoneSlot("1_front");
        first.suspendBoneSlots();
        first.setZOrder(4);
        BoneSlotEntity second = questionEntity.getBoneSlot("2_front");
        second.suspendBoneSlots();
        second.setZOrder(4);
        BoneSlotEntity third = questionEntity.getBoneSlot("3_front");
        third.suspendBoneSlots();
        third.setZOrder(4);

        for (int i = 0; i < 3; i++) {
            String name = asset.cardNames.get(i);
            // Card i takes cardNames index i and sits on bone (i+1)_icon, and its skeleton name
            // uses the lower-cased key from the asset lists.
            SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + name.toLowerCase()));
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_icon")));
            card.setScale(0.4f);
            card.setZOrder(4);
            card.setSkinName("b");
            card.findSlotByName("control").getColor().set(Color.valueOf("e67b28"));
            addEntity(card);
        }

        // Choices are the movable entities, and targetSlots are the drop areas.
        setTargets(choices, new DistanceMatchStrategy(targetSlots));
        setOnDragStartAction((entity, dropPos) -> createDropAction(entity, dropPos));
        setOnMatchAction((moveEntity, targetEntity) -> createAttachAction(moveEntity, targetEntity));
        setOnEntityAction(QuizGame4_8_3World.this::createResetAction);
        // A target accepts a choice only while the two overlap and the target holds fewer than
        // three choices, which matches the three bones each target offers.
        setMatchPredicate(QuizGame4_8_3World::canAttach);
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
        // allMatch is true on an empty group, so a group with count 0 never blocks completion.
        return firstGroup.stream().allMatch(this::isFirstMatched) &&
                secondGroup.stream().allMatch(this::isSecondMatched) &&
                thirdGroup.stream().allMatch(this::isThirdMatched);
    }

    private BoneSlotEntity createChoice(BoneSlotEntity choice, String content) {
        choice.suspendBoneSlots();
        TextEntity label = new TextEntity(formatWord(content),
            57, Color.valueOf("ffa92e"), asset.getFont(Fonts.POPPINS_SEMI_BOLD));
        label.fitToWidth(LABEL_WIDTH);
        addEntity(label);
        // Each frame, the label copies the choice's position, z-order and radius, using the radius
        // as its scale.
        choice.addUpdater((entity, delta) -> syncLabel(label, choice, entity, delta));
        choice.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        return choice;
    }

    private boolean isFirstMatched(BoneSlotEntity entity) {
        // Compared by reference, so the choice must be matched to exactly the target entity at
        // index 0.
        return entity.get(EntityState.MatchedArea) == targetSlots.get(0);
    }

    private boolean isSecondMatched(BoneSlotEntity entity) {
        return entity.get(EntityState.MatchedArea) == targetSlots.get(1);
    }

    private boolean isThirdMatched(BoneSlotEntity entity) {
        return entity.get(EntityState.MatchedArea) == targetSlots.get(2);
    }

    private static void syncLabel(TextEntity label, BoneSlotEntity choice, Entity entity, float delta) {
        label.setPosition(choice.getPosition());
        label.setScale(choice.getRadius());
        label.setZOrder(choice.getZOrder());
    }

    private AudioGroup createQuizVoice() {
        // The prompt name is built from quizType, so q1 plays quiz_game4_8_3_q1_yangyang, one of
        // the entries in VoiceInfo.
        return playTalkSound(tutorEntity, "quiz_game4_8_3_" + asset.quizType + "_yangyang");
    }

    private Action createDropAction(BoneSlotEntity dragEntity, Vector2 dropPos) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // A z-order of 1000 lifts the dragged choice above the cards, the overlays and the
                // attached choices.
                dragEntity.setZOrder(1000);
                for (BoneSlotEntity target : targetSlots) {
                    // Only a target that contains the choice when the drag starts is updated.
                    // After the sort, free bones run from lowest to highest world Y, so the next
                    // match takes the lowest one.
                    if (target.containsVector(dragEntity.getPosition())) {
                        // give the dragged entity's slot back to the target it was taken from
                        ((List) target.get(ViewState.ASSOCIATE)).add(dragEntity.get(ViewState.ASSOCIATE));
                        ((List) target.get(ViewState.ASSOCIATE)).sort((Comparator<Bone>) (s, e) -> Float.compare(s.getWorldY(), e.getWorldY()));
                        ((List) target.get(ViewState.ATTACHMENT)).remove(dragEntity);
                    }
                }
                // The choice's tag picks which v_choice voice plays.
                playEffectNamed("v_choice_" + dragEntity.getTag());
            }
        };
    }

    private Action createAttachAction(BoneSlotEntity moveEntity, BoneSlotEntity targetEntity) {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                // canAttach admits at most three attachments, which matches the three free bones,
                // so this remove(0) finds a bone to take.
                Bone associate = (Bone) ((List) targetEntity.get(ViewState.ASSOCIATE)).remove(0);
                moveEntity.put(ViewState.ASSOCIATE, associate);
                // The move and the scale both last 0.3 s, and the action stops only when the
                // move's task runs, after the z-order is set to the bone's stored index of 1 to 3.
                moveEntity.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(associate), 0.3f).setTask(() -> finishTween(moveEntity, associate));
                moveEntity.tweenScale(associate.getWorldScaleX(), associate.getWorldScaleY(), 0.3f);
                ((List) targetEntity.get(ViewState.ATTACHMENT)).add(moveEntity);
                targetEntity.enable();
            }

            private void finishTween(BoneSlotEntity entity, Bone slot) {
                entity.setZOrder((Integer) com.obmebex.gdx.animation.spine3.SpineBones.getUserData(slot));
                stop();
            }
        };
    }

    private Action createResetAction(BoneSlotEntity dragEntity) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Resetting to 0 drops a released choice below the overlays and cards at 4.
                dragEntity.setZOrder(0);
            }
        };
    }

    private static Boolean canAttach(BoneSlotEntity moveEntity, BoneSlotEntity targetEntity) {
        return moveEntity.intersectsEntity(targetEntity)
                && ((List) targetEntity.get(ViewState.ATTACHMENT)).size() < 3;
    }
}
