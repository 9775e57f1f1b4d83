/*
 * Runs scene d21. onPrepare wires the Spine entities declared in AssetInfo, start loops two
 * ambience sounds, and markGameStarted queues three cutscenes with a drag-and-drop game before the
 * last one. In the game, letter controls on the scene_1 skeleton are dragged onto one of two
 * targets, bd or sd. GroupMatcher decides where a drop landed and whether it was right, and
 * MatchGame answers with a numbered match animation, a spoken hint or the ending. The character
 * fields are filled in onPrepare and read later by the layer handler and the game's actions, so
 * onPrepare must run first.
 */
package com.obmebex.ai.obteno.game.d.scene21;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.media.ManagedMusic;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage.Matcher2;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage.MatchResult;

import java.util.ArrayList;
import java.util.List;

public class DScene21World extends BaseSceneWorld<DScene21Game, DScene21Asset> {

    /**
     * Filled in onPrepare. scene1Entity also holds the bone slots used by the matching game and
     * sends the layer events.
     */
    private SpineAnimationEntity3 sceneBgEntity, scene1Entity;
    private SpineAnimationEntity3 sdFairyEntity;
    private SpineAnimationEntity3 dogEntity;
    private SpineAnimationEntity3 szFairyEntity;
    private YangYangEntity yangYangEntity;

    public DScene21World(DScene21Asset asset) {
        super(asset);
    }

    /**
     * Handles events from scene_1's animations. "change_layer" puts scene_1 at z 4, between the
     * dog (3) and szFairyEntity (5). "revert_layer" restores the four characters' order but leaves
     * scene_1 at 4, which is now above all their values. Other events are ignored, and a null
     * event would throw on equals.
     */
    private void onSceneEvent(Entity entity, String name, String event) {
        if (event.equals("change_layer")) {
            sdFairyEntity.setZOrder(1);
            yangYangEntity.setZOrder(2);
            dogEntity.setZOrder(3);
            scene1Entity.setZOrder(4);
            szFairyEntity.setZOrder(5);
        }

        if (event.equals("revert_layer")) {
            sdFairyEntity.setZOrder(1);
            szFairyEntity.setZOrder(2);
            yangYangEntity.setZOrder(3);
            dogEntity.setZOrder(4);
        }
    }

    /**
     * Stages are listed in play order: cutscene_1 with the water-fade triggers, cutscene_2, the
     * matching game, then cutscene_3. A new MatchGame is built on each call, so its match counters
     * start at zero.
     */
    private void setupCutscenes() {
        startStages(new BgSoundCutscene().withName("cutscene_1"),
                new FluentSpineStage().withName("cutscene_2"),
                new MatchGame(),
                new FluentSpineStage().withName("cutscene_3")
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Entities are fetched by the ids declared in AssetInfo. An entity of another type under
        // the id fails the cast.
        sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBgEntity.setRegion("bg1", asset.getTextureRegion("bg1"));
        sceneBgEntity.setSlotKeyword(1, "idle_1");
        sceneBgEntity.setSlotKeyword(2, "idle_2");

        scene1Entity = (SpineAnimationEntity3) getEntity("scene_1");
        scene1Entity.setRegion("bg2", asset.getTextureRegion("bg2"));

        // Layer events from scene_1's animations go to onSceneEvent, which reorders the characters
        // around it.
        scene1Entity.setListener((entity, name, event) -> onSceneEvent(entity, name, event));
        scene1Entity.hide();

        sdFairyEntity = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairyEntity.setSlotKeyword(0, "idle");
        dogEntity = (SpineAnimationEntity3) getEntity("dog");
        dogEntity.setSlotKeyword(0, "idle");
        szFairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairyEntity.setSlotKeyword(0, "idle");
        szFairyEntity.setSlotKeyword(1, "site_star");

        // The wrapper is swapped in for the raw yy entity through replaceEntity. All speech in the
        // stages goes through yangYangEntity.
        yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        replaceEntity(getEntity("yy"), yangYangEntity);

        ((SpineAnimationEntity3) getEntity("story_1")).setRegion("bg", asset.getTextureRegion("story_1_bg"));
        ((SpineAnimationEntity3) getEntity("story_2")).setRegion("bg", asset.getTextureRegion("story_2_bg"));

        // story_3 takes two background images, while story_1 and story_2 each take one in their
        // "bg" slot.
        SpineAnimationEntity3 story3Entity = (SpineAnimationEntity3) getEntity("story_3");
        story3Entity.setRegion("bg1", asset.getTextureRegion("story_3_bg1"));
        story3Entity.setRegion("bg2", asset.getTextureRegion("story_3_bg2"));

        getEntity("bubble2").hide();
    }



    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        // cutscene_1's animation is reset here, before the stages are queued in markGameStarted.
        resetAnimation("cutscene_1");
        // The water loop is found again by this name in BgSoundCutscene, so the name must match
        // there and in EffectInfo.
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_forest_1").loop();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // Stages are created only after the game is marked started, not in start.
        setupCutscenes();
    }

    /**
     * Cutscene whose two triggers dip the water loop, fading its volume to 0 and back to 1, each
     * over 0.5.
     */
    private class BgSoundCutscene extends FluentSpineStage {
        /**
         * findSoundByName must return the sound started in start(), and its audible must be a
         * ManagedMusic or the cast fails. The fade runs under this stage's action root.
         */
        private void fadeOutWater() {
            ((ManagedMusic) findSoundByName("bg_idle_water").getAudible()).fadeTo(0f, 0.5f, asActionRoot());
        }

        private void fadeInWater() {
            ((ManagedMusic) findSoundByName("bg_idle_water").getAudible()).fadeTo(1f, 0.5f, asActionRoot());
        }

        @Override
        public void prepare() {
            putRunnable("trigger_stop_sfx", true, () -> fadeOutWater());
            putRunnable("trigger_start_sfx", true, () -> fadeInWater());
        }
    }

    /**
     * Pairs a list of draggable control slots with the one target slot they belong on.
     */
    private class BoneSlotGroup {
        private List<BoneSlotEntity> controls;
        private BoneSlotEntity target;

        private BoneSlotGroup(List<BoneSlotEntity> controls, BoneSlotEntity target) {
            this.controls = controls;
            this.target = target;
        }
    }

    /**
     * Judges a drop. The group whose controls contain the entity gives the correct target, and the
     * group whose target the entity overlaps gives where it landed. Groups are checked in
     * constructor order, bd then sd.
     */
    private class GroupMatcher implements Matcher2<BoneSlotEntity, BoneSlotEntity> {
        private BoneSlotGroup[] groups;

        private GroupMatcher(BoneSlotGroup... groups) {
            this.groups = groups;
        }

        /**
         * Returns the first group target that intersects the entity, so an entity overlapping both
         * targets counts as on the bd target.
         */
        private BoneSlotEntity findTargetGroup(BoneSlotEntity entity) {
            for (BoneSlotGroup group : groups) {
                if (group.target.intersectsEntity(entity)) {
                    return group.target;
                }
            }

            return null;
        }

        @Override
        public MatchResult<BoneSlotEntity> match(BoneSlotEntity entity) {
            BoneSlotEntity match = findMatch(entity);
            BoneSlotEntity target = findTargetGroup(entity);
            if (target != null) {
                if (target == match) {
                    return new MatchResult<>(true, target);
                }
                return new MatchResult<>(false, target);
            }
            return new MatchResult<>(false, null);
        }

        @Override
        public List<BoneSlotEntity> getCandidates() {
            List<BoneSlotEntity> result = new ArrayList<>();
            for (BoneSlotGroup group : groups) {
                result.add(group.target);
            }
            return result;
        }

        @Override
        public BoneSlotEntity findMatch(BoneSlotEntity entity) {
            for (BoneSlotGroup group : groups) {
                if (group.controls.contains(entity)) {
                    return group.target;
                }
            }
            return null;
        }
    }

    /**
     * Drag-and-drop stage for the bd and sd letters on scene_1. The two counters pick which
     * numbered match animation plays next.
     */
    private class MatchGame extends PairingStage<BoneSlotEntity, BoneSlotEntity> {

        /**
         * Count correct drops per group. The third bd drop plays "bd_match_3", so scene_1 needs
         * one such animation for each control.
         */
        private int bdMatchCount, sdMatchCount;

        private Action createYangYangAction() {
            return yangYangEntity.talk("d_scene21_18_yangyang");
        }

        /**
         * Plays the touch sound on each press. The entity and position are not used.
         */
        private Action createTouchDownAction(BoneSlotEntity t, Vector2 pos) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("touch_down_18");
                }
            };
        }

        private Action createBgmAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    playMusicNamed("bgm_v1_207");
                }
            };
        }

        /**
         * The action ends only when the match animation's task calls stop(), so it lasts exactly
         * as long as that animation. Any control not in bdControls counts as an sd match.
         */
        private Action createMatchAction(List<BoneSlotEntity> bdControls,
                                         BoneSlotEntity bdTarget,
                                         BoneSlotEntity sdTarget,
                                         BoneSlotEntity control, BoneSlotEntity target) {
            // The animation is numbered from the counter raised just before it, so the first bd
            // match plays "bd_match_1". The effect appears at the group's target position, not at
            // the drop point, and the target argument is not used.
            return new TimedFunctionAction() {

                private void onBdMatchDone() {
                    stop();
                }

                private void onSdMatchDone() {
                    stop();
                }

                @Override
                public void execute() {
                    playEffectNamed("d_$");
                    // The dragged control is hidden once it is matched.
                    control.hide();

                    if (bdControls.contains(control)) {
                        bdMatchCount += 1;
                        scene1Entity.setAnimation("bd_match_" + bdMatchCount)
                                .setTask(() -> onBdMatchDone());
                        SpineEffectFactory.playSpineEffect(MatchGame.this.getJadeWorld(), "vfx_click_right", bdTarget.getPosition());

                    } else {
                        sdMatchCount += 1;
                        scene1Entity.setAnimation("sd_match_" + sdMatchCount)
                                .setTask(() -> onSdMatchDone());
                        SpineEffectFactory.playSpineEffect(MatchGame.this.getJadeWorld(), "vfx_click_right", sdTarget.getPosition());
                    }
                }
            };
        }

        /**
         * Plays the wrong-answer sound and a hint: a bd control gets wrong2, any other control
         * gets wrong1. The target argument is not used.
         */
        private Action createWrongAction(List<BoneSlotEntity> bdControls, BoneSlotEntity control, BoneSlotEntity target) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    createSoundNamed("wrong_answer_8");
                    if (bdControls.contains(control)) {
                        yangYangEntity.talk("d_scene21_game1_wrong2_yangyang");
                    } else {
                        yangYangEntity.talk("d_scene21_game1_wrong1_yangyang");
                    }
                }
            };
        }

        /**
         * Fades out over 3 and ends the title. It is registered as the intro action in startLevel.
         */
        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    fadeOut(3f);
                    endTitle();
                }
            };
        }

        @Override
        public void startLevel() {
            showTitleAndSpeak(app.garvivio.ObtenoWordBank.recognizeLetterDdTitle);
            yangYangEntity.talk("d_scene21_16_yangyang", "d_scene21_17_yangyang");

            // The supplier builds a new talk action each time the primary action is requested.
            setPrimaryAction(() -> createYangYangAction());

            // 设置entities
            List<BoneSlotEntity> bdControls = scene1Entity.findBoneSlots("bd_$_control");
            // Controls are found by slot-name pattern. A slot in both lists would count as bd,
            // since findMatch returns the first group holding it.
            List<BoneSlotEntity> sdControls = scene1Entity.findBoneSlots("sd_$_control");
            BoneSlotEntity bdTarget = scene1Entity.getBoneSlot("bd_target");
            BoneSlotEntity sdTarget = scene1Entity.getBoneSlot("sd_target");
            // Draggable entities are the bd controls followed by the sd controls. The matcher
            // reuses the same lists, so membership in bdControls decides the correct target, the
            // animation and the hint.
            setEntities(ListUtils.concatAll(bdControls, sdControls),
                    new GroupMatcher(
                            new BoneSlotGroup(bdControls, bdTarget),
                            new BoneSlotGroup(sdControls, sdTarget)
                    ));
            setPressAction((entity, pos) -> createTouchDownAction(entity, pos));
            setBeginAction(() -> createBgmAction());

            // The match action is cleared. Drop feedback comes from the pair and pair-finish
            // actions set next.
            setMatchAction(null);
            setPairAction((control, target) -> createMatchAction(bdControls, bdTarget, sdTarget, control, target));
            setPairFinishAction((control, target) -> createWrongAction(bdControls, control, target));
            setIntroAction(() -> createEndAction());
        }
    }
}
