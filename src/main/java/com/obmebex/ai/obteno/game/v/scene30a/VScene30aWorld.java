/*
 * Runs a forest scene in which vines sprout as a map scrolls, and the player cuts each vine with
 * the blue or red button that matches its color. onPrepare looks up the named entities and hangs
 * grass and ten vine animations on bone slots of the scene. It tags each vine slot with its color
 * and an "appeared" flag. start plays an intro cutscene, then the cutting task, then cutscene_2.
 * The cutting task's per-frame listener and its press handler share the vine list, the busy flags
 * and the aim flag: the listener scrolls, grows vines and stops the walkers, and the handler
 * checks colors and removes cut vines.
 */
package com.obmebex.ai.obteno.game.v.scene30a;

import com.badlogic.gdx.math.Vector2;
import com.esotericsoftware.spine.Bone;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.entity.link.EntityLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.entity.EntityStage;
import app.entityorder.EntityDirectionOrder;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

public class VScene30aWorld extends BaseSceneWorld<VScene30aGame, VScene30aAsset> {
    private static final String VINE_BLUE = "BLUE";

    private static final String VINE_RED = "RED";

    /**
     * Six blue and four red vines are created, and the intro cutscene's hide trigger removes the
     * first blue one, leaving nine for the cutting task. This is the denominator of the progress
     * value.
     */
    private static final int TOTAL_VINES = 9;

    private static final float MOVE_SPEED = 120f;

    /**
     * Set when a sprouted vine overlaps YangYang. While it is set, YangYang's vine reaction is not
     * started again, and a later correct cut clears it.
     */
    private boolean yangyangBusy;

    /**
     * Set when a sprouted vine overlaps the farmer, and cleared by a correct cut, just like
     * yangyangBusy.
     */
    private boolean farmerBusy;

    private SpineAnimationEntity3 scene;

    private SpineAnimationEntity3 secondScene;

    private SpineAnimationEntity3 farmer;

    private SpineAnimationEntity3 fairyEntity;

    private YangYangEntity yangYang;

    /**
     * Bone slots that hold the vine animations, blue ones first (indices 0–5) and then red (6–9).
     * Each slot stores its color under ViewState.VALUE and, under ViewState.FLAG, whether it has
     * sprouted. Cuts and the intro cutscene remove entries, so indices shift.
     */
    private List<BoneSlotEntity> vines;

    /**
     * Recomputed every frame as "either character is held". While it is true, the map stops
     * scrolling and the walking sound is stopped.
     */
    private boolean vinesDone;

    /**
     * True from the moment the aim is placed on a vine until the aim_match task for that vine
     * runs, so only one vine is targeted at a time.
     */
    private boolean cutsceneActive;

    public VScene30aWorld(VScene30aAsset data) {
        super(data);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg_1", asset.getTextureRegion("bg_1"));
        // All ten bg_2 slots show the same bg_2 texture.
        for (int i = 1; i <= 10; i++)
            scene.setRegion("bg_2_" + i, asset.getTextureRegion("bg_2"));
        scene.setSlotKeyword(21, "idle_1");

        secondScene = (SpineAnimationEntity3) getEntity("scene_1");

        farmer = (SpineAnimationEntity3) getEntity("farmer");
        farmer.setSlotKeyword(0, "idle");

        fairyEntity = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairyEntity.setSlotKeyword(0, "idle");
        fairyEntity.setSlotKeyword(1, "site_star");

        // Wraps the raw yy spine in YangYangEntity and swaps it into the world in its place, so
        // later calls on yangYang drive the character on screen. It starts in the blue vine skin.
        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        yangYang.setSkinName("vine_blue");
        replaceEntity(getEntity("yy"), yangYang);

        // Grass is tried over a 4 by 5 grid of names. It is placed only where scene has a track
        // with that control name, so missing combinations are skipped. Row i uses the grass_i
        // spine.
        for (int i = 1; i <= 4; i++) {
            for (int j = 1; j <= 5; j++) {
                String controlName = "grass_" + i + "_" + j + "_control";
                String facadeName = "grass_" + i + "_" + j + "_facade";
                if (scene.findTrack(controlName) != null) {
                    SpineAnimationEntity3 grass = new SpineAnimationEntity3(asset.getSpine3("grass_" + i));
                    grass.setSlotKeyword(0, "idle");
                    BoneSlotEntity boneSlot = scene.getBoneSlot(controlName);
                    boneSlot.attachChild(grass, facadeName);

                    grass.clearLinks();
                    grass.replaceLink(new EntityLink(boneSlot, 210, 300, 301));
                    grass.setRotation(0);
                }
            }
        }

        // Each slot's shape and area come from its vine animation, so touches and the overlap
        // tests below follow the grown vine. Slots start disabled, so a vine can't become the
        // press target until the aim appears on it.
        vines = new ArrayList<>();
        for (int i = 1; i <= 6; i++) {
            SpineAnimationEntity3 blueVine = new SpineAnimationEntity3(asset.getSpine3("vine_blue"));
            blueVine.setAnimationName("grow");
            blueVine.setSlotKeyword(0, "idle");
            BoneSlotEntity boneSlot = scene.getBoneSlot("vine_blue_" + i + "_control");
            boneSlot.attachChild(blueVine, "vine_blue_" + i + "_facade");
            boneSlot.setShapeProvider(() -> blueVine.getShape());
            boneSlot.setAreaProvider(() -> blueVine.getShape());
            boneSlot.put(ViewState.VALUE, VINE_BLUE);
            boneSlot.put(ViewState.FLAG, false);
            boneSlot.disable();
            vines.add(boneSlot);
        }
        // Red vines are appended after all the blue ones, which is why index 0 is always a blue
        // vine.
        for (int i = 1; i <= 4; i++) {
            SpineAnimationEntity3 redVine = new SpineAnimationEntity3(asset.getSpine3("vine_red"));
            redVine.setAnimationName("grow");
            redVine.setSlotKeyword(0, "idle");
            BoneSlotEntity boneSlot = scene.getBoneSlot("vine_red_" + i + "_control");
            boneSlot.attachChild(redVine, "vine_red_" + i + "_facade");
            boneSlot.setShapeProvider(() -> redVine.getShape());
            boneSlot.setAreaProvider(() -> redVine.getShape());
            boneSlot.put(ViewState.VALUE, VINE_RED);
            boneSlot.put(ViewState.FLAG, false);
            boneSlot.disable();
            vines.add(boneSlot);
        }
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        // The intro animation is reset before the audio starts and the stages run.
        resetAnimation("cutscene_1");

        createAudio("bg_idle_forest_1");

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    /**
     * The stages are passed in this order: intro cutscene, interactive cutting task, closing
     * cutscene_2.
     */
    private void playCutscenes() {
        startStages(
                new VineCutscene()
                        .withName("cutscene_1"),
                new VineAimTask(),
                new FluentSpineStage().withName("cutscene_2")
        );
    }

    private class VineAimTask extends EntityStage<BoneSlotEntity> {

        private BoneSlotEntity blueSlot;

        private BoneSlotEntity redSlot;

        /**
         * Number of correct cuts so far; it drives the progress value.
         */
        private int count;

        @Override
        public void defineActions() {
            playMusicNamed("bgm_v1_481");
            scheduleGuideSequence(ObtenoWordBank.vineObtenoWord, ObtenoWordBank.learnObtenoWordsTitle);
            playEffectNamed("v_scene30a_5_yangyang");
            setPreAction(() -> createYangyangSixEffect());

            // The aim starts disabled. The press handler uses the aim's position for the cut
            // effect only while the aim is enabled, and uses the screen centre otherwise.
            BoneSlotEntity aim = secondScene.getBoneSlot("aim");
            aim.disable();

            BoneSlotEntity map = scene.getBoneSlot("map");
            // pos_end's world position is read once; its y is the height the map scrolls up to.
            Vector2 endPos = com.obmebex.gdx.animation.spine3.SpineBones.worldPosition(scene.findBone("pos_end"));

            secondScene.setAnimationName("progress");
            yangYang.setAnimation("180_walk").loop();
            farmer.setAnimation("walk").loop();

            blueSlot = secondScene.getBoneSlot("btn_blue");
            redSlot = secondScene.getBoneSlot("btn_red");

            // Only the two buttons are touch entities; vines are never tapped directly but are
            // matched inside the press handler.
            setEntityList(PairListUtil.pairList(blueSlot, redSlot));

            setExtraHandler(new AbstractTouchHandler<BoneSlotEntity>() {
                @Override
                public void onPress(BoneSlotEntity entity, float x, float y) {
                    // The button shows its pressed look first; onRelease restores it.
                    setPressedAttachment(entity);

                    if (entity == blueSlot) {
                        playEffectNamed("knife_cut");
                    } else {
                        playEffectNamed("axe_cut");
                    }

                    if (aim.isEnabled()) {
                        SpineEffectFactory.playSpineEffect(VScene30aWorld.this, "vfx_cut", aim.getPosition());
                    } else {
                        SpineEffectFactory.playSpineEffect(VScene30aWorld.this, "vfx_cut", new Vector2(getWorldWidth() / 2f, getWorldHeight() / 2f));
                    }

                    // The target is the first vine in list order that has both sprouted and been
                    // enabled by the aim_appear task. If there is none, a press only plays the
                    // sound and the cut effect.
                    vines.stream().filter(vine -> (Boolean) vine.get(ViewState.FLAG) && vine.isEnabled()).findFirst().ifPresent(vine -> {
                        String color = (String) vine.get(ViewState.VALUE);
                        // Example: if the target vine holds "RED" and the blue button is pressed,
                        // neither side holds, so the mismatch branch runs.
                        if (color.equals(VINE_BLUE) && entity == blueSlot || color.equals(VINE_RED) && entity == redSlot) {
                            secondScene.setTrackAnimation(1, "aim_match").setTask(() -> {
                                cutsceneActive = false;

                                aim.clearLinks();
                                aim.disable();
                            });

                            // Example: after three correct cuts the progress tween is given 3 / 9
                            // ≈ 0.333, with 0.15 as its second argument.
                            playEffectNamed("vine_en_$");
                            count++;
                            secondScene.createMoveTween((float) count / TOTAL_VINES, 0.15f);

                            // At most one held character is released per correct cut, and YangYang
                            // is checked first. The task then sets both characters walking again.
                            if (yangyangBusy) {
                                yangYang.setTrackAnimation(1, "vine_off").setTask(() -> {
                                    yangyangBusy = false;

                                    yangYang.setAnimation("180_walk").loop();
                                    farmer.setAnimation("walk").loop();
                                });
                            } else if (farmerBusy) {
                                farmer.setTrackAnimation(1, "vine_off").setTask(() -> {
                                    farmerBusy = false;

                                    yangYang.setAnimation("180_walk").loop();
                                    farmer.setAnimation("walk").loop();
                                });
                            }

                            // The vine is hidden and removed from the world and from the list, so
                            // neither the listener nor later presses see it again.
                            vine.hide();
                            removeEntity(vine);
                            vines.remove(vine);
                        } else {
                            // A wrong button leaves the vine and the aim in place, so the player
                            // can press again.
                            secondScene.setTrackAnimation(1, "aim_fail");
                            playEffectNamed(RandomUtil.pickFrom(new String[]{
                                    "wrong_answer_8",
                                    "wrong_answer_9",
                                    "wrong_answer_24",
                                    "wrong_answer_25"}));
                        }
                    });
                }

                @Override
                public void onRelease(BoneSlotEntity entity, float x, float y) {
                    setReleasedAttachment(entity);
                }
            });

            addUpdateListener((s, dt) -> {
                if (!vinesDone) {
                    // Example: with dt = 1/60 s the map moves up 2 units. Math.min caps it at
                    // endPos.y, so it never overshoots. walk_idle is started again whenever it is
                    // not found playing.
                    map.setY(Math.min(map.getY() + MOVE_SPEED * dt, endPos.y));
                    if (findSoundByName("walk_idle") == null) {
                        playEffectNamed("walk_idle");
                    }
                } else {
                    stopSoundNamed("walk_idle");
                }

                // A vine sprouts on the first frame its y is 0 or more. Setting the flag keeps
                // this from repeating.
                for (BoneSlotEntity vine : vines) {
                    if (vine.getY() >= 0 && !(Boolean) vine.get(ViewState.FLAG)) {
                        vine.getChild().setAnimation("grow").timeScale(8f);
                        vine.put(ViewState.FLAG, true);
                        playEffectNamed(RandomUtil.pickFrom(new String[]{"vine_appear_1", "vine_appear_2"}));
                    }
                }

                // Among sprouted vines, the first in bottomToTop order gets the aim, but only when
                // no aim is already active.
                vines.stream().filter(vine -> (Boolean) vine.get(ViewState.FLAG))
                        .sorted(EntityDirectionOrder.bottomToTop)
                        .findFirst().ifPresent(vine -> {
                    if (!cutsceneActive) {
                        cutsceneActive = true;

                        // The aim follows the bone named like the vine's but ending in "_pos",
                        // e.g. vine_red_2_control gives vine_red_2_pos.
                        Bone bone = scene.findBone(vine.getBoneName().replace("_control", "_pos"));
                        aim.addLink(new BoneLink(bone, 210));

                        // The vine and the aim are enabled only in this task, after aim_appear, so
                        // presses before then find no target.
                        secondScene.addTrackAnimation(1, "aim_appear", 0.4f).setTask(()->{
                            vine.enable();
                            aim.enable();
                        });
                    }
                });

                List<BoneSlotEntity> alreadyAppearedVines = vines.stream().filter(vine -> (Boolean) vine.get(ViewState.FLAG)).collect(Collectors.toList());
                if (!alreadyAppearedVines.isEmpty()) {
                    // Any sprouted vine, whatever its color, that overlaps YangYang puts both
                    // characters into idle. It also switches YangYang's skin to that vine's color,
                    // e.g. "RED" gives "vine_red". The busy flag stops this from re-running on
                    // every frame.
                    Entity blueVine = alreadyAppearedVines.stream().filter(vine -> vine.intersects(yangYang.getShape())).findAny().orElse(null);
                    if (blueVine != null && !yangyangBusy) {
                        yangYang.setAnimation("180_idle").loop();
                        farmer.setAnimation("idle").loop();
                        String color = (String) blueVine.get(ViewState.VALUE);
                        yangYang.setSkinName("vine_" + color.toLowerCase());
                        yangYang.setTrackAnimation(1, "vine_on");
                        playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_oops_$", "wrong_aiya_$", "wrong_zaogao_$", "wrong_ah_$"}));
                        yangyangBusy = true;
                    }

                    // The same check for the farmer, switching the farmer's skin instead.
                    Entity redVine = alreadyAppearedVines.stream().filter(vine -> vine.intersects(farmer.getShape())).findAny().orElse(null);
                    if (redVine != null && !farmerBusy) {
                        yangYang.setAnimation("180_idle").loop();
                        farmer.setAnimation("idle").loop();
                        String color = (String) redVine.get(ViewState.VALUE);
                        farmer.setSkinName("vine_" + color.toLowerCase());
                        farmer.setTrackAnimation(1, "vine_on");
                        playEffectNamed(RandomUtil.pickFrom(new String[]{"wrong_oops_$", "wrong_aiya_$", "wrong_zaogao_$", "wrong_ah_$"}));
                        farmerBusy = true;
                    }
                }

                // Because this is recomputed each frame, scrolling resumes on the frame after cuts
                // have cleared both flags.
                vinesDone = yangyangBusy || farmerBusy;

                // Once the map has reached pos_end, the two buttons are placed. This check runs on
                // every frame after that.
                if (map.getY() >= endPos.y) {
                    placeEntity(blueSlot);
                    placeEntity(redSlot);
                }
            });

            // On completion the stage runs the end action, which disables the world, fades out and
            // shows the end title.
            setCompleteAction(() -> createEndAction());
        }

        /**
         * Shows the pressed look by setting the button's slot to the attachment named after the
         * slot plus "_2"; setReleasedAttachment restores the "_1" one.
         */
        private void setPressedAttachment(BoneSlotEntity entity) {
            secondScene.setAttachment(entity.getSlotName(), entity.getSlotName() + "_2");
        }

        private void setReleasedAttachment(BoneSlotEntity entity) {
            secondScene.setAttachment(entity.getSlotName(), entity.getSlotName() + "_1");
        }

        // Background loop: while the auto player is active, it taps a random button until the stage ends.
        @Override
        public void autoPlay() throws Exception {
            // Polls every 50 ms until world3 is enabled. Then, until the stage finishes, it posts
            // a tap to Plugins.threadExecutor and waits an extra 100 ms after each tap.
            while (!world3.isEnabled())
                Thread.sleep(50);
            while (!isFinished()) {
                if (world3.isEnabled()) {
                    Plugins.threadExecutor.post(() -> pickRandomSlot());
                    Thread.sleep(100);
                }
                Thread.sleep(50);
            }
        }

        /**
         * Picks blue or red at random with no regard to the target vine, so automatic taps can go
         * either way.
         */
        private void pickRandomSlot() {
            BoneSlotEntity randomSlot = RandomUtil.pickFrom(new BoneSlotEntity[]{
                    blueSlot,
                    redSlot
            });
            world3.tapEntity(randomSlot);
        }

        private Action createEndAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    VScene30aWorld.this.disable();

                    fadeOut(3);
                    endTitle();
                }
            };
        }

        /**
         * Returns the action from playEffectNamed, so the preAction plays this voice line.
         */
        private Action createYangyangSixEffect() {
            return playEffectNamed("v_scene30a_6_yangyang");
        }
    }

    /**
     * The intro cutscene: its named triggers first grow the first blue vine and then remove it,
     * and it adds a hint when it finishes.
     */
    private class VineCutscene extends FluentSpineStage {
        @Override
        public void prepare() {
            putRunnable("trigger_show_vine_blue_1", true, () -> growFirstVine());
            putRunnable("trigger_hide_vine_blue_1", true, () -> hideFirstVine());

            setFinishActionSupplier(() -> createHintAction());
        }

        /**
         * Uses the same 8x grow and sets the same flag as the per-frame listener, so this vine
         * counts as sprouted.
         */
        private void growFirstVine() {
            BoneSlotEntity boneSlot = vines.get(0);
            boneSlot.getChild().setAnimation("grow").timeScale(8f);
            boneSlot.put(ViewState.FLAG, true);
        }

        /**
         * Removes index 0 from the world and from the list, leaving nine vines for the cutting
         * task.
         */
        private void hideFirstVine() {
            vines.get(0).hide();
            removeEntity(vines.get(0));
            vines.remove(vines.get(0));
        }

        /**
         * When the cutscene finishes, the cut-effect and hint entities are added to the world.
         */
        private Action createHintAction() {
            return new InstantFunctionAction() {
                @Override
                public void execute() {
                    addEntities(getEntity("cutscene_vfx_cut"), getEntity("cutscene_hint"));
                }
            };
        }
    }
}
