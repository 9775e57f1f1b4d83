/*
 * Runs one farm scene as a fixed chain of stages: a shovel is dragged onto a hole three times, a
 * seed bag is chosen, the shovel fills three soil spots, a watering pot held over a target
 * advances a tree animation, the word "apple tree" is spoken, answer cards are paired with reels,
 * and an ending cutscene plays. onPrepare looks up the spine entities and bone slots that the
 * inner stage classes read from the outer fields, so it has to run before start hands the stages
 * to startStages. The shovel slot held in bullets is shared by both the dig and fill stages. Each
 * of those stages sets up the slot's updaters and touch listeners again in its own setupStage.
 * Per-entity values such as track indices and press tweens are stored on the slots under GameState
 * keys.
 */
package com.obmebex.ai.obteno.game.a.scene22;

import com.obmebex.gdx.tween.Tween;
import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneAsrWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.stage.SpeechShootStage;
import com.obmebex.ai.obteno.touch.LongPressDragHandler;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.touch.handler.BoneSlotTouchHandler;
import com.obmebex.gdx.touch.handler.ScaleTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.ShuffleBag;
import com.obmebex.lib.gdx.core.entity.hint.HintEntity;
import com.obmebex.lib.gdx.core.stage.entity.BaseFindEntityStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The world is typed by its game and asset classes. Textures and music used by the stages come
 * from the inherited asset field.
 */
public class AScene22World extends BaseSceneAsrWorld<AScene22Game, AScene22Asset> {
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 gameEntity;
    private SpineAnimationEntity3 catEntity;
    private YangYangEntity fairyEntity;

    /**
     * These are the answer slots on the scroll entity. ReelPairingStage pairs them with the reel
     * slots by list position, so the order returned by findBoneSlots decides which answer matches
     * which reel.
     */
    private List<BoneSlotEntity> columnX;
    /**
     * This is the shovel's control slot on the scene entity. DigHoleStage and FillHoleStage both
     * drive it, enabling and disabling it and saving its position for returns after a missed drop.
     */
    private BoneSlotEntity bullets;
    /**
     * Keyed by answer tag. createMatchAction looks up the talk line with control.getTag(). A tag
     * outside 1 to 4 gives a null name.
     */
    private Map<Integer, String> rightAnswerNames;

    /**
     * Added to a seed bag's tag to give its animation track, so the bag with tag 2 animates on
     * track 12.
     */
    private static final int TRACK_OFFSET = 10;
    /**
     * Tree growth is stored as the animation time on this track, which PotPairingStage steps
     * forward while the pot is held on its target.
     */
    private static final int TREE_TRACK = 21;
    /**
     * Carries the pot's start, idle and end animations in PotPairingStage.
     */
    private static final int POT_TRACK = 22;

    private SpineAnimationEntity3 yangYang;
    private SpineAnimationEntity3 guardSaSideEntity;
    private SpineAnimationEntity3 appleFairyEntity;

    public AScene22World(AScene22Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        sceneEntity.setSlotKeyword(1, "idle_1");

        SpineAnimationEntity3 sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("att_sky", asset.getTextureRegion("scene_bg_sky"));
        sceneBg.setRegion("att_ground", asset.getTextureRegion("scene_bg_ground"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");

        gameEntity = (SpineAnimationEntity3) getEntity("scroll");
        gameEntity.setRegion("att_bg", asset.getTextureRegion("scroll_bg"));
        gameEntity.setSlotKeyword(1, "idle_1");
        gameEntity.hide();

        catEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        catEntity.setSlotKeyword(0, "idle");
        catEntity.setSlotKeyword(1, "site_star");

        // The yy spine entity is wrapped in YangYangEntity and put back into the world in its
        // place. The wrapper is the speaker passed to playTalkAudio in every stage.
        fairyEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), fairyEntity);

        yangYang = (SpineAnimationEntity3) getEntity("guard_ba_side");
        yangYang.setDefaultSlotKeyword("idle");

        guardSaSideEntity = (SpineAnimationEntity3) getEntity("guard_sa_side");
        guardSaSideEntity.setDefaultSlotKeyword("idle");

        appleFairyEntity = (SpineAnimationEntity3) getEntity("apple_fairy");
        appleFairyEntity.setDefaultSlotKeyword("idle");

        // Looked up once here and reused by every shovel stage, so state set on it in one stage
        // carries into the next.
        bullets = sceneEntity.getBoneSlot("shovel_control");
        columnX = gameEntity.findBoneSlots("answer_$");

        // Each of the four correct answers has its own voice line.
        rightAnswerNames = new HashMap<>();
        rightAnswerNames.put(1, "a_scene22_game6_right1_yangyang");
        rightAnswerNames.put(2, "a_scene22_game6_right2_yangyang");
        rightAnswerNames.put(3, "a_scene22_game6_right3_yangyang");
        rightAnswerNames.put(4, "a_scene22_game6_right4_yangyang");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_forest_1");
        // The cutscene_1 animation is reset before the stage chain starts, and that same chain
        // opens with a stage named cutscene_1.
        resetAnimation("cutscene_1");

        setupCutscenes();
    }

    /**
     * The list order is the scene order. Each named FluentSpineStage plays its cutscene before the
     * interactive stages placed after it.
     */
    private void setupCutscenes() {
        startStages(
                // 挖三个坑
                new FluentSpineStage().withName("cutscene_1"),
                new AScene22World.DigHoleStage(1),
                new AScene22World.DigHoleStage(2),
                new AScene22World.DigHoleStage(3),

                // 选择种子袋
                new FluentSpineStage().withName("cutscene_2"),
                new AScene22World.SeedbagStage(),

                // 填土
                new FluentSpineStage().withName("cutscene_3"),
                new AScene22World.FillHoleStage(1),
                new AScene22World.FillHoleStage(2),
                new AScene22World.FillHoleStage(3),

                // 拖动水壶 让树长大
                new PotPairingStage(),
                // 语音识别 "apple tree"
                new AppleTreeSpeechStage(),

                // 配对胶片
                new FluentSpineStage().withName("cutscene_4"),
                new ReelPairingStage(),
                // 结束动画
                new AScene22World.EndingCutscene().withName("cutscene_5")
        );
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }


    /**
     * One instance per hole, with holeIndex 1 to 3. Only index 1 shows the title, plays the
     * opening line and runs the shovel prepare animation. Only index 3 ends the title when it
     * completes.
     */
    private class DigHoleStage extends BaseFindEntityStage<BoneSlotEntity> {

        private BoneSlotEntity holeEntity;
        private int holeIndex;
        /**
         * This is where the shovel stood when the stage enabled it. A missed drop tweens the
         * shovel back here.
         */
        private Vector2 lastPosition;

        private DigHoleStage(int holeIndex) {
            this.holeIndex = holeIndex;
        }

        @Override
        public void setupStage() {
            // The title and the first instruction are only needed once across the three dig
            // stages.
            if (holeIndex == 1) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.shovelTitle);
                playTalkAudio(fairyEntity, "a_scene22_3_yangyang");
            }

            this.setIdleActionSupplier(() -> createTalkAction());
            this.setHintProvider(entity -> createHintAction(entity));
            this.setSingleEntity(holeEntity = sceneEntity.getBoneSlot("hole"));
            this.setStartActionSupplier(() -> createDigAction());
            // Clears any updaters left on the shared shovel slot by an earlier stage before this
            // stage adds its own handlers.
            bullets.clearUpdaters();
            bullets.addTouchListener(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity point) {
                    // Hold feedback is active only while the dragged shovel overlaps the hole.
                    return holeEntity.intersectsEntity(point);
                }

                @Override
                public void onDragEnd(BoneSlotEntity point, float x, float y, float relativeX, float relativeY, float droppedX, float droppedY) {
                    // The shovel is disabled on every drop, so it cannot be grabbed again during
                    // the return tween or the dig animation. On a miss it is enabled again only in
                    // settle.
                    bullets.disable();

                    if (holeEntity.intersectsEntity(point)) {
                        // Accepting the hole leads to the success action, createDigAnimAction,
                        // which plays this hole's dig animation.
                        DigHoleStage.this.acceptEntity(holeEntity);
                    } else {
                        // On a failed drop the shovel goes back to lastPosition. The tween length
                        // is dst(lastPosition)/2000 + 0.15, so a result of 400 gives 0.35. The
                        // shovel stays disabled until settle runs at the end of that tween.
                        playTalkAudio(fairyEntity, "a_scene22_game1_wrong$_yangyang");
                        // 铲子退回拖动前的位置
                        bullets
                                .tweenPosition(lastPosition, bullets.getPosition().dst(lastPosition) / 2000f + 0.15f)
                                .setTask(() -> settle());
                        // Runs alongside the position tween, returning the shovel from its pressed
                        // 1.05 scale to 1.
                        bullets.tweenScale(1, 0.25f);
                    }
                }

                // Gives the idle look set in onDigDone again: the shovel is enabled, then scaled
                // slowly to 0.95 after a 1-second delay.
                private void settle() {
                    bullets.enable();
                    bullets.tweenScale(0.95f, 0.75f).delay(1.0F);
                }
            });
            bullets.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity point, float x, float y) {
                    // Stops the running scale tween first, so the press pop to 1.05 over 0.1
                    // seconds does not compete with it.
                    bullets.stopOwnTweens();
                    bullets.tweenScale(1.05f, 0.1f);
                    createSoundNamed("touch_down_metal");

                    sceneEntity.playWithoutTrack("shovel_touch_down");
                }
            });
            bullets.addTouchListener(new BoneSlotTouchHandler<>(0.5f));

            this.setSuccessAction(entity -> createDigAnimAction(entity));
            this.setCompleteActionSupplier(() -> createEndAction());
        }

        private Action createTalkAction() {
            return playTalkAudio(fairyEntity, "a_scene22_4_yangyang");
        }

        /**
         * The hint draws a drag path from the shovel's current position to the hole's center.
         */
        private Action createHintAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ((HintEntity) DigHoleStage.this.world3.findEntityByName("hint")).playDrag(bullets.getPosition(), holeEntity.getCenter());
                }
            };
        }

        /**
         * This is the stage's start action. For hole 1, onDigDone waits for the prepare
         * animation's task. For holes 2 and 3 it runs at once, so the shovel is playable right
         * away.
         */
        private Action createDigAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (holeIndex == 1) {
                        sceneEntity.playWithoutTrack("shovel_dig_hole_prepare").setTask(() -> onDigDone());
                    } else {
                        onDigDone();
                    }
                }

                private void onDigDone() {
                    // The position is saved only here, after any prepare animation, so a missed
                    // drop returns the shovel to where it stood when the stage became playable.
                    lastPosition = bullets.getPosition();
                    bullets.enable();
                    bullets.tweenScale(0.95f, 0.75f).delay(1.0F);
                    finish();
                }
            };
        }

        /**
         * Tweens and updaters are stopped and the scale reset to 1 before applyBoneOffset reads
         * the shovel's position. That way nothing moves the shovel between the offset and the
         * start of the animation. The stage finishes only when the animation's task fires.
         */
        private Action createDigAnimAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    bullets.clearUpdaters();
                    bullets.stopOwnTweens();
                    bullets.setScale(1f);
                    // The hole index picks the animation, for example shovel_dig_hole_2 for the
                    // second hole.
                    String animName = "shovel_dig_hole_" + holeIndex;
                    sceneEntity.applyBoneOffset(animName, bullets.getBone(), 0, bullets.getPosition());
                    sceneEntity.setAnimation(animName).setTask(() -> onDigAnimDone());
                }

                private void onDigAnimDone() {
                    finish();
                }
            };
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Only the last of the three dig stages closes the title.
                    if (holeIndex == 3) {
                        endTitle();
                    }
                }
            };
        }
    }


    /**
     * Three steps are handled in setupStage. The first bag found is the correct one, passed to
     * setSingleEntity. The rest are extras passed to setExtraEntities and routed to the fail
     * action. Each bag plays its animations on its own track, derived from its tag, so one bag's
     * animation does not replace another's.
     */
    private class SeedbagStage extends BaseFindEntityStage<BoneSlotEntity> {
        List<BoneSlotEntity> seedbags;

        @Override
        public void setupStage() {
            scheduleGuideSequence(app.garvivio.ObtenoWordBank.seedbagTitle, app.garvivio.ObtenoWordBank.seedbagSubtitle);
            playTalkAudio(fairyEntity, "a_scene22_6_yangyang");

            setIdleActionSupplier(() -> createTalkAction());
            this.seedbags = sceneEntity.findBoneSlots("seedbag$_control");
            // Every bag's track index is stored before any action reads it back with
            // get(TRACK_INDEX). Tags have to be integers for the cast in assignTrackIndex.
            this.seedbags.stream().forEach(AScene22World.SeedbagStage::assignTrackIndex);
            // This needs at least one bag. An empty list makes get(0) throw.
            BoneSlotEntity target = seedbags.get(0);
            List<BoneSlotEntity> others = ListUtils.without(seedbags, target);

            setSingleEntity(target);
            setExtraEntities(others);
            setTouchMode(TouchMode.Drag);
            setStartActionSupplier(() -> createSeedbagInAction());
            setExtraTouchHandlers(new BoneSlotTouchHandler<>(0.5f), new ScaleTouchHandler<>(1.2f));

            setPressAction((seedbag, point) -> createSelectAction(seedbag, point));
            setSuccessAction((seedbag) -> createSuccessAction(others, seedbag));
            setFailAction((seedbag) -> createWrongAction(seedbag));
            setTouchBeginAction((seedbag, point) -> createDeselectAction(seedbag, point));
            setEntityStartAction((seedbag) -> createShowShadowAction(seedbag));
            setCompleteActionSupplier(() -> createEndTitleAction());

        }

        private Action createTalkAction() {
            return playTalkAudio(fairyEntity, "a_scene22_7_yangyang");
        }

        private Action createSeedbagInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("seedbag_in").setTask(() -> onSeedbagIn());
                }

                private void onSeedbagIn() {
                    finish();
                }
            };
        }

        /**
         * This is the press action. The bag's shadow is hidden and the bag's select animation
         * starts on its own track, for example seedbag_1_select on track 11.
         */
        private Action createSelectAction(BoneSlotEntity target, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_5");
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSeedbagShadow(target), false);
                    int trackIndex = (int) target.get(GameState.TRACK_INDEX);
                    sceneEntity.setTrackAnimation(trackIndex, "seedbag_" + target.getTag() + "_select");
                }
            };
        }

        /**
         * Three steps start together: the apple effect, the match animation for the chosen bag and
         * one trigger for each other bag. Each trigger waits until that bag is enabled and then
         * plays its out animation on the bag's own track.
         */
        private Action createSuccessAction(List others, BoneSlotEntity target) {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playEffectNamed("a_scene22_game2_apple_all").setTask(() -> onAppleAllDone());
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSeedbagShadow(target), true);

                    int trackIndex = (int) target.get(GameState.TRACK_INDEX);
                    // The offset is taken from the bag's current position before seedbag_match
                    // starts, and the match animation plays on the bag's own track.
                    sceneEntity.applyBoneOffsetByName("seedbag_match", target.getBoneName(), 0, target.getPosition());
                    sceneEntity.setTrackAnimation(trackIndex, "seedbag_match").setTask(() -> onTalkDone());

                    others.stream()
                            .forEach(sb -> scheduleUnselect((BoneSlotEntity) sb));
                }

                // 等其他种子袋可用时再播放退出动画
                private void scheduleUnselect(BoneSlotEntity sb) {
                    createTrigger(() -> sb.isEnabled(), () -> unselectSeedbag(sb));
                }

                private void unselectSeedbag(BoneSlotEntity sb) {
                    sceneEntity.setTrackAnimation((int) sb.get(GameState.TRACK_INDEX), "seedbag_" + sb.getTag() + "_out");
                }

                private void onAppleAllDone() {
                    setDelay(0.50f);
                }

                private void onTalkDone() {
                    setDelay(0.50f);
                }
            };
        }

        /**
         * Tag 2 plays the banana line. Every other wrong tag plays the blueberry line. The wobble
         * runs in both cases.
         */
        private Action createWrongAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_3");
                    // The tag is cast to Integer here, so a bag with a non-integer tag fails at
                    // this line.
                    if (((Integer) target.getTag()).intValue() == 2) {
                        playTalkAudio(fairyEntity, "a_scene22_game2_banana_yangyang");
                    } else {
                        playTalkAudio(fairyEntity, "a_scene22_game2_blueberry_yangyang");
                    }

                    app.tween3.RotationWobble.wobble(target);
                }
            };
        }

        /**
         * This is set as the touch-begin action. It plays the bag's unselect animation on the
         * bag's own track.
         */
        private Action createDeselectAction(BoneSlotEntity target, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    int trackIndex = (int) target.get(GameState.TRACK_INDEX);
                    sceneEntity.setTrackAnimation(trackIndex, "seedbag_" + target.getTag() + "_unselect");
                }
            };
        }

        /**
         * Set as the entity start action, it makes each bag's shadow visible again. The press
         * action hides it.
         */
        private Action createShowShadowAction(BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getSeedbagShadow(target), true);
                }
            };
        }

        private Action createEndTitleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    endTitle();
                }
            };
        }

        /**
         * For example, tag 3 becomes track 13 (3 + TRACK_OFFSET).
         */
        private static void assignTrackIndex(BoneSlotEntity e) {
            e.put(GameState.TRACK_INDEX, (int) e.getTag() + TRACK_OFFSET);
        }

        /**
         * The slot name is built from the tag, so the bag with tag 1 uses seedbag1_shadow.
         */
        Slot getSeedbagShadow(BoneSlotEntity e) {
            return sceneEntity.findSlotByName("seedbag" + e.getTag() + "_shadow");
        }
    }


    /**
     * This follows the same drag, return and animation pattern as DigHoleStage, but the target is
     * the soil_N slot for holeIndex. It sets no complete action, so none of the fill stages calls
     * endTitle.
     */
    private class FillHoleStage extends BaseFindEntityStage<BoneSlotEntity> {

        private BoneSlotEntity soilEntity;
        private int holeIndex;
        private Vector2 lastPosition;

        private FillHoleStage(int holeIndex) {
            this.holeIndex = holeIndex;
        }

        @Override
        public void setupStage() {
            if (holeIndex == 1) {
                showTitleAndSpeak(app.garvivio.ObtenoWordBank.shovelTitle);
                playTalkAudio(fairyEntity, "a_scene22_9_yangyang");
            }

            this.setIdleActionSupplier(() -> createTalkAction());
            this.setHintProvider(entity -> createHintAction(entity));
            // For example, holeIndex 2 targets the slot soil_2.
            this.setSingleEntity(soilEntity = sceneEntity.getBoneSlot("soil_" + holeIndex));
            this.setStartActionSupplier(() -> createFillAction());
            bullets.clearUpdaters();
            bullets.addTouchListener(new LongPressDragHandler<BoneSlotEntity>() {

                @Override
                public boolean isHoldActive(BoneSlotEntity point) {
                    return soilEntity.intersectsEntity(point);
                }

                @Override
                public void onDragEnd(BoneSlotEntity point, float x, float y, float relativeX, float relativeY, float droppedX, float droppedY) {
                    // Disabling on every drop blocks a new drag until settle runs or the fill
                    // animation takes over.
                    bullets.disable();

                    if (soilEntity.intersectsEntity(point)) {
                        // Leads to createFillAnimAction through the success action set below.
                        FillHoleStage.this.acceptEntity(soilEntity);
                    } else {
                        playTalkAudio(fairyEntity, "a_scene22_game3_wrong$_yangyang");
                        // 铲子退回拖动前的位置
                        bullets
                                .tweenPosition(lastPosition, bullets.getPosition().dst(lastPosition) / 2000f + 0.15f)
                                .setTask(() -> settle());
                        bullets.tweenScale(1, 0.25f);
                    }
                }

                private void settle() {
                    bullets.enable();
                    bullets.tweenScale(0.95f, 0.75f).delay(1.0F);
                }
            });
            bullets.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                @Override
                public void onPress(BoneSlotEntity point, float x, float y) {
                    bullets.stopOwnTweens();
                    bullets.tweenScale(1.05f, 0.1f);
                    createSoundNamed("touch_down_metal");

                    sceneEntity.playWithoutTrack("shovel_touch_down");
                }
            });
            bullets.addTouchListener(new BoneSlotTouchHandler<>(0.5f));

            this.setSuccessAction(entity -> createFillAnimAction(entity));
        }

        private Action createTalkAction() {
            return playTalkAudio(fairyEntity, "a_scene22_10_yangyang");
        }

        private Action createHintAction(BoneSlotEntity entity) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    ((HintEntity) FillHoleStage.this.world3.findEntityByName("hint")).playDrag(bullets.getPosition(), soilEntity.getCenter());
                }
            };
        }

        /**
         * For hole 1, playing is delayed until shovel_fill_hole_prepare finishes. For the other
         * holes the shovel is enabled at once.
         */
        private Action createFillAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (holeIndex == 1) {
                        sceneEntity.playWithoutTrack("shovel_fill_hole_prepare").setTask(() -> onFillDone());
                    } else {
                        onFillDone();
                    }
                }

                private void onFillDone() {
                    // The return point is saved after any prepare animation, as in DigHoleStage.
                    lastPosition = bullets.getPosition();
                    bullets.enable();
                    bullets.tweenScale(0.95f, 0.75f).delay(1.0F);
                    finish();
                }
            };
        }

        /**
         * The shovel is stopped and its scale reset before the offset is read. Then
         * shovel_fill_hole_N plays, and the stage finishes when it ends.
         */
        private Action createFillAnimAction(BoneSlotEntity entity) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    bullets.clearUpdaters();
                    bullets.stopOwnTweens();
                    bullets.setScale(1f);
                    String animName = "shovel_fill_hole_" + holeIndex;
                    sceneEntity.applyBoneOffset(animName, bullets.getBone(), 0, bullets.getPosition());
                    sceneEntity.setAnimation(animName).setTask(() -> onFillAnimDone());
                }

                private void onFillAnimDone() {
                    finish();
                }
            };
        }

    }

    /**
     * The pot is dragged and held over pot_target. Each update while it is held there moves the
     * tree track time forward. The pot flags step from started to active, and leaving the target
     * or releasing the pot sets both back to false. Reaching full growth clears the pot's updater
     * and calls restart.
     */
    private class PotPairingStage extends PairingStage<BoneSlotEntity, Entity> {

        private BoneSlotEntity potControl;
        private BoneSlotEntity potTarget;
        private ManagedMusic treeSound;
        private boolean dragging;
        /**
         * potStarted is set when pot_start is requested. potActive is set only when pot_start
         * finishes, in onPotIn. Growth happens only while potActive is true.
         */
        private boolean potStarted, potActive;

        PotPairingStage() {
        }

        @Override
        public void startLevel() {
            playTalkAudio(fairyEntity, "a_scene22_11_yangyang");

            setHintAction((control, target) -> createHintAction(control, target));

            setPrimaryAction(() -> createGrowCheckAction());
            createSoundNamed("next");

            // The tree sound starts pinned. playTreeGrowth unpins it and stopTreeSounds pins it
            // again, so its pin state follows whether the tree is growing.
            treeSound = asset.getMusic("tree_grow_1");
            treeSound.play();
            treeSound.pin();

            potControl = sceneEntity.getBoneSlot("pot_control");
            setBeginAction(() -> createPotInAction());
            setSingleEntity(potControl, new PairingStage.NullMatcher());
            setTouchHandlers(new ScaleTouchHandler<>(1.1f));
            setPressAction((pot, point) -> createPressAction(pot, point));
            setReleaseAction((pot, point) -> createReleaseAction(pot, point));
            // This animation is queued on TREE_TRACK. From then on, onPotDrag sets its time by
            // hand to show growth.
            sceneEntity.queueAnimation(TREE_TRACK, "tree_grow_1");

            potTarget = sceneEntity.getBoneSlot("pot_target");

            // Runs on every update of the pot. It does nothing unless the press action has set
            // dragging.
            potControl.addUpdater((e, delta) -> onPotDrag(e, delta));

            setEmptyTapAction(e -> createEmptyTapAction(e));
            setLeaveAction(e -> createShowShadowAction(e));
            setIntroAction(() -> createStartAction());
        }

        /**
         * Tapping empty space does nothing in this stage.
         */
        private Action createEmptyTapAction(Vector2 e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {

                }
            };
        }


        private Action createHintAction(BoneSlotEntity control, Entity target) {

            PotPairingStage self = this;
            return delayRun(() -> self.showHint(), 2);
        }

        /**
         * This is set as the intro action. It silences the tree sounds, stops the looping tree
         * music and resets TREE_TRACK before the grow effect plays. Then it tweens the pot up to
         * the world's top edge over 0.5 seconds and plays pot_end.
         */
        private Action createStartAction() {

            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    stopTreeOneSound();
                    stopTreeSounds();

                    treeSound.stop();
                    playTalkAudio(catEntity, "a_scene22_game4_right1_z").addTask(() -> onTalkDone());

                    sceneEntity.resetTrack(TREE_TRACK);
                    sceneEntity.setAnimation("tree_grow_effect").setTask(() -> onRetreatDone());
                    potControl.tweenYAligned(getWorldHeight(), Entity.TOP, 0.5f);

                    sceneEntity.setTrackAnimation(POT_TRACK, "pot_end");

                }

                private void onTalkDone() {
                    setDelay(0.50f);
                }

                private void onRetreatDone() {
                    // The title ends once the grow effect has finished.
                    endTitle();
                    setDelay(0.50f);
                }
            };
        }

        private Action createGrowCheckAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    if (sceneEntity.getTrackDuration(TREE_TRACK) > 0.0f) {
                        playTalkAudio(fairyEntity, "a_scene22_12a_yangyang").addTask(() -> onBranchA());
                    } else {
                        playTalkAudio(fairyEntity, "a_scene22_12_yangyang").addTask(() -> onBranchB());
                    }
                }

                private void onBranchB() {
                    finish();
                }

                private void onBranchA() {
                    finish();
                }
            };
        }

        private Action createPotInAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    sceneEntity.setAnimation("pot_in").setTask(() -> onPotInDone());
                }

                // After pot_in, the pot is scaled to 1.05 over 1 second, starting after a 1-second
                // delay. The stage moves on without waiting for that tween.
                private void onPotInDone() {
                    potControl.tweenScale(1.05f, 1.0f).delay(1.0F);
                    finish();
                }
            };
        }


        private Action createShowShadowAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getPotShadow(), true);
                }
            };
        }

        private Action createPressAction(BoneSlotEntity pot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Stops the action that is running, such as a talk or hint, when the player
                    // grabs the pot.
                    stopRunningAction();
                    createSoundNamed("touch_down_metal_1");

                    // Setting dragging turns on the growth logic in onPotDrag.
                    dragging = true;
                    com.obmebex.gdx.animation.spine3.SpineSlots.setVisible(getPotShadow(), false);
                }
            };
        }

        private Action createReleaseAction(BoneSlotEntity pot, Vector2 point) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    dragging = false;

                    // A release after the pot reached the target ends the pot animation and stops
                    // the growth sounds. A release with both flags false plays a wrong line. That
                    // includes a pot that reached the target and left it again, because leaving
                    // already clears the flags.
                    if (potActive || potStarted) {
                        sceneEntity.setTrackAnimationQueue(POT_TRACK, "pot_end");
                        stopTreeOneSound();
                        stopTreeSounds();
                        potActive = false;
                        potStarted = false;
                    } else {
                        playTalkAudio(fairyEntity, "a_scene22_game4_wrong$_yangyang");
                    }

                }
            };
        }

        /**
         * This is the pot_start completion task. It loops pot_idle and only then allows growth.
         */
        private void onPotIn() {
            sceneEntity.setTrackAnimation(POT_TRACK, "pot_idle").loop();
            potActive = true;
        }

        // 水壶拖到目标上时让树一点点长大
        private void onPotDrag(Entity e, float delta) {
            // For example, starting from 0 and adding 0.0025 per update, the check below fails
            // after about 400 updates, when the next value reaches 1. Growth per update is fixed
            // and does not use delta, so its speed follows how often updaters run.
            if (dragging) {
                if (potTarget.containsVector(potControl.getPosition())) {
                    // potStarted keeps pot_start and tree_1 from being requested again on later
                    // updates while the start animation is still playing.
                    if (!potActive && !potStarted) {
                        startTreeOneSound();
                        PotPairingStage self = this;
                        sceneEntity.setTrackAnimation(POT_TRACK, "pot_start").setTask(() -> self.onPotIn());
                        potStarted = true;
                    }

                    if (potActive) {
                        // The value read from getTrackDuration plus 0.0025 is written back with
                        // setTrackTime. getTrackDuration therefore serves as the current growth,
                        // which stays below 1.
                        float nextTreeGrowth = sceneEntity.getTrackDuration(TREE_TRACK) + 0.0025f;

                        if (nextTreeGrowth < 1) {
                            playTreeGrowth();
                            sceneEntity.setTrackTime(TREE_TRACK, nextTreeGrowth);
                        } else {
                            // The pot's updater is removed before restart, so growth cannot
                            // continue past this point.
                            potControl.clearUpdaters();
                            restart();
                        }
                    }
                } else {
                    // Leaving the target resets only when potActive is true. While pot_start is
                    // still playing, the flags stay set, and onPotIn will still set potActive when
                    // it finishes.
                    if (potActive) {
                        sceneEntity.setTrackAnimationQueue(POT_TRACK, "pot_end");
                        stopTreeOneSound();
                        stopTreeSounds();
                        potActive = false;
                        potStarted = false;
                    }
                }
            }
        }

        /**
         * The lookup by name keeps a second tree_1 sound from starting while one exists.
         */
        void startTreeOneSound() {
            if (findSoundByName("tree_1") == null) {
                createSoundNamed("tree_1");
            }
        }

        void stopTreeOneSound() {
            if (findSoundByName("tree_1") != null) {
                stopSoundNamed("tree_1");
            }
        }

        /**
         * The sound is created only when none named tree exists. The music is unpinned only if it
         * is pinned, so calling this on every update is harmless.
         */
        void playTreeGrowth() {
            if (findSoundByName("tree") == null) {
                createSoundNamed("tree");
            }

            if (treeSound.isPinned()) {
                treeSound.unpin();
            }
        }

        /**
         * This undoes playTreeGrowth. It stops the tree sound if present and pins the music again
         * if needed.
         */
        void stopTreeSounds() {
            if (findSoundByName("tree") != null) {
                stopSoundNamed("tree");
            }

            if (!treeSound.isPinned()) {
                treeSound.pin();
            }
        }

        Slot getPotShadow() {
            return sceneEntity.findSlotByName("pot_shadow");
        }

        @Override
        public void autoPlay() throws Exception {
            // This polls every 50 ms. The caller is blocked until the world is enabled, and again
            // until this stage finishes. The alignment is posted to Plugins.threadExecutor rather than run
            // on the calling thread.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }
            PotPairingStage self = this;

            Plugins.threadExecutor.post(() -> self.alignPotToTarget());

            while (!this.hasFinished()) {
                Thread.sleep(50);
            }
        }

        /**
         * Presses the pot through the world, then tweens the touch point from the pot to the
         * target over 1.00 so the drag logic runs as it would for a player.
         */
        private void alignPotToTarget() {
            world3.pressEntity(potControl);
            world3.tweenAlong(potControl.getPosition(), potTarget.getPosition(), 1.00f);
        }

        /**
         * The hint path ends at the world position of the scene bone bone_pot_hint, not at the
         * target slot.
         */
        private void showHint() {
            hintEntity.playDrag(potControl.getPosition(), com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(sceneEntity.findBone("bone_pot_hint")));
        }
    }

    /**
     * The stage listens for the keyword "apple tree" and uses the asr spine entity as its
     * animation. The title waits until the title is idle. The fire action plays asr_finish, and
     * the finish action plays tree_grow_2 once the word is recognized.
     */
    private class AppleTreeSpeechStage extends SpeechShootStage {

        @Override
        public void preConfigure() {
            setAnimation((SpineAnimationEntity3) getEntity("asr"));
            setKeywords("apple tree");
            AppleTreeSpeechStage self = this;
            runAfterTitleIdle(() -> self.showNaturalTitle());
            setStartAction(() -> self.createTalkAction());
            setPrepareAction(() -> self.createIdleAction());
            setFireAction(() -> self.createFinishAction());
            setFinishAction(() -> self.createTreeGrowAction());
        }

        private void showNaturalTitle() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.appleTreeTitle);
        }

        private Action createTalkAction() {
            return playTalkAudio(fairyEntity, "a_scene22_13_yangyang");
        }

        private Action createIdleAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("asr_idle");
                }
            };
        }

        /**
         * Used as the fire action. It finishes only when asr_finish on the asr_effect entity
         * completes.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    ((SpineAnimationEntity3) getEntity("asr_effect")).setAnimation("asr_finish").setTask(() -> onAnimDone());
                }

                private void onAnimDone() {
                    finish();
                }
            };
        }

        private Action createTreeGrowAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // The title is closed before tree_grow_2 starts. The stage finishes when that
                    // animation ends.
                    endTitle();
                    sceneEntity.setAnimation("tree_grow_2").setTask(() -> onAnimDone());
                }

                private void onAnimDone() {
                    finish();
                }
            };
        }
    }

    /**
     * Answer cards are paired with reel squares through an IndexedMatcher. setPairAction gets the
     * match animation and setPairFinishAction gets the wrong-answer feedback. A pressed card pops
     * to 1.25 scale, and its bone slots are suspended until a match or a leave resumes them.
     */
    private class ReelPairingStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        public ReelPairingStage() {

        }

        @Override
        public void startLevel() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.natureScienceTitle);
            playMusicNamed("bgm_v1_15");

            playTalkAudio(fairyEntity, "a_scene22_16_yangyang");

            setPrimaryAction(() -> createIntroTalk());

            List<BoneSlotEntity> reels = gameEntity.findBoneSlots("reel_square_$");

            // The answer slots are the draggable controls, and the reels are the targets, matched
            // by position in the two lists.
            setEntities(columnX, new PairingStage.IndexedMatcher(reels));
            setTouchHandlers(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    createSoundNamed("touch_down_paper");
                    // Suspending the card's bone slots here is undone by resumeBoneSlots in the
                    // match and leave actions.
                    entity.suspendBoneSlots();
                    pressEntity(entity);
                }

            });

            setMatchAction(null);
            setPairAction((control, target) -> {
                return createMatchAction(control, target);
            });

            // Made once per stage start, so both wrong sounds are drawn from the same bag across
            // all wrong drops in this level.
            ShuffleBag<String> wrongAnswers = new ShuffleBag<>(new String[]{"wrong_answer_18", "wrong_answer_23"});
            setPairFinishAction((control, target) -> createWrongAction(wrongAnswers, control, target));
            setPreDragAction((e, p) -> {
                return createReturnAction(e, p);
            });
            setLeaveAction((v) -> {
                return createResumeAction(v);
            });

            setIntroAction(() -> createFadeAction());
        }

        /**
         * The press tween is stored under TOUCH_DOWN_TWEEN and cleared by its own completion task.
         * releaseEntity therefore finds it only while the pop is still running.
         */
        void pressEntity(BoneSlotEntity entity) {
            Action brightenTween = entity.tweenScale(1.25f, 0.1f);
            brightenTween.addTask(() -> clearTweenSlot(entity));
            entity.put(GameState.TOUCH_DOWN_TWEEN, brightenTween);
        }

        private static void clearTweenSlot(BoneSlotEntity entity) {
            entity.put(GameState.TOUCH_DOWN_TWEEN, null);
        }

        /**
         * If the pop is still running, restoreFade is chained after it, ending at scale 1.2. If
         * the pop has finished, the card tweens back to 1.0 over 0.5 seconds. The stored value is
         * cast to Tween.
         */
        void releaseEntity(BoneSlotEntity entity) {
            Action brightenTween = (Tween) entity.get(GameState.TOUCH_DOWN_TWEEN);

            if (brightenTween != null) {
                brightenTween.addTask(() -> restoreFade(entity));
            } else {
                entity.tweenScale(1.00f, 0.5f);
            }

        }

        private Action createIntroTalk() {
            return playTalkAudio(fairyEntity, "a_scene22_17_yangyang");
        }

        /**
         * The control's tag chooses the voice line, the animation name and the track. For example,
         * tag 3 plays rightAnswerNames entry 3, then 3_match on gameEntity track 3, with the
         * offset taken from the card's current position.
         */
        private Action createMatchAction(BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    playTalkAudio(fairyEntity, rightAnswerNames.get(control.getTag())).setTask(() -> onFirstDone());

                    control.resumeBoneSlots();
                    String animName = control.getTag() + "_match";
                    gameEntity.applyBoneOffsetByName(animName, control.getBoneName(), 0, control.getPosition());
                    gameEntity.setTrackAnimation((Integer) control.getTag(), animName).setTask(() -> onSecondDone());
                }

                private void onFirstDone() {
                    setDelay(0.50f);
                }

                private void onSecondDone() {
                    setDelay(0.50f);
                }
            };
        }

        /**
         * Each wrong drop plays the next sound from the shuffle bag and a wrong line. The action
         * finishes only when the card's wobble ends.
         */
        private Action createWrongAction(ShuffleBag<String> wrongAnswers, BoneSlotEntity control, BoneSlotEntity target) {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed(wrongAnswers.next());
                    playTalkAudio(fairyEntity, "a_scene22_game6_wrong$_yangyang");
                    app.tween3.RotationWobble.wobble(control).setTask(() -> onWrongDone());
                }

                private void onWrongDone() {
                    finish();
                }
            };
        }

        /**
         * Set as the pre-drag action, it runs the release scaling before the card is dragged.
         */
        private Action createReturnAction(BoneSlotEntity e, Vector2 p) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    releaseEntity(e);
                }
            };
        }

        private Action createResumeAction(BoneSlotEntity e) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    e.resumeBoneSlots();
                }
            };
        }

        /**
         * The intro action starts fadeOut with an argument of 3.
         */
        private Action createFadeAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3);
                }
            };
        }

        private static void restoreFade(BoneSlotEntity entity) {
            entity.tweenScale(1.2f, 0.5f);
        }
    }

    /**
     * The final stage plays the a_scene22_25_z audio through putRunnable and ends the title from
     * the attached runnable.
     */
    private class EndingCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            EndingCutscene self = this;
            putRunnable("audio/a_scene22_25_z", true, () -> self.finishCutscene());
        }

        private void finishCutscene() {
            endTitle();
        }
    }

    /**
     * Keys for per-entity values stored with put and read with get.
     */
    enum GameState {
        /**
         * Holds the card's press tween while it runs, and null after it completes.
         */
        TOUCH_DOWN_TWEEN,
        /**
         * Holds the seed bag's animation track as an Integer, which is its tag plus TRACK_OFFSET.
         */
        TRACK_INDEX
    }
}
