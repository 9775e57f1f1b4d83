/*
 * Runs scene 14's letter-matching game on Spine entities. onPrepare looks up the entities, sets
 * their idle slot keywords, wraps "yy" in a YangYangEntity and fills two maps from control slot
 * names to pick and put effects. start then loops eight idle tracks and hands startStages a
 * cutscene, MatchStage and a closing cutscene. MatchStage tags each target slot with a letter,
 * pairs each control slot with the target at the same list index, and counts matches per letter so
 * a letter's light appears at two. start and the stages dereference fields that onPrepare sets.
 */
package com.obmebex.ai.obteno.game.g.scene14;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Slot;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.lib.gdx.core.stage.entity.PairingStage;
import com.obmebex.gdx.tween.Tween;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

public class GScene14World extends BaseSceneWorld<GScene14Game, GScene14Asset> {
    /**
     * Idle loops use tracks LOOP_BASE_ID + 1 to LOOP_BASE_ID + 8, so 101 to 108.
     */
    private static final int LOOP_BASE_ID = 100;
    /**
     * A matched control with tag n plays its match animation on track n + 110; a tag of 3 uses
     * track 113.
     */
    private static final int MATCH_BASE_ID = 110;
    private static final boolean ENABLE_FLAG = false;
    private static final int LOOP_COUNT = 8;
    /**
     * Track index shared by the bush idle keyword and the click animation, so a click takes over
     * the idle track.
     */
    private static final int BUSH_ID = 11;

    private SpineAnimationEntity3 sceneBgEntity;
    private SpineAnimationEntity3 sceneEntity;
    private SpineAnimationEntity3 sceneFgEntity;
    private SpineAnimationEntity3 fairyEntity110;
    private YangYangEntity yangYangEntity;
    /**
     * Both maps are keyed by control slot name; pick effects play on press and put effects on a
     * correct pair.
     */
    private HashMap<String, String> pickAnimations;
    private HashMap<String, String> putAnimations;

    public GScene14World(GScene14Asset asset) {
        super(asset);
    }

    /**
     * The stages are given in play order: opening cutscene, matching game, closing cutscene.
     */
    private void playIntroCutscenes() {
        startStages(
                new FluentSpineStage().withName("cutscene_1"),
                new MatchStage(),
                new EndCutsceneAction().withName("cutscene_2"));
    }

    /**
     * sceneEntity must already be set, which is why onPrepare calls this only after the "scene"
     * lookup.
     */
    private void setupBushControl() {
        this.sceneEntity.setSlotKeyword(BUSH_ID, "bush_idle");

        this.sceneEntity.getBoneSlot("bush_control").addTouchListener(new AbstractTouchHandler<Entity>() {
            @Override
            public void onPress(Entity v, float localX, float localY) {
                GScene14World.this.sceneEntity.setTrackAnimation(BUSH_ID, "bush_click");
            }
        });
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        this.sceneBgEntity = (SpineAnimationEntity3) getEntity("scene_bg");
        // Puts the "bg_main" texture from the asset into the scene_bg region of the same name.
        this.sceneBgEntity.setRegion("bg_main", asset.getTextureRegion("bg_main"));
        this.sceneBgEntity.setSlotKeyword(1, "idle_cloud");
        this.sceneBgEntity.setSlotKeyword(2, "idle_flower");
        this.sceneBgEntity.setSlotKeyword(3, "idle_light_dots");
        this.sceneBgEntity.setSlotKeyword(4, "idle_1");
        this.sceneEntity = (SpineAnimationEntity3) getEntity("scene");
        this.sceneFgEntity = (SpineAnimationEntity3) getEntity("scene_fg");
        this.sceneFgEntity.setSlotKeyword(1, "idle_bush");
        // bubble1 and the gardener start hidden.
        getEntity("bubble1").hide();
        this.fairyEntity110 = (SpineAnimationEntity3) getEntity("sz_fairy");
        this.fairyEntity110.setSlotKeyword(0, "idle");
        this.fairyEntity110.setSlotKeyword(1, "site_star");
        this.yangYangEntity = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // Swaps the wrapper in for the raw "yy" entity, so the world and the talk calls work on
        // the YangYangEntity from here on.
        replaceEntity(getEntity("yy"), this.yangYangEntity);
        getEntity("gardener").hide();
        setupBushControl();
        // Keys must equal control slot names from getName(), "1_control" to "8_control". A
        // missing key passes null to playVoice.
        this.pickAnimations = new HashMap();
        this.pickAnimations.put("1_control", "g_scene14_game1_grapespick_all");
        this.pickAnimations.put("2_control", "g_scene14_game1_foxpick_all");
        this.pickAnimations.put("3_control", "g_scene14_game1_antpick_all");
        this.pickAnimations.put("4_control", "g_scene14_game1_applepick_all");
        this.pickAnimations.put("5_control", "g_scene14_game1_garlicpick_all");
        this.pickAnimations.put("6_control", "g_scene14_game1_butterflypick_all");
        this.pickAnimations.put("7_control", "g_scene14_game1_bananapick_all");
        this.pickAnimations.put("8_control", "g_scene14_game1_figpick_all");

        // Uses the same eight keys as pickAnimations; a key present in only one map would give
        // playEffectNamed a null name.
        this.putAnimations = new HashMap();
        this.putAnimations.put("1_control", "g_scene14_game1_grapesput_all");
        this.putAnimations.put("2_control", "g_scene14_game1_foxput_all");
        this.putAnimations.put("3_control", "g_scene14_game1_antput_all");
        this.putAnimations.put("4_control", "g_scene14_game1_appleput_all");
        this.putAnimations.put("5_control", "g_scene14_game1_garlicput_all");
        this.putAnimations.put("6_control", "g_scene14_game1_butterflyput_all");
        this.putAnimations.put("7_control", "g_scene14_game1_bananaput_all");
        this.putAnimations.put("8_control", "g_scene14_game1_figput_all");
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();
        createAudio("bg_idle_forest_1");
        // Resets cutscene_1 before playIntroCutscenes starts the stage of that name.
        resetAnimation("cutscene_1");

        // For i from 0 to 7, track 101 + i loops "(i+1)_idle"; for example, i = 0 puts "1_idle" on
        // track 101.
        for (int i = 0; i < LOOP_COUNT; i++) {
            this.sceneEntity.setTrackAnimation(LOOP_BASE_ID + i + 1, (i + 1) + "_idle").loop();
        }

        playIntroCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The matching game. startLevel builds index-aligned lists of control and target slots and
     * registers the action factories that PairingStage invokes.
     */
    private class MatchStage extends PairingStage<BoneSlotEntity, BoneSlotEntity> {
        /**
         * Filled in startLevel and kept index-aligned with controlSlots; SlotMatcher relies on
         * that alignment.
         */
        List<BoneSlotEntity> targetSlots;
        List<BoneSlotEntity> controlSlots;
        /**
         * Maps each letter to its count of matched targets; the light for a letter shows when its
         * count reaches 2.
         */
        Map<String, Integer> letterCounts = new HashMap<>();

        private void playBgm() {
            GScene14World.this.playMusicNamed("bgm_v1_185");
        }

        private void replayBgm() {
            GScene14World.this.playMusicNamed("bgm_v1_185");
        }

        /**
         * Passed as a supplier to setPrimaryAction, so every call builds a fresh talk action for
         * the same line.
         */
        private Action createYangYangIntro() {
            return GScene14World.this.playTalkAudio(GScene14World.this.yangYangEntity, "g_scene14_4_yangyang");
        }

        /**
         * Plays the tap sound and the control's pick effect, suspends the slot's bone slots and
         * raises it to z-order 1000. The position v is not read.
         */
        private Action createTouchAction(BoneSlotEntity slot, Vector2 v) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    GScene14World.this.createSoundNamed("touch_down_20");
                    GScene14World.this.playEffectNamed(GScene14World.this.pickAnimations.get(slot.getName()));
                    slot.suspendBoneSlots();
                    slot.setZOrder(1000);
                }
            };
        }

        /**
         * slot is the control that was paired and firstSlot is its target. The control's tag picks
         * the match animation and track, and the target's LETTER picks the counter. For example, a
         * control tagged 4 on a "g" target plays "4_match" on track 114 and adds one to "g".
         */
        private Action createMatchAction(BoneSlotEntity slot, BoneSlotEntity firstSlot) {
            return new TimedFunctionAction() {
                private void onPutVoiceComplete() {
                    setDelay(0.5F);
                }

                private void onLightTweenComplete() {
                    setDelay(0.5F);
                }

                // With lightUp set, the "<letter>_light" slot (e.g. "g_light") gets its
                // attachment, is set to alpha 0 and is tweened toward 1.0 over 0.25 seconds.
                // Either branch ends in setDelay(0.5F).
                private void onMatchAnimationComplete(boolean lightUp, String slotLetter) {
                    if (lightUp) {
                        String lightAttachment = slotLetter + "_light";
                        Slot lightForLetter = GScene14World.this.sceneEntity.findSlotByName(lightAttachment);
                        GScene14World.this.sceneEntity.setAttachment(lightAttachment, lightAttachment);
                        com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(lightForLetter, 0.0F);
                        Tween.to(lightForLetter, 2, 0.25F).target(1.0F).setTask(() -> onLightTweenComplete())
                                .startIn(GScene14World.this.getActionTarget());
                    } else {
                        setDelay(0.5F);
                    }
                }

                @Override
                public void execute() {
                    // Each of the three completion callbacks here calls setDelay(0.5F).
                    GScene14World.this.playEffectNamed(GScene14World.this.putAnimations.get(slot.getName()))
                            .onComplete(() -> onPutVoiceComplete());
                    // Each control slot must carry an Integer tag; a null tag fails on unboxing
                    // here.
                    final int firstSlotId = ((Integer) slot.getTag()).intValue();
                    slot.resumeBoneSlots();
                    String slotLetter = (String) firstSlot.get(GScene14World.GameState.LETTER);
                    Map<String, Integer> map = MatchStage.this.letterCounts;
                    // The letter must already be a key in letterCounts; startLevel seeds g, f, a
                    // and b, the only letters it assigns.
                    map.put(slotLetter, Integer.valueOf(map.get(slotLetter).intValue() + 1));
                    // the letter's light turns on once both of its targets are matched
                    final boolean lightUp = MatchStage.this.letterCounts.get(slotLetter).intValue() == 2;
                    // The same animation name plays on track 0 of the slot's owner and on track id
                    // + 110 of sceneEntity; only the sceneEntity track drives the light.
                    slot.getOwnerEntity().setTrackAnimation(0, firstSlotId + "_match");
                    GScene14World.this.sceneEntity.setTrackAnimation(firstSlotId + MATCH_BASE_ID, firstSlotId + "_match")
                            .onComplete(() -> onMatchAnimationComplete(lightUp, slotLetter));
                }
            };
        }

        /**
         * Registered with setPairFinishAction. It plays the error sound and Yang Yang's
         * wrong-answer line, wobbles the control, and stops only when the wobble completes.
         */
        private Action createWrongAction(BoneSlotEntity slot, BoneSlotEntity firstSlot) {
            return new TimedFunctionAction() {
                private void onWobbleComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    GScene14World.this.createSoundNamed("wrong_answer_5");
                    GScene14World.this.playTalkAudio(GScene14World.this.yangYangEntity, "g_scene14_game1_wrong$_yangyang");
                    app.tween3.RotationWobble.wobble(slot).onComplete(() -> onWobbleComplete());
                }
            };
        }

        /**
         * Registered as the leave action; it resumes the bone slots that createTouchAction
         * suspended.
         */
        private Action createTouchDownAction(BoneSlotEntity slot) {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    slot.resumeBoneSlots();
                }
            };
        }

        /**
         * Starts a 3-second fade and the end title, then stops itself after 0.5 seconds, so the
         * action ends while the fade is still running.
         */
        private Action createFinishAction() {
            return new TimedFunctionAction() {
                private void onFadeDelayComplete() {
                    stop();
                }

                @Override
                public void execute() {
                    GScene14World.this.fadeOut(3.0F);
                    GScene14World.this.endTitle();
                    GScene14World.this.delayRun(() -> onFadeDelayComplete(), 0.5F);
                }
            };
        }

        @Override
        public void startLevel() {
            GScene14World.this.showTitleAndSpeak(app.garvivio.ObtenoWordBank.initialLetterMatchingTitle);
            // The background music starts when this line finishes and also from the 2-second
            // delayRun below, whichever comes first.
            GScene14World.this.playTalkAudio(GScene14World.this.yangYangEntity, "g_scene14_3_yangyang")
                    .onComplete(() -> playBgm());
            GScene14World.this.delayRun(() -> replayBgm(), 2.0F);
            setPrimaryAction(() -> createYangYangIntro());
            // The letter assignments below assume findBoneSlots returns targets in a fixed order.
            // Index 0 to 7 get g, f, a, a, g, b, b, f.
            this.controlSlots = GScene14World.this.sceneEntity.findBoneSlots("$_control");
            this.targetSlots = GScene14World.this.sceneEntity.findBoneSlots("$_target");
            this.targetSlots.get(0).put(GScene14World.GameState.LETTER, "g");
            this.targetSlots.get(1).put(GScene14World.GameState.LETTER, "f");
            this.targetSlots.get(2).put(GScene14World.GameState.LETTER, "a");
            this.targetSlots.get(3).put(GScene14World.GameState.LETTER, "a");
            this.targetSlots.get(4).put(GScene14World.GameState.LETTER, "g");
            this.targetSlots.get(5).put(GScene14World.GameState.LETTER, "b");
            this.targetSlots.get(6).put(GScene14World.GameState.LETTER, "b");
            this.targetSlots.get(7).put(GScene14World.GameState.LETTER, "f");
            this.letterCounts.put("g", Integer.valueOf(0));
            this.letterCounts.put("f", Integer.valueOf(0));
            // the "a" pair at index 3 is removed below, so "a" starts with one match counted
            this.letterCounts.put("a", Integer.valueOf(1));
            this.letterCounts.put("b", Integer.valueOf(0));
            // Removing index 3 from both lists keeps them aligned and leaves seven pairs. Former
            // indices 4 to 7 become 3 to 6; for example, the former index 4 control now pairs with
            // the "g" target at index 3.
            this.controlSlots.remove(3);
            this.targetSlots.remove(3);
            setEntities(this.controlSlots, new SlotMatcher(this.targetSlots));
            setPressAction((entity, v) -> createTouchAction(entity, v));
            // No match action is set; correct pairs are handled by the pair action.
            setMatchAction(null);
            setPairAction((slot, firstSlot) -> createMatchAction(slot, firstSlot));
            setPairFinishAction((slot, firstSlot) -> createWrongAction(slot, firstSlot));
            setLeaveAction(entity -> createTouchDownAction(entity));
            setIntroAction(() -> createFinishAction());
        }

        /**
         * Decides pairing by list index and by overlap with targets that are still enabled.
         */
        public class SlotMatcher implements PairingStage.Matcher2<BoneSlotEntity, BoneSlotEntity> {
            private List<BoneSlotEntity> targets;

            public SlotMatcher(List<BoneSlotEntity> targets) {
                this.targets = targets;
            }

            @Override
            public List<BoneSlotEntity> getCandidates() {
                // Only enabled targets are offered as candidates.
                return targets.stream().filter(SlotMatcher::isSlotEnabled).collect(Collectors.toList());
            }

            private static boolean isSlotEnabled(BoneSlotEntity slot) {
                return slot.isEnabled();
            }

            public List<BoneSlotEntity> getTargets() {
                return targets;
            }

            @Override
            public BoneSlotEntity findMatch(BoneSlotEntity v) {
                if (MatchStage.this.controlSlots.contains(v)) {
                    return targets.get(MatchStage.this.controlSlots.indexOf(v));
                }
                return null;
            }

            @Override
            public MatchResult<BoneSlotEntity> match(BoneSlotEntity slot) {
                BoneSlotEntity targetSlot = findMatch(slot);
                List<BoneSlotEntity> intersections = findEnabledMatches(slot);

                if (intersections != null && intersections.size() > 0) {
                    if (intersections.contains(targetSlot)) {
                        return new MatchResult<BoneSlotEntity>(true, targetSlot);
                    } else {
                        return new MatchResult<BoneSlotEntity>(false, intersections.get(0));
                    }
                } else {
                    return new MatchResult<BoneSlotEntity>(false, null);
                }
            }

            private List<BoneSlotEntity> findEnabledMatches(BoneSlotEntity slot) {
                return targets.stream().filter(target -> isEnabledMatch(slot, target)).collect(Collectors.toList());
            }

            private static boolean isEnabledMatch(BoneSlotEntity slot, BoneSlotEntity target) {
                return target.isEnabled() && slot.intersectsEntity(target);
            }
        }
    }

    /**
     * A closing cutscene stage whose prepare clears Yang Yang's default slot keyword by passing
     * null.
     */
    private class EndCutsceneAction extends FluentSpineStage {
        @Override
        public void prepare() {
            GScene14World.this.yangYangEntity.setDefaultSlotKeyword(null);
        }
    }

    /**
     * LETTER is the key under which startLevel stores each target's letter and createMatchAction
     * reads it back.
     */
    enum GameState {
        LETTER;

    }
}
