/*
 * Runs a powder-sorting scene as a fixed queue of stages: an opening cutscene, then three sort
 * rounds each followed by a collect round (a second cutscene sits between the first sort and
 * collect), then four bomb rounds and a closing cutscene. onPrepare must run before any stage. It
 * looks up the shared Spine entities and builds bottleSlots, one slot on bottleEntity per
 * PowderType, each carrying its type as VALUE and its ordinal plus one as tag. In sort rounds the
 * player drags bottles of stacked powder layers onto each other. In collect rounds each
 * single-colour bottle is paired with its slot, and in bomb rounds slots are paired with bombs
 * drawn from powderDeck. The rounds share POWDER_COLORS for water layers, findBottleSlot to map a
 * type to its slot, and pourCount to number the bomb pour sounds.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.EntityLayoutUtil;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.audio.Audio;
import com.obmebex.gdx.action.audio.AudioGroup;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.drag.SlideDragHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import app.entityorder.EntityDirectionOrder;
import app.entityorder.EntityVectorOrder;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The stage classes below are inner classes, so they read and write the world's entity fields
 * directly. onPrepare must have filled those fields before the first stage starts.
 */
public class UScene19World extends BaseSceneWorld<UScene19Game, UScene19Asset> {

    /**
     * Largest layer count a bottle can show: bottles have water slots classify_bottle_water_1 to
     * _5, and both the fill loops and pourPowder stop here. It is larger than the sort capacity of
     * 4 or 3, so a bottle may hold extra layers partway through a solution. Round 2's pour plan
     * briefly puts five layers in bottle 0.
     */
    private static final int MAX_POUR_LEVEL = 5;

    /**
     * Fill colour for each powder's water layer, looked up by type whenever a water slot is
     * tinted. Map.of has overloads for at most ten key-value pairs, exactly the enum's size, so
     * one more PowderType would need Map.ofEntries. A type missing here makes get return null.
     */
    private static final Map<PowderType, Color> POWDER_COLORS = Map.of(
            PowderType.BU, Color.valueOf("ee7b76"),
            PowderType.BF, Color.valueOf("ffde00"),
            PowderType.BH, Color.valueOf("2cd3cd"),
            PowderType.BC, Color.valueOf("ffa21e"),
            PowderType.BE, Color.valueOf("f050e6"),

            PowderType.SH, Color.valueOf("6fc608"),
            PowderType.SG, Color.valueOf("2853c6"),
            PowderType.SB, Color.valueOf("680ec5"),
            PowderType.SU, Color.valueOf("ab130e"),
            PowderType.SM, Color.valueOf("e66200")
    );

    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 scene1Entity;
    /**
     * Bottle whose bone slots are the pairing targets; each slot's pour and get animations play on
     * its own track of this entity. Collect rounds 1 and 2 hide it on exit and rounds 2 and 3 show
     * it again, so it stays visible from collect round 3 through the bomb rounds.
     */
    private SpineAnimationEntity3 bottleEntity;
    private SpineAnimationEntity3 bottleHintEntity;
    private SpineAnimationEntity3 uncleEntity;
    private SpineAnimationEntity3 fairyEntity;
    /**
     * Wrapper that takes the raw yy entity's place in the world during onPrepare.
     */
    private YangYangEntity yangYangEntity;

    /**
     * One entry per PowderType in enum order, filled by onPrepare. findBottleSlot searches it, and
     * every bomb round enables all of its entries.
     */
    private List<BoneSlotEntity> bottleSlots;
    /**
     * Shared by all four bomb rounds and read by nothing else. Each round draws two or three types
     * with next(), so rounds 1 to 4 draw 2, 2, 3 and 3.
     */
    private ShuffleBag<PowderType> powderDeck;
    /**
     * Counts bomb pours across every bomb round and is only ever incremented, so it picks the next
     * sound name 8_1, 8_2 and so on. With 2+2+3+3 bombs, one pour per bomb reaches 8_10.
     */
    private int pourCount;

    public UScene19World(UScene19Asset asset) {
        super(asset);
    }

    /**
     * Linear search over the ten slots for the first one whose VALUE equals type. It returns null
     * only if no slot carries that type, and onPrepare gives every enum value a slot.
     */
    private BoneSlotEntity findBottleSlot(PowderType type) {
        return bottleSlots.stream().filter(entity -> matchesPowder(type, entity)).findFirst().orElse(null);
    }

    /**
     * A reference comparison is enough here because the values compared are enum constants.
     */
    private static boolean matchesPowder(PowderType type, BoneSlotEntity entity) {
        return entity.get(ViewState.VALUE) == type;
    }

    /**
     * Stages run in the order listed. Sort round n is followed by collect round n, which uses the
     * same powder types and the same fill level (4, 4, then 3). The collect bottles therefore
     * arrive as full as the sorted bottles had to be.
     */
    private void queueRounds() {
        startStages(
                new EarlyCutscene()
                        .withName("cutscene_1")
                        .withDuration(1f / 3f),
                new SortRound(1),
                new LateCutscene()
                        .withName("cutscene_2"),
                new CollectRound(1),
                new SortRound(2),
                new CollectRound(2),
                new SortRound(3),
                new CollectRound(3),
                new BombRound(1),
                new BombRound(2),
                new BombRound(3),
                new BombRound(4),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        // Each lookup is cast to SpineAnimationEntity3, so the entities named here must be Spine
        // entities or the cast throws ClassCastException.
        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setRegion("bg", asset.getTextureRegion("scene_bg"));

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg", asset.getTextureRegion("scene_1_bg"));

        bottleEntity = (SpineAnimationEntity3) getEntity("scene_1_bottle");
        bottleHintEntity = (SpineAnimationEntity3) getEntity("scene_1_bottle_hint");
        // Only collect rounds 2 and 3 show the hint, and they do it themselves.
        bottleHintEntity.hide();

        uncleEntity = (SpineAnimationEntity3) getEntity("uncle_u");
        uncleEntity.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // replaceEntity puts the wrapper where the raw yy entity was. The zero mix duration
        // applies to the switch from 45_idle to cutscene_3 on the wrapper.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYangEntity.setMixDuration("45_idle", "cutscene_3", 0);
        replaceEntity(getEntity("yy"), yangYangEntity);

        getEntity("hand").hide();
        // Integer.MAX_VALUE is the highest z order, so hand and cover are put at the top of the
        // ordering.
        getEntity("hand").setZOrder(Integer.MAX_VALUE);
        getEntity("cover").setZOrder(Integer.MAX_VALUE);

        // Bone slots are named bottle_ plus the lower-case type name, e.g. bottle_bf for BF. The
        // tag is ordinal + 1, so BU gets 1 and SM gets 10. Pour actions use that tag as the track
        // index on bottleEntity, so each slot animates on its own track and none of them uses
        // track 0.
        bottleSlots = new ArrayList<>();
        for (int i = 0; i < PowderType.values().length; i++) {
            PowderType type = PowderType.values()[i];
            BoneSlotEntity slotEntity = bottleEntity.getBoneSlot("bottle_" + type.getLowerName());
            slotEntity.setTag(i + 1);
            slotEntity.put(ViewState.VALUE, type);
            bottleSlots.add(slotEntity);
        }
        // Built from a copy of all ten types.
        powderDeck = new ShuffleBag<>(PowderType.values().clone());
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // Resets the first cutscene's animation before the stage queue starts, because the queue
        // opens with that cutscene.
        resetAnimation("cutscene_1");
        queueRounds();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * Declaration order fixes each slot's tag and the order of bottleSlots. Reordering the
     * constants changes which track each bottle uses on bottleEntity.
     */
    private enum PowderType {
        BU,
        BF,
        BH,
        BC,
        BE,
        SH,
        SG,
        SB,
        SU,
        SM;

        /**
         * Lower-cases the constant name to build asset names, e.g. BU gives bu in bottle_bu and
         * bomb_letter_bu_shine.
         */
        String getLowerName() {
            return this.name().toLowerCase();
        }
    }

    /**
     * Bomb stage: the player drags slots (first type parameter) onto bombs (second). Rounds 1 and
     * 2 use two bombs and rounds 3 and 4 use three. Only round 1 shows the title and plays the
     * opening line, and only round 4 ends the title on exit.
     */
    private class BombRound extends PairingStage<BoneSlotEntity, SpineAnimationEntity3> {

        private final int round;
        /**
         * Built in startLevel in the same order as bombEntities, so entry i of each list comes
         * from the same drawn type.
         */
        private List<BoneSlotEntity> targetSlots;
        private List<SpineAnimationEntity3> bombEntities;

        private BombRound(int round) {
            this.round = round;
        }

        /**
         * Listener target for round 1's audio group. It plays 6xianz on every callback, whatever
         * soundName it receives.
         */
        private void onBombSound(Audio audio, String soundName) {
            createSoundNamed("6xianz");
        }

        @Override
        public void startLevel() {
            if (round == 1) {
                showTitleAndSpeak(ObtenoWordBank.recognizeLettersTitle);
                AudioGroup audioGroup = playEffectNamed("u_scene19_22_uncleu");
                // Adds a 6xianz entry, with 3.0f, to the group's first audio. The listener below
                // then plays 6xianz from the group's callbacks.
                audioGroup.getAudio(0).addEntry("6xianz", 3.0f);

                audioGroup.addListener((audio, soundName) -> onBombSound(audio, soundName));
            }

            setPrimaryAction(this::createYangYangIntroAction);
            // All ten slots are enabled, including ones left over from earlier rounds. Those not
            // drawn this round are passed to setExtraEntities below.
            bottleSlots.forEach(BoneSlotEntity::enable);

            // Rounds 1 and 2 give 2 bombs, otherwise 3. bombHeights always has the same length, so
            // bombHeights[i] exists for every bomb.
            int bombCount = round == 1 || round == 2 ? 2 : 3;
            // These values go to setX. Two bombs sit 150 right and left of the world centre; three
            // sit at the centre and 220 to either side. For a 1920-wide world that gives 1110 and
            // 810, or 1180, 960 and 740.
            float[] bombHeights = round == 1 || round == 2
                    ? new float[]{getWorldWidth() / 2 + 150, getWorldWidth() / 2 - 150}
                    : new float[]{getWorldWidth() / 2 + 220, getWorldWidth() / 2, getWorldWidth() / 2 - 220};

            List<PowderType> selectedPowders = new ArrayList<>();
            // The type drawn here decides both the bomb's artwork and the slot that must be paired
            // with it.
            for (int i = 0; i < bombCount; i++) {
                selectedPowders.add(powderDeck.next());
            }

            targetSlots = new ArrayList<>();
            // findBottleSlot is applied in list order, so targetSlots[i] is the slot for
            // selectedPowders[i].
            selectedPowders.forEach(type -> targetSlots.add(findBottleSlot(type)));

            bombEntities = new ArrayList<>();
            for (int i = 0; i < bombCount; i++) {
                PowderType type = selectedPowders.get(i);
                // Each bomb is a new Spine entity, added to the world now but hidden until the
                // entrance action shows it. All three attachments use the type's lower-case name,
                // e.g. bomb_letter_sg_shine for SG. Every bomb sits 360 above the vertical centre.
                SpineAnimationEntity3 bombEntity = new SpineAnimationEntity3(asset.getSpine3("bomb"));
                bombEntity.setX(bombHeights[i]);
                bombEntity.setY(getWorldHeight() / 2 + 360);
                addEntity(bombEntity);
                bombEntity.setAttachment("bomb_powder", "bomb_powder_" + type.getLowerName());
                bombEntity.setAttachment("bomb_letter", "bomb_letter_" + type.getLowerName());
                bombEntity.setAttachment("bomb_letter_shine", "bomb_letter_" + type.getLowerName() + "_shine");
                bombEntity.hide();
                bombEntity.setAnimationName("in");
                bombEntities.add(bombEntity);
            }
            // Slots and bombs are passed in the index order both lists were built in, so each slot
            // lines up with the bomb of its type.
            setEntities(targetSlots, new PairingStage.IndexedMatcher(bombEntities));
            // Gives the stage the slots that were not drawn this round.
            setExtraEntities(ListUtils.withoutAll(bottleSlots, targetSlots));

            final int bombCountCopy = bombCount;
            setBeginAction(() -> createBombEntranceAction(bombCountCopy));
            // The press and leave actions raise and restore the dragged slot, and the pair action
            // plays the pour. The pair-finish action plays the wobble with wrong-answer sounds,
            // and the intro action removes the bombs.
            setPressAction(this::createTouchDownAction);
            setMatchAction(null);
            setPairAction(this::createPourAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setLeaveAction(this::createTouchUpAction);
            setIntroAction(this::createBombExitAction);
        }

        private Action createYangYangIntroAction() {
            return playEffectNamed("u_scene19_23_yangyang");
        }

        /**
         * Each bomb is shown and its in animation started i * 0.1 s after execute, so three bombs
         * appear at 0, 0.1 and 0.2 s. The action stops about 1.03 s after execute. bomb_in plays
         * once, straight away.
         */
        private Action createBombEntranceAction(final int bombCount) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    for (int i = 0; i < bombCount; i++) {
                        SpineAnimationEntity3 bombEntity = bombEntities.get(i);
                        delayRun(() -> showBomb(bombEntity), i * 0.1f);
                        delayRun(() -> finishStep(), 1.0333333f);
                    }
                    createSoundNamed("bomb_in");
                }

                private void showBomb(SpineAnimationEntity3 bombEntity) {
                    bombEntity.show();
                    bombEntity.setAnimation("in");
                }

                private void finishStep() {
                    stop();
                }
            };
        }

        /**
         * Suspends the slot's bone slots, raises it to z order 1000 and hides the matching slot on
         * bottleEntity named after the slot plus _shadow. createTouchUpAction undoes all three.
         */
        private Action createTouchDownAction(final BoneSlotEntity slot, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.suspendBoneSlots();
                    slot.setZOrder(1000);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bottleEntity.findSlotByName(slot.getSlotName() + "_shadow"), false);
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        /**
         * Three chains start in execute. First, the slot slides onto the bomb's pos bone in about
         * 0.13 s, and its pour track, indexed by the tag, runs; when that ends the slot rises by
         * half the world height over 0.5 s and then sets a 0.25 s delay. Second, the bomb's get
         * animation sets its own 0.25 s delay when it ends. Third, the letter sound for the type
         * sets a 0.5 s delay when it ends.
         */
        private Action createPourAction(final BoneSlotEntity slot, final SpineAnimationEntity3 bombEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    // VALUE and tag were set on every slot in onPrepare, so both casts hold.
                    PowderType type = (PowderType) slot.get(ViewState.VALUE);
                    int slotTag = (Integer) slot.getTag();
                    slot.tweenPosition(bombEntity.getBoneSlot("pos").getPosition(), 0.13333334f);
                    bottleEntity.setTrackAnimation(
                            slotTag,
                            "bottle_" + type.getLowerName() + "_pour"
                    ).setTask(() -> moveBottleUp(slot));
                    bombEntity.setAnimation("get")
                            .setTask(() -> onGetFinished());

                    // The U and H letters each share one sound between their B and S types. All
                    // ten constants have a case, so default is reached only by a type that has
                    // none.
                    switch (type) {
                        case BU:
                        case SU:
                            playEffectNamed("uu_u_$").setTask(() -> onUuCued());
                            break;
                        case BF:
                            playEffectNamed("ff_f_$").setTask(() -> onFfCued());
                            break;
                        case BH:
                        case SH:
                            playEffectNamed("hh_h_$").setTask(() -> onHhCued());
                            break;
                        case BC:
                            playEffectNamed("cc_c_$").setTask(() -> onCcCued());
                            break;
                        case BE:
                            playEffectNamed("ee_e_$").setTask(() -> onEeCued());
                            break;
                        case SG:
                            playEffectNamed("gg_g_$").setTask(() -> onGgCued());
                            break;
                        case SB:
                            playEffectNamed("bb_b_$").setTask(() -> onBbCued());
                            break;
                        case SM:
                            playEffectNamed("mm_m_$").setTask(() -> onMmCued());
                            break;
                        default:
                            setDelay(0.5f);
                            break;
                    }

                    // pourCount is incremented before the name is built, so the first bomb pour
                    // plays 8_1.
                    pourCount++;
                    createSoundNamed("8_" + pourCount);
                }

                private void onGetFinished() {
                    setDelay(0.25f);
                }

                private void onHhCued() {
                    setDelay(0.5f);
                }

                private void onFfCued() {
                    setDelay(0.5f);
                }

                private void onCcCued() {
                    setDelay(0.5f);
                }

                private void onEeCued() {
                    setDelay(0.5f);
                }

                private void onUuCued() {
                    setDelay(0.5f);
                }

                private void onGgCued() {
                    setDelay(0.5f);
                }

                private void onBbCued() {
                    setDelay(0.5f);
                }

                private void onMmCued() {
                    setDelay(0.5f);
                }

                // The target is the slot's position read when the pour track ends, moved up by
                // half the world height.
                private void moveBottleUp(BoneSlotEntity slot) {
                    slot.tweenPosition(
                            slot.getPosition().add(0, getWorldHeight() / 2),
                            0.5f
                    ).setTask(() -> waitQuarterSecond());
                }

                private void waitQuarterSecond() {
                    setDelay(0.25f);
                }


            };
        }

        /**
         * Picks one of the five voice lines with RandomUtil.pickFrom. The action stops when the
         * wobble ends; the voice line is started but not waited on.
         */
        private Action createWrongAnswerAction(final BoneSlotEntity slot, SpineAnimationEntity3 bombEntity) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(slot).setTask(() -> onWrongFinished());
                    createSoundNamed("wrong_answer_13");
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$",
                            "wrong_try_again_$",
                            "wrong_wrong_choice_$"
                    }));
                }

                private void onWrongFinished() {
                    stop();
                }
            };
        }

        /**
         * Undoes createTouchDownAction: bone slots resumed, z order back to 0, shadow visible
         * again.
         */
        private Action createTouchUpAction(final BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                    slot.setZOrder(0);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bottleEntity.findSlotByName(slot.getSlotName() + "_shadow"), true);
                }
            };
        }

        /**
         * Every bomb plays out and is removed when that animation ends. The action stops 0.5 s
         * after execute, on a timer separate from those removals. Round 4, the last bomb round in
         * the queue, also ends the title here.
         */
        private Action createBombExitAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    for (SpineAnimationEntity3 bombEntity : bombEntities) {
                        bombEntity.setAnimation("out")
                                .setTask(() -> removeBomb(bombEntity));
                    }
                    delayRun(() -> finishStep(), 0.5f);
                    createSoundNamed("bomb_out");

                    if (round == 4) {
                        endTitle();
                    }
                }

                private void removeBomb(SpineAnimationEntity3 bombEntity) {
                    removeEntity(bombEntity);
                }

                private void finishStep() {
                    stop();
                }
            };
        }
    }

    /**
     * Collect stage: the player drags single-colour bottles (first type parameter) to the slot of
     * their type (second). Rounds 1 and 2 use three bottles and round 3 uses four. Each bottle is
     * filled to waterCount layers of one type.
     */
    private class CollectRound extends PairingStage<SpineAnimationEntity3, BoneSlotEntity> {

        private final int round;
        /**
         * Layers shown in each collect bottle: 4 in rounds 1 and 2, 3 in round 3. The same value
         * picks the pour animation, pour_4_0 or pour_3_0.
         */
        private int waterCount;
        private List<SpineAnimationEntity3> bottles;
        private List<BoneSlotEntity> targetSlots;

        private CollectRound(int round) {
            this.round = round;
        }

        @Override
        public void startLevel() {
            showTitleAndSpeak(ObtenoWordBank.recognizeLettersTitle);
            // Each round plays its own opening line now and sets a different line as its primary
            // action.
            if (round == 1) {
                playEffectNamed("u_scene19_12b_yangyang");
                setPrimaryAction(this::createRound1Dialog);
            } else if (round == 2) {
                playEffectNamed("u_scene19_16_uncleu");
                setPrimaryAction(this::createRound2Dialog);
            } else {
                playEffectNamed("u_scene19_20_uncleu");
                setPrimaryAction(this::createRound3Dialog);
            }

            // Track 1 switches scene_1 to its collect layout, and track 2 plays round_ plus the
            // round number, e.g. round_2.
            scene1Entity.setTrackAnimation(1, "scene_collect");
            scene1Entity.setTrackAnimation(2, "round_" + round);

            // Round 1 leaves bottleEntity's visibility as it is. Rounds 2 and 3 show it again
            // because rounds 1 and 2 hide it on exit. The hint attachment is question_hint plus
            // the round, e.g. question_hint3.
            if (round == 2 || round == 3) {
                bottleEntity.show();
                bottleHintEntity.show();
                bottleHintEntity.setAttachment("question_hint", "question_hint" + round);
                bottleHintEntity.setAnimation("hint_in");
            }

            // Uses the same types as the sort round just before, so the collect bottles hold the
            // powders the player has just sorted.
            List<PowderType> selectedPowders = new ArrayList<>();
            if (round == 1) {
                selectedPowders.add(PowderType.BF);
                selectedPowders.add(PowderType.BH);
                selectedPowders.add(PowderType.BC);
            } else if (round == 2) {
                selectedPowders.add(PowderType.BE);
                selectedPowders.add(PowderType.BU);
                selectedPowders.add(PowderType.SH);
            } else {
                selectedPowders.add(PowderType.SG);
                selectedPowders.add(PowderType.SB);
                selectedPowders.add(PowderType.SU);
                selectedPowders.add(PowderType.SM);
            }

            // Matches SortRound's capacity for the same round.
            waterCount = round == 1 || round == 2 ? 4 : 3;

            bottles = new ArrayList<>();
            targetSlots = new ArrayList<>();

            for (int i = 0; i < selectedPowders.size(); i++) {
                PowderType type = selectedPowders.get(i);
                // Bottle i starts at scene_1's collect_pos_(i+1) bone, so bones collect_pos_1 to
                // _3, or to _4 in round 3, must exist.
                SpineAnimationEntity3 bottleEntity2 = new SpineAnimationEntity3(asset.getSpine3("bottle"));
                bottleEntity2.setPosition(scene1Entity.getBoneSlot("collect_pos_" + (i + 1)).getPosition());
                addEntity(bottleEntity2);

                // Water slots 1 to waterCount get the powder colour at full alpha, and the rest
                // are set to transparent white. With waterCount 3, slots 1 to 3 show the colour
                // and slots 4 and 5 are hidden.
                for (int j = 0; j < MAX_POUR_LEVEL; j++) {
                    Slot waterPath = bottleEntity2.findSlotByName("classify_bottle_water_" + (j + 1));
                    if (j < waterCount) {
                        waterPath.getColor().set(POWDER_COLORS.get(type));
                        waterPath.getColor().a = 1;
                    } else {
                        waterPath.getColor().set(Color.WHITE);
                        waterPath.getColor().a = 0;
                    }
                }

                bottleEntity2.put(ViewState.VALUE, type);
                bottles.add(bottleEntity2);

                // bottles[i] and targetSlots[i] always share a type, and that is the pairing
                // handed to the stage below.
                BoneSlotEntity slot = findBottleSlot(type);
                targetSlots.add(slot);
            }

            // Only rounds 2 and 3 pass the bottles to shufflePositions; round 1 keeps the
            // collect_pos order.
            if (round == 2 || round == 3) {
                EntityLayoutUtil.shufflePositions(bottles);
            }

            // Stored after the shuffle call, so moveToPour returns each bottle to the position it
            // holds once layout is done.
            for (Entity entity : bottles) {
                entity.put(ViewState.ORG_POSITION, entity.getPosition());
            }

            setEntities(bottles, new PairingStage.IndexedMatcher(targetSlots));
            setBeginAction(this::createSortBottlesAction);
            setPressAction(this::createTouchDownAction);
            setMatchAction(null);
            setPairAction(this::createPourAction);
            setPairFinishAction(this::createWrongAnswerAction);
            setLeaveAction(this::createTouchUpAction);
            setIntroAction(this::createBottleExitAction);
        }

        private Action createRound1Dialog() {
            return playEffectNamed("u_scene19_13_yangyang");
        }

        private Action createRound2Dialog() {
            return playEffectNamed("u_scene19_17_yangyang");
        }

        private Action createRound3Dialog() {
            return playEffectNamed("u_scene19_21_yangyang");
        }

        /**
         * Round 1 has no entrance, so the action stops at once. Rounds 2 and 3 sort a copy of the
         * bottles right to left and queue each bottle's in animation with i * 0.1f, so the
         * rightmost bottle starts first. The original bottles list keeps its pairing order.
         */
        private Action createSortBottlesAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (round != 2 && round != 3) {
                        stop();
                        return;
                    }

                    List<SpineAnimationEntity3> sortedBottles = new ArrayList<>(bottles);
                    sortedBottles.sort(EntityDirectionOrder.rightToLeft);

                    for (int i = 0; i < sortedBottles.size(); i++) {
                        SpineAnimationEntity3 bottleEntity = sortedBottles.get(i);
                        bottleEntity.setAnimationName("in");
                        final int bottleIndex = i;
                        final List<SpineAnimationEntity3> sortedBottlesCopy = sortedBottles;
                        bottleEntity.addAnimation("in", i * 0.1f)
                                .setTask(() -> onBottleSorted(bottleIndex, sortedBottlesCopy));
                    }
                    createSoundNamed("bottle_in_1");
                }

                // Only the task of the last bottle in sorted order, the one queued latest, stops
                // the action; earlier tasks do nothing.
                private void onBottleSorted(int index, List<SpineAnimationEntity3> sortedBottlesCopy) {
                    if (index == sortedBottlesCopy.size() - 1) {
                        stop();
                    }
                }
            };
        }

        /**
         * Raises the dragged bottle to z order 1000 and hides its own shadow slot.
         * createTouchUpAction and lowerBottle set the z order back to 0.
         */
        private Action createTouchDownAction(final SpineAnimationEntity3 bottle, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bottle.setZOrder(1000);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bottle.findSlotByName("classify_bottle_shadow"), false);
                    createSoundNamed("touch_down_metal");
                }
            };
        }

        /**
         * The bottle gets a drop_powder attachment for its type and slides to bottleEntity's pos_
         * bone for that type (e.g. pos_bh for BH) in about 0.27 s. While sliding it plays
         * pour_<waterCount>_0, which follows the from-count, to-count naming the sort rounds also
         * use. When that ends, moveToPour sends it home, and the slot's track plays
         * bottle_<type>_get alongside.
         */
        private Action createPourAction(final SpineAnimationEntity3 bottle, final BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    PowderType type = (PowderType) bottle.get(ViewState.VALUE);
                    bottle.setAttachment("drop_powder", "drop_powder_" + type.getLowerName());
                    bottle.tweenPosition(
                            bottleEntity.getBoneSlot("pos_" + type.getLowerName()).getPosition(),
                            0.26666668f
                    );
                    bottle.setAnimation("pour_" + waterCount + "_0")
                            .setTask(() -> moveToPour(bottle));
                    bottleEntity.setTrackAnimation((Integer) slot.getTag(), "bottle_" + type.getLowerName() + "_get")
                            .setTask(() -> onGetFinished());
                    createSoundNamed("pour_1");

                    // Sounds 7_1 to 7_10 run on across rounds: round 1 uses 7_1 to 7_3, round 2
                    // uses 7_4 to 7_6, and round 3 uses 7_7 to 7_10. getPlacedCount picks the
                    // branch, and any count past the listed ones takes the round's last sound.
                    if (round == 1) {
                        if (getPlacedCount() == 1) {
                            createSoundNamed("7_1");
                        } else if (getPlacedCount() == 2) {
                            createSoundNamed("7_2");
                        } else {
                            createSoundNamed("7_3");
                        }
                    } else if (round == 2) {
                        if (getPlacedCount() == 1) {
                            createSoundNamed("7_4");
                        } else if (getPlacedCount() == 2) {
                            createSoundNamed("7_5");
                        } else {
                            createSoundNamed("7_6");
                        }
                    } else {
                        if (getPlacedCount() == 1) {
                            createSoundNamed("7_7");
                        } else if (getPlacedCount() == 2) {
                            createSoundNamed("7_8");
                        } else if (getPlacedCount() == 3) {
                            createSoundNamed("7_9");
                        } else {
                            createSoundNamed("7_10");
                        }
                    }

                    // Same letter-sound table as the bomb pour. Each cue sets a 0.5 s delay when
                    // its effect ends.
                    switch (type) {
                        case BU:
                        case SU:
                            playEffectNamed("uu_u_$").setTask(() -> onUuPoured());
                            break;
                        case BF:
                            playEffectNamed("ff_f_$").setTask(() -> onFfPoured());
                            break;
                        case BH:
                        case SH:
                            playEffectNamed("hh_h_$").setTask(() -> onHhPoured());
                            break;
                        case BC:
                            playEffectNamed("cc_c_$").setTask(() -> onCcPoured());
                            break;
                        case BE:
                            playEffectNamed("ee_e_$").setTask(() -> onEePoured());
                            break;
                        case SG:
                            playEffectNamed("gg_g_$").setTask(() -> onGgPoured());
                            break;
                        case SB:
                            playEffectNamed("bb_b_$").setTask(() -> onBbPoured());
                            break;
                        case SM:
                            playEffectNamed("mm_m_$").setTask(() -> onMmPoured());
                            break;
                        default:
                            setDelay(0.5f);
                            break;
                    }
                }

                private void onGetFinished() {
                    setDelay(0.25f);
                }


                private void onFfPoured() {
                    setDelay(0.5f);
                }

                private void onHhPoured() {
                    setDelay(0.5f);
                }

                private void onCcPoured() {
                    setDelay(0.5f);
                }

                private void onEePoured() {
                    setDelay(0.5f);
                }

                private void onUuPoured() {
                    setDelay(0.5f);
                }

                private void onGgPoured() {
                    setDelay(0.5f);
                }

                private void onBbPoured() {
                    setDelay(0.5f);
                }

                private void onMmPoured() {
                    setDelay(0.5f);
                }

                // Tweens the bottle back to its stored ORG_POSITION over 0.5 s. fall_to plays at
                // 0.4 s, just before the tween ends, and lowerBottle drops the z order to 0 once
                // the tween finishes.
                private void moveToPour(SpineAnimationEntity3 bottleEntity) {
                    bottleEntity.tweenPosition(
                            (Vector2) bottleEntity.get(ViewState.ORG_POSITION),
                            0.5f
                    ).setTask(() -> lowerBottle(bottleEntity));
                    delayRun(() -> onBottleLanded(), 0.4f);
                }

                private void lowerBottle(SpineAnimationEntity3 bottleEntity) {
                    bottleEntity.setZOrder(0);
                    setDelay(0.25f);
                }

                private void onBottleLanded() {
                    createSoundNamed("fall_to");
                }


            };
        }

        /**
         * Same as the bomb round's wrong answer, but the bottle wobbles. stop follows the wobble,
         * and the random voice line is not waited on.
         */
        private Action createWrongAnswerAction(final SpineAnimationEntity3 bottle, BoneSlotEntity slot) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    app.tween3.RotationWobble.wobble(bottle).setTask(() -> onWrongFinished());
                    createSoundNamed("wrong_answer_13");
                    playEffectNamed(RandomUtil.pickFrom(new String[]{
                            "wrong_no_no_$",
                            "wrong_nope_$",
                            "wrong_not_right_$",
                            "wrong_try_again_$",
                            "wrong_wrong_choice_$"
                    }));
                }

                private void onWrongFinished() {
                    stop();
                }
            };
        }

        /**
         * Undoes createTouchDownAction: z order back to 0 and shadow shown.
         */
        private Action createTouchUpAction(final SpineAnimationEntity3 bottle) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    bottle.setZOrder(0);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bottle.findSlotByName("classify_bottle_shadow"), true);
                }
            };
        }

        /**
         * Rounds 1 and 2 stop at once and post the removal of the bottles, and the hiding of
         * bottleEntity and the hint, to Gdx.app.postRunnable, which libGDX runs on the rendering
         * thread. Round 3 waits for hint_out, raises every bottle 300 units over 0.5 s, removes
         * each as its tween ends, and stops 0.5 s after the raise starts. bottleEntity stays
         * visible for the bomb rounds. endTitle runs straight away in every round.
         */
        private Action createBottleExitAction() {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    if (round == 1 || round == 2) {
                        Gdx.app.postRunnable(() -> finishBottleExit());
                        stop();
                    } else {
                        bottleHintEntity.setAnimation("hint_out")
                                .setTask(() -> moveBottlesOut());
                    }
                    endTitle();
                }

                private void moveBottlesOut() {
                    for (SpineAnimationEntity3 bottle : bottles) {
                        bottle.tweenY(
                                bottle.getY() + 300,
                                0.5f
                        ).setTask(() -> removeBottle(bottle));
                    }
                    createSoundNamed("bottle_out");
                    delayRun(() -> finishExit(), 0.5f);
                }

                private void removeBottle(SpineAnimationEntity3 bottlex) {
                    removeEntity(bottlex);
                }

                private void finishExit() {
                    stop();
                }

                private void finishBottleExit() {
                    removeEntityList(bottles);
                    bottleEntity.hide();
                    bottleHintEntity.hide();
                }
            };
        }
    }

    /**
     * When its start action runs, posts the addition of three cutscene bottle entities through
     * Gdx.app.postRunnable. The world's entity list therefore changes on the rendering thread
     * rather than during execute.
     */
    private class LateCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            setStartActionSupplier(this::createCutsceneAction);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Gdx.app.postRunnable(() -> showBottleCutscene());
                }

                private void showBottleCutscene() {
                    addEntities(
                            getEntity("cutscene_bottle3"),
                            getEntity("cutscene_bottle4"),
                            getEntity("cutscene_bottle5")
                    );
                }
            };
        }
    }

    /**
     * Sort stage: four bottles of stacked powder layers are poured into each other by dragging.
     * Each bottle's VALUE holds a list of types from bottom to top, and its last entry is the
     * layer that pours out. After each finished pour, allBottlesSorted is checked; when it holds,
     * every bottle is placed.
     */
    private class SortRound extends EntityStage<SpineAnimationEntity3> {

        private final int round;
        /**
         * Four bottles, with index 0 to 3 matching sort_pos_1 to _4. autoPlay's plan refers to
         * these indices, and the list is never reordered.
         */
        private List<SpineAnimationEntity3> sortBottles;
        /**
         * Layer count a finished non-empty bottle must have: 4 in rounds 1 and 2, 3 in round 3.
         */
        private int capacity;

        public SortRound(int round) {
            this.round = round;
        }

        @Override
        public void defineActions() {
            showTitleAndSpeak(ObtenoWordBank.logicAbilityTitle);

            if (round == 1) {
                delayRun(() -> playYangYangLine8(), 0.33333334f);
                setPreAction(this::createYangYangLine9Action);
            } else if (round == 2) {
                playMusicNamed("bgm_v1_389");
                playEffectNamed("u_scene19_14_uncleu");
                setPreAction(this::createYangYangLine15Action);
            } else {
                playMusicNamed("bgm_v1_390");
                playEffectNamed("u_scene19_18_uncleu");
                setPreAction(this::createYangYangLine19Action);
            }

            setHintFactory(null);
            scene1Entity.setTrackAnimation(1, "scene_sort");

            // The lists are copied into ArrayLists because pours remove and add entries, and
            // List.of lists are immutable. Each round holds every type exactly capacity times.
            // Round 1 has 4 BF, 4 BH and 4 BC in 12 layers, so one bottle ends empty; round 3 has
            // 3 each of SG, SB, SU and SM, so all four bottles end full.
            List<List<PowderType>> bottleContents = new ArrayList<>();
            if (round == 1) {
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.BF,
                        PowderType.BF,
                        PowderType.BF,
                        PowderType.BC
                )));
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.BF,
                        PowderType.BH,
                        PowderType.BC,
                        PowderType.BH
                )));
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.BC,
                        PowderType.BC
                )));
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.BH,
                        PowderType.BH
                )));
            } else if (round == 2) {
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.SH,
                        PowderType.BE,
                        PowderType.BU
                )));
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.BU,
                        PowderType.SH,
                        PowderType.SH,
                        PowderType.BE
                )));
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.BE,
                        PowderType.BU,
                        PowderType.BU
                )));
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.SH,
                        PowderType.BE
                )));
            } else {
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.SG,
                        PowderType.SG,
                        PowderType.SU,
                        PowderType.SB
                )));
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.SB,
                        PowderType.SB,
                        PowderType.SU
                )));
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.SG,
                        PowderType.SU,
                        PowderType.SM
                )));
                bottleContents.add(new ArrayList<>(List.of(
                        PowderType.SM,
                        PowderType.SM
                )));
            }

            sortBottles = new ArrayList<>();
            // bottleContents holds exactly four lists for every round, one per bottle built here.
            for (int i = 0; i < 4; i++) {
                SpineAnimationEntity3 bottleEntity = new SpineAnimationEntity3(asset.getSpine3("bottle"));
                bottleEntity.setPosition(scene1Entity.getBoneSlot("sort_pos_" + (i + 1)).getPosition());
                addEntity(bottleEntity);
                List<PowderType> powderList = bottleContents.get(i);

                // List index j colours water slot j+1, so the list runs bottom to top. Round 1's
                // bottle 0 shows BF in slots 1 to 3, BC in slot 4 and nothing in slot 5.
                for (int j = 0; j < MAX_POUR_LEVEL; j++) {
                    Slot waterPath = bottleEntity.findSlotByName("classify_bottle_water_" + (j + 1));
                    if (j < powderList.size()) {
                        PowderType type = powderList.get(j);
                        waterPath.getColor().set(POWDER_COLORS.get(type));
                        waterPath.getColor().a = 1;
                    } else {
                        waterPath.getColor().set(Color.WHITE);
                        waterPath.getColor().a = 0;
                    }
                }

                // Later pours read this list through VALUE, and finishPour edits it in place
                // rather than replacing it.
                bottleEntity.put(ViewState.VALUE, powderList);
                bottleEntity.put(ViewState.ORG_POSITION, bottleEntity.getPosition());
                sortBottles.add(bottleEntity);
            }

            capacity = round == 1 || round == 2 ? 4 : 3;
            setEntityList(sortBottles);

            // While a bottle is dragged, only the nearest enabled bottle under it carries the
            // bottle_light attachment. On release, the same search decides which bottle receives
            // the powder.
            setExtraHandler(new SlideDragHandler<SpineAnimationEntity3>() {

                @Override
                public void onDragMove(SpineAnimationEntity3 draggedBottle, float startX, float startY,
                                       float deltaX, float deltaY, float x, float y) {
                    super.onDragMove(draggedBottle, startX, startY, deltaX, deltaY, x, y);
                    // Every highlight is cleared first, so at most one bottle is lit after each
                    // move.
                    for (SpineAnimationEntity3 bottle : sortBottles) {
                        bottle.setAttachment("bottle_light", (String) null);
                    }

                    // Candidates must overlap the dragged bottle and be enabled. They are ordered
                    // by an EntityVectorOrder built on the dragged bottle's position, and the
                    // first one is lit.
                    sortBottles.stream()
                            .filter(bottle -> isOverlappingOther(draggedBottle, bottle))
                            .sorted((bottleA, bottleB) -> compareSnapDistance(draggedBottle, bottleA, bottleB))
                            .findFirst()
                            .ifPresent(bottle -> highlightBottle(bottle));
                }

                @Override
                public void onDragEnd(SpineAnimationEntity3 draggedBottle, float startX, float startY,
                                      float deltaX, float deltaY, float x, float y) {
                    // Uses the same filter and order as the highlight. If no enabled bottle
                    // overlaps, the drag is rejected.
                    sortBottles.stream()
                            .filter(bottle -> isValidSnapTarget(draggedBottle, bottle))
                            .sorted((bottleA, bottleB) -> compareTargetDistance(draggedBottle, bottleA, bottleB))
                            .findFirst()
                            .ifPresentOrElse(
                                    bottle -> onDropOnBottle(draggedBottle, bottle),
                                    () -> onDropMiss(draggedBottle)
                            );

                    // Highlights are cleared after every release, whether the pour went ahead or
                    // not.
                    for (SpineAnimationEntity3 bottle : sortBottles) {
                        bottle.setAttachment("bottle_light", (String) null);
                    }
                }

                // Both bottles stay disabled for the whole pour, which keeps them out of the
                // enabled-only filters until onSnapDrop re-enables them. A drop that fails
                // canPourInto is rejected instead.
                private void onDropOnBottle(SpineAnimationEntity3 source, SpineAnimationEntity3 target) {
                    if (canPourInto(source, target)) {
                        source.disable();
                        target.disable();
                        pourPowder(source, target, () -> onSnapDrop(source, target));
                        createSoundNamed("pour_1");
                    } else {
                        rejectEntity(source);
                    }
                }

                private void onDropMiss(SpineAnimationEntity3 source) {
                    rejectEntity(source);
                }

                private boolean isOverlappingOther(SpineAnimationEntity3 dragged, SpineAnimationEntity3 other) {
                    return other != dragged && other.isEnabled() && other.intersectsEntity(dragged);
                }

                private int compareSnapDistance(SpineAnimationEntity3 dragged, SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
                    return new EntityVectorOrder(dragged.getPosition()).compare(a, b);
                }

                private boolean isValidSnapTarget(SpineAnimationEntity3 dragged, SpineAnimationEntity3 other) {
                    return other != dragged && other.isEnabled() && other.intersectsEntity(dragged);
                }

                private int compareTargetDistance(SpineAnimationEntity3 dragged, SpineAnimationEntity3 a, SpineAnimationEntity3 b) {
                    return new EntityVectorOrder(dragged.getPosition()).compare(a, b);
                }

                // Runs at the end of finishPour, after the lists were updated, so allBottlesSorted
                // sees the new contents. It restores the shadow hidden in onPress. When every
                // bottle is sorted, touch feedback plays and each bottle is placed.
                private void onSnapDrop(SpineAnimationEntity3 dragged, SpineAnimationEntity3 target) {
                    dragged.enable();
                    target.enable();
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(dragged.findSlotByName("classify_bottle_shadow"), true);

                    if (allBottlesSorted()) {
                        Plugins.touchHandler.playFeedback();
                        for (SpineAnimationEntity3 bottle : sortBottles) {
                            placeEntity(bottle);
                        }
                    }
                }

                private void highlightBottle(SpineAnimationEntity3 bottle) {
                    bottle.setAttachment("bottle_light", "bottle_light");
                }

                // The grabbed bottle goes to z order 1000 with its shadow hidden. finishPour,
                // onSnapDrop and the wrong-pour reset restore these.
                @Override
                public void onPress(SpineAnimationEntity3 bottle, float x, float y) {
                    super.onPress(bottle, x, y);
                    bottle.setZOrder(1000);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bottle.findSlotByName("classify_bottle_shadow"), false);
                    createSoundNamed("touch_down_metal");
                }
            });

            setWrongAction(this::createWrongPourAction);
            setCompleteAction(this::createCompletionAction);
        }

        // Every bottle is either empty or full of a single powder type
        private boolean allBottlesSorted() {
            // Round 1's final state [BF×4], [], [BC×4], [BH×4] passes. A bottle of [BC,BC,BC]
            // fails in round 1 on size even though it holds one type, and so does a five-layer
            // single-type bottle.
            for (int i = 0; i < sortBottles.size(); i++) {
                SpineAnimationEntity3 bottle = sortBottles.get(i);
                List<PowderType> powderList = (List<PowderType>) bottle.get(ViewState.VALUE);
                if (!powderList.isEmpty()
                        && (powderList.size() != capacity || powderList.stream().distinct().count() != 1)) {
                    return false;
                }
            }
            return true;
        }

        /**
         * Only two checks apply: the source has a layer, and the target has fewer than
         * MAX_POUR_LEVEL layers. The top types need not match, so a BF layer may go onto a BH
         * layer.
         */
        private boolean canPourInto(SpineAnimationEntity3 source, SpineAnimationEntity3 target) {
            List<PowderType> sourcePowder = (List<PowderType>) source.get(ViewState.VALUE);
            List<PowderType> targetPowder = (List<PowderType>) target.get(ViewState.VALUE);
            return !sourcePowder.isEmpty() && targetPowder.size() < MAX_POUR_LEVEL;
        }

        /**
         * Splits the target's draw order into two AnimationTrack ranges around the index of its
         * layer_pour slot, and puts the source one z step above the target. finishPour sets both z
         * orders back to 0 and gives the target one range from 0 to Integer.MAX_VALUE.
         */
        private static void raisePourLayer(SpineAnimationEntity3 target, SpineAnimationEntity3 source) {
            target.setZOrderRanges(new AnimationTrack(0, 0, target.indexOfSlotByName("layer_pour")),
                    new AnimationTrack(2, target.indexOfSlotByName("layer_pour") + 1));
            source.setZOrder(target.getZOrder() + 1);
        }

        /**
         * The only place the powder lists change: amount entries leave the end of the source and
         * the same number of type entries join the end of the target. It runs after the return
         * tween, so VALUE still holds the old lists during the pour animations. Both bottles are
         * disabled in the meantime, so no other pour reads them.
         */
        private static void finishPour(int amount, List<PowderType> sourcePowder, List<PowderType> targetPowder,
                                       PowderType type, SpineAnimationEntity3 source, SpineAnimationEntity3 target,
                                       Runnable onFinished) {
            for (int i = 0; i < amount; i++) {
                sourcePowder.remove(sourcePowder.size() - 1);
                targetPowder.add(type);
            }
            source.setZOrder(0);
            target.setZOrder(0);
            target.setZOrderRanges(new AnimationTrack(0, 0, Integer.MAX_VALUE));
            if (onFinished != null) {
                onFinished.run();
            }
        }

        private void playFallSound() {
            createSoundNamed("fall_to");
        }

        /**
         * Second half of a pour: the source flies back to ORG_POSITION over 0.5 s, fall_to plays
         * at 0.4 s, and finishPour runs when the tween ends.
         */
        private void returnAfterPour(SpineAnimationEntity3 source, int amount, List<PowderType> sourcePowder,
                                     List<PowderType> targetPowder, PowderType type, SpineAnimationEntity3 target,
                                     Runnable onFinished) {
            source.tweenPosition((Vector2) source.get(ViewState.ORG_POSITION), 0.5f)
                    .setTask(() -> finishPour(amount, sourcePowder, targetPowder, type, source, target, onFinished));
            delayRun(() -> playFallSound(), 0.4f);
        }

        /**
         * Example, round 1 move (1, 3): the source [BF,BH,BC,BH] has one BH on top, because the BC
         * below stops the count. The target [BH,BH] has room for 3, so pourAmount is 1. Target
         * slot water_3 takes the BH colour, and the animations are pour_4_3 and get_2_3.
         */
        private void pourPowder(SpineAnimationEntity3 source, SpineAnimationEntity3 target, Runnable onFinished) {
            List<PowderType> sourcePowder = (List<PowderType>) source.get(ViewState.VALUE);
            List<PowderType> targetPowder = (List<PowderType>) target.get(ViewState.VALUE);
            PowderType type = sourcePowder.get(sourcePowder.size() - 1);
            // Count the layers of the same powder on top of the source bottle
            int topCount = 1;
            // Counting stops at the first layer of another type or at the bottom; for [BU,BU,BU]
            // all three layers count.
            for (int i = 1; i < sourcePowder.size(); i++) {
                int index = sourcePowder.size() - 1 - i;
                if (index < 0 || sourcePowder.get(index) != type) {
                    break;
                }
                topCount++;
            }
            // Capped by the room left in the target. Round 2 move (2, 0) pours two BU onto a
            // bottle holding 3, leaving it at 5, the most MAX_POUR_LEVEL allows.
            int pourAmount = Math.min(topCount, MAX_POUR_LEVEL - targetPowder.size());
            int poured = 0;
            // poured is raised before it is used, so the slots tinted are size+1 to
            // size+pourAmount. The target's water shows the new layers before its list changes.
            while (poured < pourAmount) {
                int size = targetPowder.size();
                poured++;
                Slot waterPath = target.findSlotByName("classify_bottle_water_" + (size + poured));
                waterPath.getColor().a = 1;
                waterPath.getColor().set(POWDER_COLORS.get(type));
            }
            // The source slides to the target's pos_from bone in about 0.27 s, and then
            // raisePourLayer runs.
            source.setAttachment("drop_powder", "drop_powder_" + type.getLowerName());
            source.tweenPosition(target.getBoneSlot("pos_from").getPosition(), 0.26666668f)
                    .setTask(() -> raisePourLayer(target, source));
            // Both names are built from the list sizes before finishPour edits them, so they read
            // from-count then to-count.
            String pourAnimation = "pour_" + sourcePowder.size() + "_" + (sourcePowder.size() - pourAmount);
            String getAnimation = "get_" + targetPowder.size() + "_" + (targetPowder.size() + pourAmount);
            source.setAnimation(pourAnimation)
                    .setTask(() -> returnAfterPour(source, pourAmount, sourcePowder, targetPowder, type, target,
                            onFinished));
            target.setAnimation(getAnimation);
        }

        /**
         * Disables the bottle, wobbles it, flies it back to ORG_POSITION over 0.5 s, and only then
         * re-enables it with z order 0 and its shadow shown.
         */
        private Action createWrongPourAction(final SpineAnimationEntity3 bottle) {
            return new TimedFunctionAction() {

                @Override
                public void execute() {
                    bottle.disable();
                    app.tween3.RotationWobble.wobble(bottle).setTask(() -> returnBottle(bottle));
                    createSoundNamed("wrong_answer_13");
                }

                private static void returnBottle(SpineAnimationEntity3 bottle) {
                    bottle.tweenPosition(
                            (Vector2) bottle.get(ViewState.ORG_POSITION),
                            0.5f
                    ).setTask(() -> resetBottle(bottle));
                }

                private static void resetBottle(SpineAnimationEntity3 bottle) {
                    bottle.enable();
                    bottle.setZOrder(0);
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(bottle.findSlotByName("classify_bottle_shadow"), true);
                }
            };
        }

        /**
         * Round 1 waits 5 * 2 / 3f before posting the removal: the int product 10 is divided by
         * 3f, about 3.33 s. Other rounds post the removal straight away. fadeOut(3) and endTitle
         * start at once in every round.
         */
        private Action createCompletionAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    if (round == 1) {
                        delayRun(() -> scheduleRelease(), 5 * 2 / 3f);
                    } else {
                        Gdx.app.postRunnable(() -> releaseBottles());
                    }
                    fadeOut(3);
                    endTitle();
                }

                private void scheduleRelease() {
                    Gdx.app.postRunnable(() -> releaseSortedBottles());
                }

                private void releaseBottles() {
                    removeEntityList(sortBottles);
                }

                private void releaseSortedBottles() {
                    removeEntityList(sortBottles);
                }
            };
        }

        // Runs the pour plan step by step while world3 is enabled
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled. Thread.sleep blocks whatever thread
            // calls this loop for its whole run.
            while (!world3.isEnabled()) {
                Thread.sleep(50L);
            }

            // Indices are positions in sortBottles.
            List<List<Integer>> solutionPlan = buildPourPlan(round);
            int planIndex = 0;

            // Each move goes to Plugins.threadExecutor, then two one-second sleeps pass, so moves start
            // about two seconds apart. Once the plan is used up, the loop only rechecks isFinished
            // every second.
            while (!isFinished()) {
                // Moves are handed out only while world3 is enabled. Otherwise the loop waits
                // without using up the plan, since planIndex only advances inside this branch.
                if (world3.isEnabled() && planIndex < solutionPlan.size()) {
                    List<Integer> move = solutionPlan.get(planIndex++);
                    SpineAnimationEntity3 source = sortBottles.get(move.get(0));
                    SpineAnimationEntity3 target = sortBottles.get(move.get(1));
                    Plugins.threadExecutor.submit(() -> pourWithAnimation(source, target));
                    Thread.sleep(1000L);
                }
                Thread.sleep(1000L);
            }
        }

        // Source and target bottle indices for each pour
        private List<List<Integer>> buildPourPlan(int round) {
            // Round 1 trace: (1,3) puts BH onto [BH,BH]; (0,2) puts BC onto [BC,BC]; (1,2) moves
            // the next BC; (1,3) moves the next BH; (1,0) puts the last BF onto [BF,BF,BF]. That
            // leaves [BF×4], [], [BC×4], [BH×4], which allBottlesSorted accepts.
            List<List<Integer>> plan = new ArrayList<>();
            if (round == 1) {
                plan.add(new ArrayList<>(Arrays.asList(1, 3)));
                plan.add(new ArrayList<>(Arrays.asList(0, 2)));
                plan.add(new ArrayList<>(Arrays.asList(1, 2)));
                plan.add(new ArrayList<>(Arrays.asList(1, 3)));
                plan.add(new ArrayList<>(Arrays.asList(1, 0)));
            } else if (round == 2) {
                plan.add(new ArrayList<>(Arrays.asList(2, 0)));
                plan.add(new ArrayList<>(Arrays.asList(3, 2)));
                plan.add(new ArrayList<>(Arrays.asList(1, 2)));
                plan.add(new ArrayList<>(Arrays.asList(1, 3)));
                plan.add(new ArrayList<>(Arrays.asList(0, 1)));
                plan.add(new ArrayList<>(Arrays.asList(0, 2)));
                plan.add(new ArrayList<>(Arrays.asList(0, 3)));
            } else if (round == 3) {
                plan.add(new ArrayList<>(Arrays.asList(2, 3)));
                plan.add(new ArrayList<>(Arrays.asList(1, 3)));
                plan.add(new ArrayList<>(Arrays.asList(2, 3)));
                plan.add(new ArrayList<>(Arrays.asList(0, 1)));
                plan.add(new ArrayList<>(Arrays.asList(0, 1)));
                plan.add(new ArrayList<>(Arrays.asList(0, 2)));
                plan.add(new ArrayList<>(Arrays.asList(1, 0)));
                plan.add(new ArrayList<>(Arrays.asList(3, 0)));
            }
            return plan;
        }

        /**
         * Hands the two bottles to world3.swipeEntitiesTimed with 0.15f; autoPlay submits this for
         * each move.
         */
        private void pourWithAnimation(SpineAnimationEntity3 source, SpineAnimationEntity3 target) {
            world3.swipeEntitiesTimed(source, target, 0.15f);
        }

        /**
         * Round 1 runs this 1/3 s into defineActions through delayRun.
         */
        private void playYangYangLine8() {
            playEffectNamed("u_scene19_8_yangyang");
        }

        private Action createYangYangLine9Action() {
            return playEffectNamed("u_scene19_9_yangyang");
        }

        private Action createYangYangLine15Action() {
            return playEffectNamed("u_scene19_15_yangyang");
        }

        private Action createYangYangLine19Action() {
            return playEffectNamed("u_scene19_19_yangyang");
        }

    }

    /**
     * Registers playBgm under trigger_start_bgm. When its start action runs, it posts the addition
     * of the first cutscene bottles, the hint and bubble_1 to the rendering thread through
     * Gdx.app.postRunnable. Sort round 1 starts no music of its own, while rounds 2 and 3 switch
     * tracks.
     */
    private class EarlyCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            putRunnable("trigger_start_bgm", true, this::playBgm);
            setStartActionSupplier(this::createCutsceneAction);
        }

        private Action createCutsceneAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    Gdx.app.postRunnable(() -> showEarlyBottles());
                }

                private void showEarlyBottles() {
                    addEntities(
                            getEntity("cutscene_bottle1"),
                            getEntity("cutscene_bottle2"),
                            getEntity("cutscene_hint"),
                            getEntity("bubble_1")
                    );
                }
            };
        }

        private void playBgm() {
            playMusicNamed("bgm_v1_388");
        }
    }
}
