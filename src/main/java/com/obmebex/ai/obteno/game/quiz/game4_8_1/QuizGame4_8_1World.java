/*
 * Runs a drag-to-sort game on the question skeleton: totalCount word slots start at shuffled
 * control positions and are dropped onto two target areas that hold up to three words each. init
 * builds the labels, prepares each area's state and installs callbacks with the base class. Each
 * area keeps, under ATTACHMENT, the slots it holds and, under ASSOCIATE, its free placement bones.
 * Starting a drag gives the slot's bone back to the area it leaves, and a match moves the area's
 * first free bone onto the slot and tweens the slot there. isPopupShown becomes true once each
 * group sits on its own area, and onPopupEnd then lines each group up on that area's bones.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_1;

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
import java.util.List;

public class QuizGame4_8_1World extends BaseQuizMoveEntityWorld<QuizGame4_8_1Game, QuizGame4_8_1Asset, BoneSlotEntity, BoneSlotEntity> {
    /**
     * Width limit passed to fitToWidth for each word label.
     */
    private static final float textWidth = 250;

    /**
     * Target areas found by the $_target pattern; isGroup1Matched, isGroup2Matched and onPopupEnd
     * treat index 0 as the group-1 area and index 1 as the group-2 area.
     */
    private List<BoneSlotEntity> targetSlots;

    /**
     * Draggable slots labelled with choiceWords1 in choice order; they are filled in init before
     * the control positions are shuffled.
     */
    private List<BoneSlotEntity> group1Slots;
    private List<BoneSlotEntity> group2Slots;

    public QuizGame4_8_1World(QuizGame4_8_1Asset gameAsset) {
        super(gameAsset);
    }

    private BoneSlotEntity setupChoiceSlot(BoneSlotEntity slot, String word) {
        slot.suspendBoneSlots();
        TextEntity label = new TextEntity(formatWord(word), 57, Color.valueOf("ffa92e"),
                asset.getFont(Fonts.POPPINS_SEMI_BOLD));
        label.fitToWidth(textWidth);
        addEntity(label);

        // The updater copies the slot's z-order as well as its position, so while a slot is raised
        // to 1000 during a drag its label draws with it.
        slot.addUpdater((entity, dt) -> alignLabel(label, slot, entity, dt));

        slot.addTouchListener(new SmoothScaleOnTouchHandler<>(0.9f));
        return slot;
    }

    private boolean isGroup1Matched(BoneSlotEntity slot) {
        // Compares by identity: true only when the area the base class stored under MatchedArea is
        // exactly targetSlots index 0; null or the other area gives false.
        return slot.get(BaseQuizMoveEntityWorld.EntityState.MatchedArea) == targetSlots.get(0);
    }

    private boolean isGroup2Matched(BoneSlotEntity slot) {
        return slot.get(BaseQuizMoveEntityWorld.EntityState.MatchedArea) == targetSlots.get(1);
    }

    private static void alignLabel(TextEntity textEntity, BoneSlotEntity bone, Entity container, float dt) {
        textEntity.setPosition(bone.getPosition());
        textEntity.setScale(bone.getRadius());
        textEntity.setZOrder(bone.getZOrder());
    }

    private AudioGroup createVoiceAction() {
        return playTalkSound(tutorEntity, "quiz_game4_8_1_" + asset.quizType + "_yangyang");
    }

    private Action createSelectAction(BoneSlotEntity slot, Vector2 position) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Raises the dragged slot above the cards at z 4 and above the placed slots.
                slot.setZOrder(1000);

                // Each area whose bounds contain the slot gets back the bone the slot held, sorts
                // its list again and drops the slot from its ATTACHMENT list, which frees a place
                // for the next drop.
                for (BoneSlotEntity target : getTargetSlots(QuizGame4_8_1World.this)) {
                    if (target.containsVector(slot.getPosition())) {
                        Bone record = (Bone) slot.get(ViewState.ASSOCIATE);
                        ((List<Bone>) target.get(ViewState.ASSOCIATE)).add(record);
                        ((List<Bone>) target.get(ViewState.ASSOCIATE)).sort((b1, b2) -> compareDepth(b1, b2));
                        ((List<BoneSlotEntity>) target.get(ViewState.ATTACHMENT)).remove(slot);
                    }
                }
                // The slot's tag picks the voice, using the v_choice_ numbering the asset applies
                // across both groups.
                playEffectNamed("v_choice_" + slot.getTag());

            }
        };
    }

    static List<BoneSlotEntity> getTargetSlots(QuizGame4_8_1World world) {
        return world.targetSlots;
    }

    private static int compareDepth(Bone record1, Bone record2) {
        // Sorts in ascending order of getWorldY(), so remove(0) in createMoveAction always takes the
        // lowest value first.
        return Float.compare(record1.getWorldY(), record2.getWorldY());
    }

    /**
     * The first parameter is the entity being placed and the second is the area. The area's first
     * free bone moves to the entity's ASSOCIATE, the entity tweens to it over 0.3, and the entity
     * joins the area's ATTACHMENT list. stop() is called only from the tween's completion task.
     */
    private Action createMoveAction(BoneSlotEntity target, BoneSlotEntity slot) {
        return new TimedFunctionAction() {
            @Override
            public void execute() {
                // canAttach caps an area at three attachments, which matches the three bones each
                // area starts with in init.
                Bone record = ((List<Bone>) slot.get(ViewState.ASSOCIATE)).remove(0);
                target.put(ViewState.ASSOCIATE, record);
                target.tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(record), 0.3f).setTask(() -> applyCount(target, record));
                ((List<BoneSlotEntity>) slot.get(ViewState.ATTACHMENT)).add(target);
                slot.enable();
            }

            private void applyCount(BoneSlotEntity target, Bone record) {
                // The bone's user data is its index from 1 to 3, so the second placement bone
                // gives the slot z-order 2.
                target.setZOrder((Integer) com.obmebex.gdx.animation.spine3.SpineBones.getUserData(record));
                stop();
            }
        };
    }

    private Action createResetAction(BoneSlotEntity slot) {
        return new InstantFunctionAction() {
            @Override
            public void execute() {
                // Returns the slot to z 0 after it was raised to 1000 when the drag began.
                slot.setZOrder(0);
            }
        };
    }

    /**
     * An area takes a drop only while it holds fewer than three slots; the second argument has to
     * carry an ATTACHMENT list, so it has to be a target area.
     */
    private static Boolean canAttach(BoneSlotEntity slot, BoneSlotEntity target) {
        return slot.intersectsEntity(target) && ((List<BoneSlotEntity>) target.get(ViewState.ATTACHMENT)).size() < 3;
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
    }

    @Override
    public void onPopupEnd() {
        // Places the slots of each group in order on their own area's bones named tag_1, tag_2 and
        // so on; for example the second group-1 slot goes to the first area's tag plus _2.
        for (int i = 0; i < group1Slots.size(); i++) {
            group1Slots.get(i).tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(targetSlots.get(0).getTag() + "_" + (i + 1))), 0.3f);
        }
        for (int i = 0; i < group2Slots.size(); i++) {
            group2Slots.get(i).tweenPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone(targetSlots.get(1).getTag() + "_" + (i + 1))), 0.3f);
        }
    }

    @Override
    public void init() {
        super.init();

        // The animation name follows totalCount, so 5 choices play type_5; the control slot
        // pattern below uses the same number.
        questionEntity.setAnimation("type_" + asset.totalCount);
        questionEntity.stopTweens();

        setAudioFactory(this::createVoiceAction);
        // This lookup has to return at least totalCount slots: the first firstCount go to group 1
        // and the rest to group 2.
        List<BoneSlotEntity> controlSlots = questionEntity.findBoneSlots(asset.totalCount + "_$_control");

        group1Slots = new ArrayList<>();
        group2Slots = new ArrayList<>();

        for (int i = 0; i < asset.firstCount; i++) {
            group1Slots.add(setupChoiceSlot(controlSlots.get(i), asset.choiceWords1.get(i)));
        }
        for (int i = 0; i < asset.secondCount; i++) {
            group2Slots.add(setupChoiceSlot(controlSlots.get(asset.firstCount + i),
                    asset.choiceWords2.get(i)));
        }

        // Positions are shuffled after the labels are bound, so each slot keeps its word and group
        // but starts at a mixed-up place.
        EntityLayoutUtil.shufflePositions(controlSlots);


        targetSlots = questionEntity.findBoneSlots("$_target");

        // each target keeps its attached slots and three ordered placement bones
        for (BoneSlotEntity target : targetSlots) {
            target.put(ViewState.ATTACHMENT, new ArrayList<BoneSlotEntity>());
            List<Bone> records = new ArrayList<>();
            for (int i = 1; i <= 3; i++) {
                Bone record = questionEntity.findBone(target.getTag() + "_" + i);
                // applyCount reads this index back as an Integer and uses it as the placed slot's
                // z-order.
                com.obmebex.gdx.animation.spine3.SpineBones.setUserData(record, i);
                records.add(record);
            }
            target.put(ViewState.ASSOCIATE, records);
        }

        // Both front slots sit at z 4, the same level as the category cards added below.
        BoneSlotEntity spineSlot1 = questionEntity.getBoneSlot("1_front");
        spineSlot1.suspendBoneSlots();
        spineSlot1.setZOrder(4);

        BoneSlotEntity spineSlot2 = questionEntity.getBoneSlot("2_front");
        spineSlot2.suspendBoneSlots();
        spineSlot2.setZOrder(4);

        // Reads assetNames indexes 0 and 1; card i is placed on bone (i+1)_icon at scale 0.4 with
        // skin b, and its control slot is tinted with a fixed colour.
        for (int i = 0; i < 2; i++) {
            String word = asset.assetNames.get(i);
            SpineAnimationEntity3 card = new SpineAnimationEntity3(asset.getSpine3("quiz_card_2_" + word));
            card.setPosition(com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(questionEntity.findBone((i + 1) + "_icon")));
            card.setScale(0.4f);
            card.setZOrder(4);
            card.setSkinName("b");
            card.findSlotByName("control").getColor().set(Color.valueOf("e67b28"));
            addEntity(card);
        }

        // Registers every control slot as draggable, with a distance strategy over the two target
        // areas.
        setTargets(controlSlots, new BaseQuizMoveEntityWorld.DistanceMatchStrategy(targetSlots));

        setOnDragStartAction((dragEntity, clickPoint) -> createSelectAction(dragEntity, clickPoint));

        setOnMatchAction((dropEntity, attachedDragEntity) -> createMoveAction(dropEntity, attachedDragEntity));

        setOnEntityAction(s -> createResetAction(s));

        // The match predicate passes both entities on to canAttach in the same order.
        setMatchPredicate((s1, s2) -> (canAttach(s1, s2)));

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
        // True only when every slot of both groups sits in its own group's area; the check stops
        // at the first slot that does not.
        return group1Slots.stream().allMatch(it -> isGroup1Matched(it)) && group2Slots.stream().allMatch(it -> isGroup2Matched(it));
    }
}
