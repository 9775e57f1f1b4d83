/*
 * Runs scene 16 as three stages played in order: a cutscene that pops dark broccoli out of holes,
 * a whack-a-mole round, and a closing cutscene that fills the free holes with green broccoli.
 * onPrepare wires up the Spine entities and their z-orders, and builds freeHoles. That list of
 * unoccupied hole numbers is shared by all three stages. In gameplay, each wave takes holes out of
 * the list, and each broccoli puts its hole back once its last animation ends. A hammer tap is
 * checked for hits when the hammer animation reports back. Hits change progress, which moves
 * scene_1 track 2. At MAX_PROGRESS the stage waits for every hole to be free and then advances.
 */
package com.obmebex.ai.obteno.game.d.scene16;

import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.entity.yangyang.YangYangEntity;
import com.obmebex.ai.obteno.game.base.BaseSceneWorld;
import com.obmebex.ai.obteno.stage.FluentSpineStage;
import com.obmebex.ai.obteno.util.SpineEffectFactory;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.action.function.InstantFunctionAction;
import com.obmebex.gdx.action.function.TimedFunctionAction;
import com.obmebex.gdx.animation.AnimationTrack;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.entity.link.BoneLink;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import app.garvivio.ObtenoWordBank;

import java.util.ArrayList;
import java.util.List;

public class DScene16World extends BaseSceneWorld<DScene16Game, DScene16Asset> {

    /**
     * Holes are numbered from 1 and map to the scene_1 bones "hole_1", "hole_2" and so on.
     */
    private static final int MAX_HOLES = 7;
    /**
     * A dark hit adds 2 and a green hit takes 1, so finishing needs at least 10 dark hits, plus 1
     * more for every two green hits.
     */
    private static final int MAX_PROGRESS = 20;

    /**
     * Kept within 0..MAX_PROGRESS by changeProgress, and shown as the position of scene_1 track 2.
     */
    private int progress;

    private SpineAnimationEntity3 sceneBg;
    private SpineAnimationEntity3 scene1, scene2;
    private SpineAnimationEntity3 szFairy;
    private SpineAnimationEntity3 sdFairy;
    private SpineAnimationEntity3 dog;
    private YangYangEntity yangYang;

    /**
     * spawnWave removes the holes it fills. A hole comes back when its broccoli finishes its out,
     * fail or replacement out animation. The dark broccoli cutscene only samples this list and
     * never removes from it.
     */
    private List<Integer> freeHoles;

    public DScene16World(DScene16Asset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Whack A Mole
        sceneBg = (SpineAnimationEntity3) getEntity("scene_bg");
        sceneBg.setRegion("bg", asset.getTextureRegion("bg"));
        sceneBg.setSlotKeyword(1, "idle_1");
        sceneBg.setSlotKeyword(2, "idle_2");

        scene1 = (SpineAnimationEntity3) getEntity("scene_1");
        // The three ranges give scene_1's slots z-orders 0, 2 and 4, split at layer_1 and layer_2.
        // Broccoli use the odd values 1 and 3, so they draw between those layers.
        scene1.setZOrderRanges(
                new AnimationTrack(0, 0, scene1.indexOfSlotByName("layer_1")),
                new AnimationTrack(2, scene1.indexOfSlotByName("layer_1") + 1, scene1.indexOfSlotByName("layer_2")),
                new AnimationTrack(4, scene1.indexOfSlotByName("layer_2") + 1));

        scene2 = (SpineAnimationEntity3) getEntity("scene_2");
        // Z-order 5 is the highest set here, so scene_2, which holds the hammer bone slot, draws
        // above the holes, broccoli and characters.
        scene2.setZOrder(5);

        szFairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        szFairy.setSlotKeyword(0, "idle");
        szFairy.setSlotKeyword(1, "site_star");

        sdFairy = (SpineAnimationEntity3) getEntity("sd_fairy");
        sdFairy.setSlotKeyword(0, "idle");

        dog = (SpineAnimationEntity3) getEntity("dog");
        dog.setSlotKeyword(0, "idle");

        yangYang = new YangYangEntity((SpineAnimationEntity3) getEntity("yy"));
        // The yy skeleton is swapped for its YangYangEntity wrapper, and the talk calls in the
        // stages go through that wrapper.
        replaceEntity(getEntity("yy"), yangYang);

        getEntity("scene_fg").setZOrder(4);
        getEntity("sd_fairy").setZOrder(4);
        getEntity("dog").setZOrder(4);
        getEntity("dog_back").setZOrder(4);
        getEntity("sz_fairy").setZOrder(4);
        getEntity("yy").setZOrder(4);

        // Every hole starts free.
        freeHoles = new ArrayList<>(ListUtils.rangeInclusive(1, MAX_HOLES, true));
    }

    @Override
    public void init() {
        super.init();
    }

    @Override
    public void start() {
        super.start();

        resetAnimation("cutscene_1");

        // Both ambience sounds are started looping before the stage sequence begins.
        createSoundNamed("bg_idle_water").loop();
        createSoundNamed("bg_idle_forest_1").loop();

        playCutscenes();
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
    }

    private void playCutscenes() {
        // Stages are listed in play order. Gameplay moves on to the closing cutscene through
        // advanceStage.
        startStages(new DarkBroccoliCutscene().withName("cutscene_1"), new BroccoliGameplay(), new BroccoliIntroCutscene().withName("cutscene_2"));
    }

    private class DarkBroccoliCutscene extends FluentSpineStage {

        /**
         * Broccoli spawned by this cutscene that have not yet removed themselves.
         */
        private final List<SpineAnimationEntity3> darkBroccoliList = new ArrayList<>();

        @Override
        public void prepare() {
            putRunnable("trigger_show_dark_broccoli", false, () -> {
                spawnDarkBroccoli();
            });

            // Broccoli still in the list when the cutscene finishes are handed to removeEntityList
            // here. Those whose "out" already ended removed themselves.
            setFinishActionSupplier(() -> {
                return new InstantFunctionAction() {
                    @Override
                    public void execute() {
                        removeEntityList(darkBroccoliList);
                        darkBroccoliList.clear();
                    }
                };
            });
        }

        private void spawnDarkBroccoli() {
            // Samples 4 holes but leaves them in freeHoles, so the gameplay waves can still use
            // every hole.
            List<Integer> holeList = new ArrayList<>(ListUtils.sample(freeHoles, 4));
            for (int i = 0; i < holeList.size(); i++) {
                Integer hole = holeList.get(i);

                SpineAnimationEntity3 broccoli = new SpineAnimationEntity3(asset.getSpine3("dark_broccoli"));
                broccoli.setName("dark");
                broccoli.put(ViewState.INDEX, hole);
                // Holes 1 to 3 take z-order 1, below scene_1's middle band at 2; the others take
                // 3, between that band and the top band at 4.
                broccoli.setZOrder(hole == 1 || hole == 2 || hole == 3 ? 1 : 3);
                addEntity(broccoli);
                darkBroccoliList.add(broccoli);

                // Pins the broccoli to its hole bone; every broccoli in this class uses the same
                // link arguments.
                broccoli.addLink(new BoneLink(scene1.findBone("hole_" + hole), 210, 302));
                // Each broccoli plays "in", then "idle" once, then "out". After "out" it unlinks,
                // drops out of darkBroccoliList and removes itself.
                broccoli.setAnimation("in").setTask(() -> {
                    broccoli.setAnimation("idle").repeatTimes(1).setTask(() -> {
                        broccoli.setAnimation("out").setTask(() -> {
                            broccoli.clearLinks();
                            darkBroccoliList.remove(broccoli);
                            removeEntity(broccoli);
                        });
                    });
                });
            }

            createSoundNamed("in");
        }

    }

    private class BroccoliGameplay extends AutoPlayStage {

        private final List<SpineAnimationEntity3> broccoliList = new ArrayList<>();
        /**
         * Bone slot in scene_2 that is moved to each press point.
         */
        private BoneSlotEntity hammer;

        // While auto play is on, keeps pointing at a dark broccoli that can still be hit
        @Override
        public void autoPlay() throws Exception {
            // Polling starts only once world3 is enabled and stops when hasFinished reports
            // the stage done.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    // Checks every 50 ms; the move itself is posted to Plugins.threadExecutor rather than
                    // run on this loop's thread.
                    broccoliList.stream().filter(
                            entity -> entity.isEnabled() && entity.getName().equals("dark")).findAny().ifPresent(
                            entity -> Plugins.threadExecutor.post(
                                    () -> world3.tapAt(entity.getPosition().add(0, -50)))
                    );
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            scheduleGuideSequence(ObtenoWordBank.naturalObtenoATitle, ObtenoWordBank.learnObtenoWordsTitle);

            // The dog's line plays first, and YangYang's reply starts when it completes.
            playTalkAudio(dog, "d_scene16_3_dog").onComplete(() -> yangYang.talk("d_scene16_4_yangyang"));

            setIdleHintTimes(5, 5);

            setEnterAction(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    // Points the hint at any enabled dark broccoli, offset by -100 on y. If none
                    // is enabled, no hint is shown.
                    broccoliList.stream().filter(entity -> entity.isEnabled() && entity.getName().equals("dark")).findAny().ifPresent(
                            entity -> hintEntity.playClick(entity.getPosition().add(0, -100))
                    );
                }
            });

            setExitAction(() -> yangYang.talk("d_scene16_5_yangyang"));

            hammer = scene2.getBoneSlot("hammer_control");
            getContent().addTouchListener(new AbstractTouchHandler<Entity>() {
                @Override
                public void onPress(Entity entity, float touchX, float touchY) {
                    // The hammer is placed at the press point before its animation starts, so the
                    // swing lands where the player touched.
                    hammer.setPosition(touchX, touchY);

                    // hits are checked when the hammer animation reports its event
                    scene2.setTrackAnimation(1, "hammer_effect").setValueCallback(s -> {
                        onHammerEffect(touchX, touchY, s);
                    });

                    createSoundNamed("touch_down_5");
                }
            });

            // Play starts the progress animation on scene_1 track 2 and the first wave. Each later
            // wave is started from endRound.
            setPlayAction(() -> new InstantFunctionAction() {
                @Override
                public void execute() {
                    scene1.queueAnimation(2, "progress");
                    spawnWave(1);

                    playMusicNamed("bgm_v1_203");
                }
            });
        }

        /**
         * normalCount is really the wave's total, and darkCount is how many of those are dark.
         * Wave 1 has 3 broccoli (1 dark), wave 2 has 4 (1 dark), waves 3 and 4 have 4 or 5 (2
         * dark), and later waves have 5 to 7 (1 to 3 dark).
         */
        private void spawnWave(int wave) {
            int normalCount;
            int darkCount;

            if (wave == 1) {
                normalCount = 3;
                darkCount = 1;
            } else if (wave == 2) {
                normalCount = 4;
                darkCount = 1;
            } else {
                if (wave <= 4) {
                    normalCount = RandomUtil.pickFrom(4, 5);
                    darkCount = 2;
                } else {
                    darkCount = RandomUtil.pickFrom(1, 2, 3);
                    normalCount = RandomUtil.pickFrom(5, 6, 7);
                }
            }

            // When too few holes are free, the wave shrinks to fit. For example, with 3 free holes
            // and a planned 5 with 2 dark, darkCount is redrawn from 1..min(2, 3) and the total
            // becomes 3.
            if (freeHoles.size() < normalCount) {
                darkCount = RandomUtil.nextIntRangeInclusive(1, Math.min(darkCount, freeHoles.size()), true);
                normalCount = freeHoles.size();
            }

            int totalCount = normalCount;

            List<String> stageList = new ArrayList<>();
            for (int i = 0; i < totalCount; i++) {
                // The first darkCount entries are dark and the rest green, so wave 1 starts as
                // [dark, green, green] before shuffling.
                if (i < darkCount) {
                    stageList.add("dark");
                } else {
                    stageList.add("green");
                }
            }

            // Shuffling mixes dark and green before they are paired with the sampled holes.
            ListUtils.shuffle(stageList);

            List<Integer> holeList = new ArrayList<>(ListUtils.sample(freeHoles, stageList.size()));

            for (int i = 0; i < stageList.size(); i++) {
                String stage = stageList.get(i);
                Integer hole = holeList.get(i);

                // hole is an Integer, so List.remove(Object) removes that hole number rather than
                // the element at that index.
                freeHoles.remove(hole);

                SpineAnimationEntity3 broccoli = new SpineAnimationEntity3(asset.getSpine3(stage + "_broccoli"));
                broccoli.setName(stage);
                broccoli.put(ViewState.INDEX, hole);
                broccoli.setZOrder(hole == 1 || hole == 2 || hole == 3 ? 1 : 3);
                addEntity(broccoli);
                broccoliList.add(broccoli);

                broccoli.addLink(new BoneLink(scene1.findBone("hole_" + hole), 210, 302));
            }

            // Broccoli start disabled, so taps and auto play skip them during "in". All of them
            // are enabled after 0.8f / 3.0f, about 0.27.
            for (SpineAnimationEntity3 broccoli : broccoliList) {
                broccoli.disable();
                broccoli.setDefaultSlotKeyword("idle");
                broccoli.setAnimation("in");
            }

            createSoundNamed("in");

            delayRun(() -> {
                broccoliList.forEach(e -> e.enable());
            }, 0.8f / 3.0f);

            // Each wave stays up for 3.6 before endRound clears it.
            delayRun(() -> {
                endRound(wave);
            }, 3.6f);
        }

        private void endRound(int round) {
            // Only broccoli still enabled leave here. Hit ones were already taken out of
            // broccoliList in onHit, so each broccoli returns its hole through just one path.
            broccoliList.stream().filter(e -> e.isEnabled()).forEach(e -> {
                e.disable();
                e.setAnimation("out").setTask(() -> {
                    broccoliList.remove(e);
                    removeEntity(e);

                    freeHoles.add((Integer) e.get(ViewState.INDEX));
                });
            });

            // Below MAX_PROGRESS the next wave starts after 1. Otherwise the stage waits until
            // freeHoles holds all MAX_HOLES holes again, which means every out, fail and thanks
            // animation has ended, before it resets the bar and advances.
            if (progress < MAX_PROGRESS) {
                delayRun(() -> {
                    spawnWave(round + 1);
                }, 1);
            } else {
                addTriggerIf(() -> {
                    return freeHoles.size() >= MAX_HOLES;
                }, () -> {
                    scene1.resetTrack(2);
                    fadeOut(3);
                    endTitle();
                    advanceStage();
                });
            }
        }

        private void onHammerEffect(float touchX, float touchY, String event) {
            // The event name is ignored. Every callback checks for the first enabled broccoli
            // whose shape contains the touch point. onHit removes that broccoli from broccoliList,
            // so a second callback from the same swing cannot hit it again.
            broccoliList.stream().filter(e -> e.isEnabled() && e.getShape().contains(touchX, touchY)).findFirst().ifPresent(entity -> {
                onHit(entity);
            });
        }

        private void onHit(SpineAnimationEntity3 entity) {
            broccoliList.remove(entity);

            if (entity.getName().equals("dark")) {
                playEffectNamed("d_scene16_game1_right$_all");
                createSoundNamed(RandomUtil.pickFrom(
                        "monster_1",
                        "monster_2",
                        "monster_3",
                        "monster_4",
                        "monster_6",
                        "monster_7"
                ));

                // The hole link is taken off the dark broccoli and given to its green replacement
                // on the match animation's "green" event.
                BoneLink link = entity.getLink(BoneLink.class);
                entity.removeLink(link);
                entity.setAnimation("match").setValueCallback(s -> {
                    onMatchEvent(entity, link, s);
                }).setTask(() -> {
                    onMatchDone(entity);
                });

                // The sound set follows the chosen effect: "vfx_great" picks one of three sounds,
                // "vfx_perfect" one of two.
                String vfxEffect = RandomUtil.pickFrom("vfx_great", "vfx_perfect");
                if (vfxEffect.equals("vfx_great")) {
                    createSoundNamed(RandomUtil.pickFrom(
                            "vfx_great",
                            "vfx_great_1",
                            "vfx_great_2"
                    ));
                } else {
                    createSoundNamed(RandomUtil.pickFrom(
                            "vfx_perfect",
                            "vfx_perfect_1"
                    ));
                }

                SpineEffectFactory.playSpineEffect(DScene16World.this, vfxEffect, new Vector2(entity.getX(), entity.getAlignedY(Entity.TOP)));

                changeProgress(2);
            } else {
                // Hitting a green broccoli costs 1 progress. Its hole is returned only when "fail"
                // finishes, in onMissDone.
                changeProgress(-1);
                entity.setAnimation("fail").setTask(() -> {
                    onMissDone(entity);
                });

                SpineEffectFactory.playSpineEffect(DScene16World.this, RandomUtil.pickFrom("vfx_miss"), new Vector2(entity.getX(), entity.getAlignedY(Entity.TOP)));
            }
        }

        /**
         * Handles named events from the dark broccoli's match animation; any other event name does
         * nothing.
         */
        private void onMatchEvent(SpineAnimationEntity3 entity, BoneLink link, String event) {
            if (event.equals("smoke")) {
                SpineEffectFactory.playSpineEffect(DScene16World.this, "vfx_smoke", entity.getPosition());
            }

            if (event.equals("green")) {
                entity.hide();

                // The replacement takes the dark broccoli's position, z-order and link, so it
                // appears in the same hole.
                SpineAnimationEntity3 replace = new SpineAnimationEntity3(asset.getSpine3("green_broccoli"));
                replace.setPosition(entity.getPosition());
                replace.setZOrder(entity.getZOrder());
                addEntity(replace);

                replace.addLink(link);
                replace.setAnimation("thanks").setTask(() -> {
                    replace.setAnimation("out").setTask(() -> {
                        removeEntity(replace);

                        // The replacement never gets its own INDEX, so the hole number is read
                        // from the original dark entity.
                        freeHoles.add((Integer) entity.get(ViewState.INDEX));
                    });
                });

                // The thanks effect is placed 200 below the replacement's y.
                SpineEffectFactory.playSpineEffect(DScene16World.this, "vfx_thanks", new Vector2(replace.getX(), replace.getY() - 200));
            }
        }

        /**
         * Only removes the dark entity. Its hole goes back to freeHoles through the replacement's
         * out task.
         */
        private void onMatchDone(SpineAnimationEntity3 entity) {
            removeEntity(entity);
        }

        private void onMissDone(SpineAnimationEntity3 entity) {
            removeEntity(entity);

            freeHoles.add((Integer) entity.get(ViewState.INDEX));
        }

        /**
         * Clamps progress after each change. From 19, a dark hit gives 21, which clamps to 20
         * (percent 1.0). From 0, a green hit stays at 0. At 7, the track tweens to 0.35 over 0.2.
         */
        private void changeProgress(int delta) {
            progress += delta;
            progress = Math.max(Math.min(progress, MAX_PROGRESS), 0);

            float percent = (float) progress / MAX_PROGRESS;
            scene1.createTrackMoveTween(2, percent, 0.2f);
        }
    }

    private class BroccoliIntroCutscene extends FluentSpineStage {

        @Override
        public void prepare() {
            // The closing cutscene opens with the timed action that reveals green broccoli in the
            // free holes.
            setStartActionSupplier(() -> {
                return createTapAction();
            });

            yangYang.setSlotKeyword(0, null);
        }

        private Action createTapAction() {
            return new TimedFunctionAction() {
                @Override
                public void execute() {
                    // Gameplay advances only once freeHoles holds at least MAX_HOLES entries, so
                    // every hole in that list gets a hidden green broccoli here.
                    for (int i = 0; i < freeHoles.size(); i++) {
                        Integer hole = freeHoles.get(i);

                        SpineAnimationEntity3 broccoli = new SpineAnimationEntity3(asset.getSpine3("green_broccoli"));
                        broccoli.put(ViewState.INDEX, hole);
                        broccoli.setZOrder(hole == 1 || hole == 2 || hole == 3 ? 1 : 3);
                        broccoli.hide();
                        addEntity(broccoli);

                        broccoli.addLink(new BoneLink(scene1.findBone("hole_" + hole), 210, 302));

                        // Each broccoli is revealed after its own random delay from
                        // RandomUtil.nextFloat(1f), so they pop up staggered.
                        delayRun(() -> {
                            broccoli.show();
                            broccoli.setDefaultSlotKeyword("idle");
                            broccoli.setAnimation("thanks").setTask(() -> {
                                // The free-hole count is read when "thanks" completes. With all
                                // seven free, the delay becomes 0.5 / 7, about 0.071.
                                setDelay(0.5f / freeHoles.size());
                            });

                            SpineEffectFactory.playSpineEffect(DScene16World.this, "vfx_thanks", new Vector2(broccoli.getX(), broccoli.getY() - 200));
                        }, RandomUtil.nextFloat(1f));
                    }

                    // After 0.6 the completion effect plays, and when it finishes it sets the
                    // delay to 0.5.
                    delayRun(() -> {
                        playEffectNamed("d_scene16_game1_complete1_broccoli")
                                .setTask(() -> {
                                    setDelay(0.5f);
                                });
                    }, 0.6f);
                }
            };
        }
    }
}
