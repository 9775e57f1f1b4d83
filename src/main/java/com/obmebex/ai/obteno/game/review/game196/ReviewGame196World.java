/*
 * Runs a ten-level chase on a map graph: the player moves police pieces between spots to trap a
 * jaguar before it reaches an exit. markGameStarted queues a fixed chain of stages: an opening
 * cutscene that builds level 1, a ready-go scene, a board intro, then a PlayStage per level, and a
 * result scene. Before each of levels 2 to 10 a NodeEventHandler swaps the board behind the cover
 * animation. setupLevel fills the shared level fields that every turn reads, and
 * removeLevelEntities clears them. The failed flag, set when the jaguar lands on an exit, makes
 * all remaining stages finish at once.
 */
package com.obmebex.ai.obteno.game.review.game196;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.game.base.BaseReviewWorld;
import com.obmebex.ai.obteno.game.review.game196.shader.ColorShader;
import com.obmebex.ai.obteno.review.stage.GameOutStage;
import com.obmebex.ai.obteno.review.stage.StageClearedStage;
import com.obmebex.ai.obteno.stage.ReadyGoScene;
import com.obmebex.gdx.action.Action;
import com.obmebex.gdx.animation.spine3.BoneSlotEntity;
import com.obmebex.gdx.animation.spine3.SpineAnimationEntity3;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.entity.ViewState;
import com.obmebex.gdx.graphics.TextureCapture;
import com.obmebex.gdx.jade.JadeStage;
import com.obmebex.gdx.plugin.Plugins;
import com.obmebex.gdx.touch.handler.AbstractTouchHandler;
import com.obmebex.gdx.util.ListUtils;
import com.obmebex.gdx.util.RandomUtil;
import com.obmebex.lib.gdx.core.stage.gameplay.AutoPlayStage;
import render.ShaderStep;
import com.obmebex.gdx.tween.Tween;
import aurelienribon.tweenengine.equations.Linear;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds all board state shared by the inner stage classes, which reach it through the enclosing
 * instance.
 */
public class ReviewGame196World extends BaseReviewWorld<ReviewGame196Game, ReviewGame196Asset> {
    /**
     * Set to true only by playWrongFeedback and never cleared here. Once set, every later
     * NodeEventHandler and PlayStage finishes in onStart without doing anything, and
     * CompletionScene starts GameOutStage instead of StageClearedStage.
     */
    private boolean failed;

    /**
     * Divisor for tween durations. A move whose dst() value is 200 takes 200 / 400 = 0.5 seconds.
     */
    private static final float MOVE_SPEED = 400f;

    /**
     * Background entity looked up in onPrepare. setupLevel sets its board_level attachment and its
     * track 1 background animation, and BoardIntro plays board_in on it.
     */
    private SpineAnimationEntity3 scene;
    /**
     * Drawn at z-order 1000 so it lies above the board while NodeEventHandler tears down one level
     * and builds the next during its next animation.
     */
    private SpineAnimationEntity3 cover;
    private SpineAnimationEntity3 fairy;
    /**
     * Board of the current level, replaced by each setupLevel call. Its findBoneSlots results feed
     * exits and nodes, and its slots and bones named after a spot plus _circle carry the selection
     * rings drawn by PlayStage.
     */
    private SpineAnimationEntity3 map;
    /**
     * The jaguar piece. Its ViewState.ASSOCIATE value is the BoneSlotEntity it currently stands
     * on, and getNeighbors and findBestNode read it as the jaguar's spot.
     */
    private SpineAnimationEntity3 jaguar;
    /**
     * Officers of the current level, two to four depending on the level. Like the jaguar, each
     * stores its current spot under ViewState.ASSOCIATE, and getNeighbors treats those spots as
     * blocked.
     */
    private List<SpineAnimationEntity3> police;
    /**
     * Spots matched by the exit_$ and node_$ patterns on the current map. findExit and findNode
     * look them up by tag, so the adjacency lists can only name tags that these lists contain.
     */
    private List<BoneSlotEntity> exits;
    private List<BoneSlotEntity> nodes;
    /**
     * Maps each spot to the spots a piece may step to from it. getNeighbors copies a list before
     * filtering it, so play never changes the stored lists.
     */
    private Map<BoneSlotEntity, List<BoneSlotEntity>> adjacency;
    /**
     * Copy of the board made from a texture capture of a second map entity, drawn behind the board
     * through colorShader.
     */
    private SpriteEntity mapShade;

    /**
     * Built in init with black and 0.3. Every setupLevel passes it to the new mapShade through a
     * ShaderStep, so init must have run before the first level is built.
     */
    private ColorShader colorShader;

    public ReviewGame196World(ReviewGame196Asset asset) {
        super(asset);
    }

    /**
     * Builds the board for one level, 1 to 10, and assigns map, mapShade, jaguar, police, exits,
     * nodes and adjacency. Each branch follows the same order: board, shade, jaguar, officers,
     * spot lookups, adjacency, starting spots. The lookups must come before the adjacency and
     * placement steps because findExit and findNode search exits and nodes. A level outside 1 to
     * 10 builds nothing and leaves the previous fields in place, yet still gets the bg_4 track.
     * When a board already exists, removeLevelEntities has to run first.
     */
    private void setupLevel(int level) {
        // The attachment name is the level number appended to board_level, so level 3 shows
        // board_level3.
        scene.setAttachment("board_level", "board_level" + level);

        if (level == 1) {
            map = new SpineAnimationEntity3(asset.getSpine3("map_1"));
            map.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(map);

            // A second copy of the map is captured to a texture and drawn through the color shader
            SpineAnimationEntity3 mapShadeEntity = new SpineAnimationEntity3(asset.getSpine3("map_1"));
            mapShadeEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(mapShadeEntity);

            mapShade = new SpriteEntity(TextureCapture.clipEntityToTexture(mapShadeEntity));
            // The sprite sits 10 units left of and 12 units above the map's center bone, so a
            // center at (640, 360) puts it at (630, 372). With z-order -1 it draws behind the
            // board.
            mapShade.setPosition(map.findBone("center").getX() - 10, map.findBone("center").getY() + 12);
            mapShade.setZOrder(-1);
            mapShade.addRenderer(new ShaderStep(colorShader));
            addEntity(mapShade);

            // The copy is needed only for the capture. Once it is removed, the sprite made from
            // its texture is the only part of it left in the world.
            removeEntity(mapShadeEntity);

            jaguar = new SpineAnimationEntity3(asset.getSpine3("jaguar"));
            addEntity(jaguar);

            jaguar.setAnimation("idle").loop();

            // Level 1 uses two officers. For levels 1 to 10 the counts are 2, 3, 3, 2, 3, 2, 3, 3,
            // 4, 3, and each officer gets a starting spot further down its branch.
            police = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                SpineAnimationEntity3 policeEntity = new SpineAnimationEntity3(asset.getSpine3("police"));
                addEntity(policeEntity);
                police.add(policeEntity);

                policeEntity.setAnimation("idle").loop();
            }

            // Spots reachable from each node or exit
            exits = map.findBoneSlots("exit_$");
            nodes = map.findBoneSlots("node_$");
            adjacency = new HashMap<>();
            // List.of throws a NullPointerException on a null element, so every tag passed to
            // findNode or findExit here must exist on the map or setup fails. Each list is copied
            // into an ArrayList, which makes it mutable.
            adjacency.put(findNode(1), new ArrayList<>(List.of(findNode(2), findNode(6))));
            adjacency.put(findNode(2), new ArrayList<>(List.of(findNode(1), findNode(3))));
            adjacency.put(findNode(3), new ArrayList<>(List.of(findNode(2), findNode(4), findNode(6))));
            adjacency.put(findNode(4), new ArrayList<>(List.of(findNode(3), findNode(5))));
            adjacency.put(findNode(5), new ArrayList<>(List.of(findNode(4), findNode(6), findExit(1))));
            adjacency.put(findNode(6), new ArrayList<>(List.of(findNode(1), findNode(3), findNode(5), findExit(1))));
            adjacency.put(findExit(1), new ArrayList<>(List.of(findNode(5), findNode(6))));

            // The jaguar starts on node 3, whose list is nodes 2, 4 and 6. The officers on nodes 1
            // and 5 block none of them, so all three are free at the start.
            jaguar.setPosition(findNode(3).getPosition());
            jaguar.put(ViewState.ASSOCIATE, findNode(3));

            // Position and ASSOCIATE are set together. getNeighbors reads only ASSOCIATE, so a
            // piece drawn on one spot but associated with another would block the wrong spot.
            police.get(0).setPosition(findNode(1).getPosition());
            police.get(0).put(ViewState.ASSOCIATE, findNode(1));
            police.get(1).setPosition(findNode(5).getPosition());
            police.get(1).put(ViewState.ASSOCIATE, findNode(5));
        } else if (level == 2) {
            map = new SpineAnimationEntity3(asset.getSpine3("map_2"));
            map.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(map);

            SpineAnimationEntity3 mapShadeEntity = new SpineAnimationEntity3(asset.getSpine3("map_2"));
            mapShadeEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(mapShadeEntity);

            mapShade = new SpriteEntity(TextureCapture.clipEntityToTexture(mapShadeEntity));
            mapShade.setPosition(map.findBone("center").getX() - 10, map.findBone("center").getY() + 12);
            mapShade.setZOrder(-1);
            mapShade.addRenderer(new ShaderStep(colorShader));
            addEntity(mapShade);

            removeEntity(mapShadeEntity);

            jaguar = new SpineAnimationEntity3(asset.getSpine3("jaguar"));
            jaguar.setSlotKeyword(0, "idle");
            addEntity(jaguar);

            police = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 policeEntity = new SpineAnimationEntity3(asset.getSpine3("police"));
                policeEntity.setSlotKeyword(0, "idle");
                addEntity(policeEntity);
                police.add(policeEntity);
            }

            exits = map.findBoneSlots("exit_$");
            nodes = map.findBoneSlots("node_$");
            adjacency = new HashMap<>();
            // On this board each exit links to a single node (exit 1 to node 2, exit 2 to node 3,
            // exit 3 to node 4), and an officer starts on each exit.
            adjacency.put(findNode(1), new ArrayList<>(List.of(findNode(2), findNode(3), findNode(4))));
            adjacency.put(findNode(2), new ArrayList<>(List.of(findNode(1), findNode(3), findExit(1))));
            adjacency.put(findNode(3), new ArrayList<>(List.of(findNode(1), findNode(2), findNode(4), findExit(2))));
            adjacency.put(findNode(4), new ArrayList<>(List.of(findNode(1), findNode(3), findExit(3))));
            adjacency.put(findExit(1), new ArrayList<>(List.of(findNode(2))));
            adjacency.put(findExit(2), new ArrayList<>(List.of(findNode(3))));
            adjacency.put(findExit(3), new ArrayList<>(List.of(findNode(4))));

            // From node 1 the jaguar can step to node 2, 3 or 4. None of them is occupied at the
            // start, so getNeighbors returns all three.
            jaguar.setPosition(findNode(1).getPosition());
            jaguar.put(ViewState.ASSOCIATE, findNode(1));

            police.get(0).setPosition(findExit(1).getPosition());
            police.get(0).put(ViewState.ASSOCIATE, findExit(1));
            police.get(1).setPosition(findExit(2).getPosition());
            police.get(1).put(ViewState.ASSOCIATE, findExit(2));
            police.get(2).setPosition(findExit(3).getPosition());
            police.get(2).put(ViewState.ASSOCIATE, findExit(3));
        } else if (level == 3) {
            map = new SpineAnimationEntity3(asset.getSpine3("map_3"));
            map.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(map);

            SpineAnimationEntity3 mapShadeEntity = new SpineAnimationEntity3(asset.getSpine3("map_3"));
            mapShadeEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(mapShadeEntity);

            mapShade = new SpriteEntity(TextureCapture.clipEntityToTexture(mapShadeEntity));
            mapShade.setPosition(map.findBone("center").getX() - 10, map.findBone("center").getY() + 12);
            mapShade.setZOrder(-1);
            mapShade.addRenderer(new ShaderStep(colorShader));
            addEntity(mapShade);

            removeEntity(mapShadeEntity);

            jaguar = new SpineAnimationEntity3(asset.getSpine3("jaguar"));
            jaguar.setSlotKeyword(0, "idle");
            addEntity(jaguar);

            police = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 policeEntity = new SpineAnimationEntity3(asset.getSpine3("police"));
                policeEntity.setSlotKeyword(0, "idle");
                addEntity(policeEntity);
                police.add(policeEntity);
            }

            exits = map.findBoneSlots("exit_$");
            nodes = map.findBoneSlots("node_$");
            adjacency = new HashMap<>();
            // Only nodes 1, 2 and 4 list an exit. Nodes 3 and 5 to 9 have no exit link.
            adjacency.put(findNode(1), new ArrayList<>(List.of(findExit(1), findExit(2), findNode(3))));
            adjacency.put(findNode(2), new ArrayList<>(List.of(findExit(1), findNode(3), findNode(5))));
            adjacency.put(findNode(3), new ArrayList<>(List.of(findNode(1), findNode(2), findNode(4), findNode(6))));
            adjacency.put(findNode(4), new ArrayList<>(List.of(findExit(2), findNode(3), findNode(7))));
            adjacency.put(findNode(5), new ArrayList<>(List.of(findNode(2), findNode(6), findNode(8))));
            adjacency.put(findNode(6), new ArrayList<>(List.of(findNode(3), findNode(5), findNode(7))));
            adjacency.put(findNode(7), new ArrayList<>(List.of(findNode(4), findNode(6), findNode(9))));
            adjacency.put(findNode(8), new ArrayList<>(List.of(findNode(5), findNode(9))));
            adjacency.put(findNode(9), new ArrayList<>(List.of(findNode(7), findNode(8))));
            adjacency.put(findExit(1), new ArrayList<>(List.of(findNode(1), findNode(2))));
            adjacency.put(findExit(2), new ArrayList<>(List.of(findNode(1), findNode(4))));

            // Node 6 links to nodes 3, 5 and 7, all free at the start, while officers hold exit 1,
            // node 2 and exit 2.
            jaguar.setPosition(findNode(6).getPosition());
            jaguar.put(ViewState.ASSOCIATE, findNode(6));

            police.get(0).setPosition(findExit(1).getPosition());
            police.get(0).put(ViewState.ASSOCIATE, findExit(1));
            police.get(1).setPosition(findNode(2).getPosition());
            police.get(1).put(ViewState.ASSOCIATE, findNode(2));
            police.get(2).setPosition(findExit(2).getPosition());
            police.get(2).put(ViewState.ASSOCIATE, findExit(2));
        } else if (level == 4) {
            map = new SpineAnimationEntity3(asset.getSpine3("map_4"));
            map.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(map);

            SpineAnimationEntity3 mapShadeEntity = new SpineAnimationEntity3(asset.getSpine3("map_4"));
            mapShadeEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(mapShadeEntity);

            mapShade = new SpriteEntity(TextureCapture.clipEntityToTexture(mapShadeEntity));
            mapShade.setPosition(map.findBone("center").getX() - 10, map.findBone("center").getY() + 12);
            mapShade.setZOrder(-1);
            mapShade.addRenderer(new ShaderStep(colorShader));
            addEntity(mapShade);

            removeEntity(mapShadeEntity);

            jaguar = new SpineAnimationEntity3(asset.getSpine3("jaguar"));
            jaguar.setSlotKeyword(0, "idle");
            addEntity(jaguar);

            police = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                SpineAnimationEntity3 policeEntity = new SpineAnimationEntity3(asset.getSpine3("police"));
                policeEntity.setSlotKeyword(0, "idle");
                addEntity(policeEntity);
                police.add(policeEntity);
            }

            exits = map.findBoneSlots("exit_$");
            nodes = map.findBoneSlots("node_$");
            adjacency = new HashMap<>();
            // Only node 6 and node 9 link to the single exit.
            adjacency.put(findNode(1), new ArrayList<>(List.of(findNode(2), findNode(4))));
            adjacency.put(findNode(2), new ArrayList<>(List.of(findNode(1), findNode(3))));
            adjacency.put(findNode(3), new ArrayList<>(List.of(findNode(2), findNode(5), findNode(6))));
            adjacency.put(findNode(4), new ArrayList<>(List.of(findNode(1), findNode(6))));
            adjacency.put(findNode(5), new ArrayList<>(List.of(findNode(3), findNode(8))));
            adjacency.put(findNode(6), new ArrayList<>(List.of(findNode(3), findNode(4), findNode(7), findExit(1))));
            adjacency.put(findNode(7), new ArrayList<>(List.of(findNode(6), findNode(8))));
            adjacency.put(findNode(8), new ArrayList<>(List.of(findNode(5), findNode(7), findNode(10))));
            adjacency.put(findNode(9), new ArrayList<>(List.of(findExit(1), findNode(10))));
            adjacency.put(findNode(10), new ArrayList<>(List.of(findNode(8), findNode(9))));
            adjacency.put(findExit(1), new ArrayList<>(List.of(findNode(6), findNode(9))));

            // Node 3 is two steps from the exit by way of node 6 (3 to 6 to exit 1). Officers
            // start on nodes 1 and 10.
            jaguar.setPosition(findNode(3).getPosition());
            jaguar.put(ViewState.ASSOCIATE, findNode(3));

            police.get(0).setPosition(findNode(1).getPosition());
            police.get(0).put(ViewState.ASSOCIATE, findNode(1));
            police.get(1).setPosition(findNode(10).getPosition());
            police.get(1).put(ViewState.ASSOCIATE, findNode(10));
        } else if (level == 5) {
            map = new SpineAnimationEntity3(asset.getSpine3("map_5"));
            map.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(map);

            SpineAnimationEntity3 mapShadeEntity = new SpineAnimationEntity3(asset.getSpine3("map_5"));
            mapShadeEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(mapShadeEntity);

            mapShade = new SpriteEntity(TextureCapture.clipEntityToTexture(mapShadeEntity));
            mapShade.setPosition(map.findBone("center").getX() - 10, map.findBone("center").getY() + 12);
            mapShade.setZOrder(-1);
            mapShade.addRenderer(new ShaderStep(colorShader));
            addEntity(mapShade);

            removeEntity(mapShadeEntity);

            jaguar = new SpineAnimationEntity3(asset.getSpine3("jaguar"));
            jaguar.setSlotKeyword(0, "idle");
            addEntity(jaguar);

            police = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 policeEntity = new SpineAnimationEntity3(asset.getSpine3("police"));
                policeEntity.setSlotKeyword(0, "idle");
                addEntity(policeEntity);
                police.add(policeEntity);
            }

            exits = map.findBoneSlots("exit_$");
            nodes = map.findBoneSlots("node_$");
            adjacency = new HashMap<>();
            // Exits here also link to each other (exit 2 lists exits 1 and 3), so a piece can move
            // along the exits.
            adjacency.put(findNode(1), new ArrayList<>(List.of(findNode(2), findNode(4), findExit(1))));
            adjacency.put(findNode(2), new ArrayList<>(List.of(findNode(1), findNode(3), findNode(5), findExit(2))));
            adjacency.put(findNode(3), new ArrayList<>(List.of(findNode(2), findNode(6), findExit(3))));
            adjacency.put(findNode(4), new ArrayList<>(List.of(findNode(1), findNode(5), findNode(7))));
            adjacency.put(findNode(5), new ArrayList<>(List.of(findNode(2), findNode(4), findNode(6), findNode(7))));
            adjacency.put(findNode(6), new ArrayList<>(List.of(findNode(3), findNode(5), findNode(7))));
            adjacency.put(findNode(7), new ArrayList<>(List.of(findNode(4), findNode(5), findNode(6))));
            adjacency.put(findExit(1), new ArrayList<>(List.of(findNode(1), findExit(2))));
            adjacency.put(findExit(2), new ArrayList<>(List.of(findNode(2), findExit(1), findExit(3))));
            adjacency.put(findExit(3), new ArrayList<>(List.of(findNode(3), findExit(2))));

            // None of node 7's neighbours (nodes 4, 5 and 6) lists an exit, so the jaguar needs at
            // least three moves to reach one.
            jaguar.setPosition(findNode(7).getPosition());
            jaguar.put(ViewState.ASSOCIATE, findNode(7));

            police.get(0).setPosition(findExit(1).getPosition());
            police.get(0).put(ViewState.ASSOCIATE, findExit(1));
            police.get(1).setPosition(findNode(2).getPosition());
            police.get(1).put(ViewState.ASSOCIATE, findNode(2));
            police.get(2).setPosition(findExit(3).getPosition());
            police.get(2).put(ViewState.ASSOCIATE, findExit(3));
        } else if (level == 6) {
            map = new SpineAnimationEntity3(asset.getSpine3("map_6"));
            map.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(map);

            SpineAnimationEntity3 mapShadeEntity = new SpineAnimationEntity3(asset.getSpine3("map_6"));
            mapShadeEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(mapShadeEntity);

            mapShade = new SpriteEntity(TextureCapture.clipEntityToTexture(mapShadeEntity));
            mapShade.setPosition(map.findBone("center").getX() - 10, map.findBone("center").getY() + 12);
            mapShade.setZOrder(-1);
            mapShade.addRenderer(new ShaderStep(colorShader));
            addEntity(mapShade);

            removeEntity(mapShadeEntity);

            jaguar = new SpineAnimationEntity3(asset.getSpine3("jaguar"));
            jaguar.setSlotKeyword(0, "idle");
            addEntity(jaguar);

            police = new ArrayList<>();
            for (int i = 0; i < 2; i++) {
                SpineAnimationEntity3 policeEntity = new SpineAnimationEntity3(asset.getSpine3("police"));
                policeEntity.setSlotKeyword(0, "idle");
                addEntity(policeEntity);
                police.add(policeEntity);
            }

            exits = map.findBoneSlots("exit_$");
            nodes = map.findBoneSlots("node_$");
            adjacency = new HashMap<>();
            // Only nodes 4 and 5 link to an exit.
            adjacency.put(findNode(1), new ArrayList<>(List.of(findNode(2), findNode(3))));
            adjacency.put(findNode(2), new ArrayList<>(List.of(findNode(1), findNode(3), findNode(4))));
            adjacency.put(findNode(3), new ArrayList<>(List.of(findNode(1), findNode(2), findNode(5))));
            adjacency.put(findNode(4), new ArrayList<>(List.of(findNode(2), findNode(5), findExit(1))));
            adjacency.put(findNode(5), new ArrayList<>(List.of(findNode(3), findNode(4), findExit(1), findExit(2))));
            adjacency.put(findExit(1), new ArrayList<>(List.of(findNode(4), findNode(5), findExit(2))));
            adjacency.put(findExit(2), new ArrayList<>(List.of(findNode(5), findExit(1))));

            jaguar.setPosition(findNode(1).getPosition());
            jaguar.put(ViewState.ASSOCIATE, findNode(1));

            police.get(0).setPosition(findExit(1).getPosition());
            police.get(0).put(ViewState.ASSOCIATE, findExit(1));
            police.get(1).setPosition(findExit(2).getPosition());
            police.get(1).put(ViewState.ASSOCIATE, findExit(2));
        } else if (level == 7) {
            map = new SpineAnimationEntity3(asset.getSpine3("map_7"));
            map.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(map);

            SpineAnimationEntity3 mapShadeEntity = new SpineAnimationEntity3(asset.getSpine3("map_7"));
            mapShadeEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(mapShadeEntity);

            mapShade = new SpriteEntity(TextureCapture.clipEntityToTexture(mapShadeEntity));
            mapShade.setPosition(map.findBone("center").getX() - 10, map.findBone("center").getY() + 12);
            mapShade.setZOrder(-1);
            mapShade.addRenderer(new ShaderStep(colorShader));
            addEntity(mapShade);

            removeEntity(mapShadeEntity);

            jaguar = new SpineAnimationEntity3(asset.getSpine3("jaguar"));
            jaguar.setSlotKeyword(0, "idle");
            addEntity(jaguar);

            police = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 policeEntity = new SpineAnimationEntity3(asset.getSpine3("police"));
                policeEntity.setSlotKeyword(0, "idle");
                addEntity(policeEntity);
                police.add(policeEntity);
            }

            exits = map.findBoneSlots("exit_$");
            nodes = map.findBoneSlots("node_$");
            adjacency = new HashMap<>();
            // Node 3 has five links, and only nodes 5 and 6 reach an exit.
            adjacency.put(findNode(1), new ArrayList<>(List.of(findNode(2), findNode(3), findNode(4))));
            adjacency.put(findNode(2), new ArrayList<>(List.of(findNode(1), findNode(3), findNode(5))));
            adjacency.put(findNode(3), new ArrayList<>(List.of(findNode(1), findNode(2), findNode(4), findNode(5), findNode(6))));
            adjacency.put(findNode(4), new ArrayList<>(List.of(findNode(1), findNode(3), findNode(6))));
            adjacency.put(findNode(5), new ArrayList<>(List.of(findNode(2), findNode(3), findExit(1), findExit(2))));
            adjacency.put(findNode(6), new ArrayList<>(List.of(findNode(3), findNode(4), findExit(2), findExit(3))));
            adjacency.put(findExit(1), new ArrayList<>(List.of(findNode(5), findExit(2))));
            adjacency.put(findExit(2), new ArrayList<>(List.of(findNode(5), findNode(6), findExit(1), findExit(3))));
            adjacency.put(findExit(3), new ArrayList<>(List.of(findNode(6), findExit(2))));

            jaguar.setPosition(findNode(1).getPosition());
            jaguar.put(ViewState.ASSOCIATE, findNode(1));

            police.get(0).setPosition(findExit(1).getPosition());
            police.get(0).put(ViewState.ASSOCIATE, findExit(1));
            police.get(1).setPosition(findExit(2).getPosition());
            police.get(1).put(ViewState.ASSOCIATE, findExit(2));
            police.get(2).setPosition(findExit(3).getPosition());
            police.get(2).put(ViewState.ASSOCIATE, findExit(3));
        } else if (level == 8) {
            map = new SpineAnimationEntity3(asset.getSpine3("map_8"));
            map.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(map);

            SpineAnimationEntity3 mapShadeEntity = new SpineAnimationEntity3(asset.getSpine3("map_8"));
            mapShadeEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(mapShadeEntity);

            mapShade = new SpriteEntity(TextureCapture.clipEntityToTexture(mapShadeEntity));
            mapShade.setPosition(map.findBone("center").getX() - 10, map.findBone("center").getY() + 12);
            mapShade.setZOrder(-1);
            mapShade.addRenderer(new ShaderStep(colorShader));
            addEntity(mapShade);

            removeEntity(mapShadeEntity);

            jaguar = new SpineAnimationEntity3(asset.getSpine3("jaguar"));
            jaguar.setSlotKeyword(0, "idle");
            addEntity(jaguar);

            police = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 policeEntity = new SpineAnimationEntity3(asset.getSpine3("police"));
                policeEntity.setSlotKeyword(0, "idle");
                addEntity(policeEntity);
                police.add(policeEntity);
            }

            exits = map.findBoneSlots("exit_$");
            nodes = map.findBoneSlots("node_$");
            adjacency = new HashMap<>();
            // The adjacency names 17 nodes and 2 exits. Node 9 has six links, nodes 7 and 17 have
            // one each, and exit 2 is reached only from node 11.
            adjacency.put(findNode(1), new ArrayList<>(List.of(findNode(2), findNode(3))));
            adjacency.put(findNode(2), new ArrayList<>(List.of(findNode(1), findNode(4))));
            adjacency.put(findNode(3), new ArrayList<>(List.of(findNode(1), findNode(4), findNode(5))));
            adjacency.put(findNode(4), new ArrayList<>(List.of(findNode(2), findNode(3), findNode(9))));
            adjacency.put(findNode(5), new ArrayList<>(List.of(findNode(3), findNode(6), findNode(8))));
            adjacency.put(findNode(6), new ArrayList<>(List.of(findNode(5), findNode(9))));
            adjacency.put(findNode(7), new ArrayList<>(List.of(findNode(8))));
            adjacency.put(findNode(8), new ArrayList<>(List.of(findNode(5), findNode(7), findNode(9), findNode(10))));
            adjacency.put(findNode(9), new ArrayList<>(List.of(findNode(4), findNode(6), findNode(8), findNode(13), findNode(15), findExit(1))));
            adjacency.put(findNode(10), new ArrayList<>(List.of(findNode(8), findExit(1))));
            adjacency.put(findNode(11), new ArrayList<>(List.of(findNode(12), findNode(13), findExit(2))));
            adjacency.put(findNode(12), new ArrayList<>(List.of(findNode(11), findNode(14))));
            adjacency.put(findNode(13), new ArrayList<>(List.of(findNode(9), findNode(11), findNode(14))));
            adjacency.put(findNode(14), new ArrayList<>(List.of(findNode(12), findNode(13), findNode(16))));
            adjacency.put(findNode(15), new ArrayList<>(List.of(findNode(9), findNode(16))));
            adjacency.put(findNode(16), new ArrayList<>(List.of(findNode(14), findNode(15))));
            adjacency.put(findNode(17), new ArrayList<>(List.of(findExit(1))));
            adjacency.put(findExit(1), new ArrayList<>(List.of(findNode(9), findNode(10), findNode(17))));
            adjacency.put(findExit(2), new ArrayList<>(List.of(findNode(11))));

            jaguar.setPosition(findNode(1).getPosition());
            jaguar.put(ViewState.ASSOCIATE, findNode(1));

            // An officer starts on node 2, right next to the jaguar on node 1, so the jaguar's
            // only free first step is node 3.
            police.get(0).setPosition(findNode(2).getPosition());
            police.get(0).put(ViewState.ASSOCIATE, findNode(2));
            police.get(1).setPosition(findExit(1).getPosition());
            police.get(1).put(ViewState.ASSOCIATE, findExit(1));
            police.get(2).setPosition(findExit(2).getPosition());
            police.get(2).put(ViewState.ASSOCIATE, findExit(2));
        } else if (level == 9) {
            map = new SpineAnimationEntity3(asset.getSpine3("map_9"));
            map.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(map);

            SpineAnimationEntity3 mapShadeEntity = new SpineAnimationEntity3(asset.getSpine3("map_9"));
            mapShadeEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(mapShadeEntity);

            mapShade = new SpriteEntity(TextureCapture.clipEntityToTexture(mapShadeEntity));
            mapShade.setPosition(map.findBone("center").getX() - 10, map.findBone("center").getY() + 12);
            mapShade.setZOrder(-1);
            mapShade.addRenderer(new ShaderStep(colorShader));
            addEntity(mapShade);

            removeEntity(mapShadeEntity);

            jaguar = new SpineAnimationEntity3(asset.getSpine3("jaguar"));
            jaguar.setSlotKeyword(0, "idle");
            addEntity(jaguar);

            police = new ArrayList<>();
            for (int i = 0; i < 4; i++) {
                SpineAnimationEntity3 policeEntity = new SpineAnimationEntity3(asset.getSpine3("police"));
                policeEntity.setSlotKeyword(0, "idle");
                addEntity(policeEntity);
                police.add(policeEntity);
            }

            exits = map.findBoneSlots("exit_$");
            nodes = map.findBoneSlots("node_$");
            adjacency = new HashMap<>();
            // Four exits, one officer on each. Node 3 links to three of them.
            adjacency.put(findNode(1), new ArrayList<>(List.of(findNode(3), findNode(5))));
            adjacency.put(findNode(2), new ArrayList<>(List.of(findNode(3), findExit(1))));
            adjacency.put(findNode(3), new ArrayList<>(List.of(findNode(1), findNode(2), findNode(4), findExit(1), findExit(2), findExit(3))));
            adjacency.put(findNode(4), new ArrayList<>(List.of(findNode(3), findNode(5), findExit(3))));
            adjacency.put(findNode(5), new ArrayList<>(List.of(findNode(1), findNode(4), findExit(4))));
            adjacency.put(findExit(1), new ArrayList<>(List.of(findNode(2), findNode(3), findExit(2))));
            adjacency.put(findExit(2), new ArrayList<>(List.of(findNode(3), findExit(1), findExit(3))));
            adjacency.put(findExit(3), new ArrayList<>(List.of(findNode(3), findNode(4), findExit(2), findExit(4))));
            adjacency.put(findExit(4), new ArrayList<>(List.of(findNode(5), findExit(3))));

            // From node 1 the jaguar can go to node 3 or node 5, both free. Each of those touches
            // an exit, so it can escape in two moves.
            jaguar.setPosition(findNode(1).getPosition());
            jaguar.put(ViewState.ASSOCIATE, findNode(1));

            police.get(0).setPosition(findExit(1).getPosition());
            police.get(0).put(ViewState.ASSOCIATE, findExit(1));
            police.get(1).setPosition(findExit(2).getPosition());
            police.get(1).put(ViewState.ASSOCIATE, findExit(2));
            police.get(2).setPosition(findExit(3).getPosition());
            police.get(2).put(ViewState.ASSOCIATE, findExit(3));
            police.get(3).setPosition(findExit(4).getPosition());
            police.get(3).put(ViewState.ASSOCIATE, findExit(4));
        } else if (level == 10) {
            map = new SpineAnimationEntity3(asset.getSpine3("map_10"));
            map.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(map);

            SpineAnimationEntity3 mapShadeEntity = new SpineAnimationEntity3(asset.getSpine3("map_10"));
            mapShadeEntity.setPosition(getWorldWidth() / 2, getWorldHeight() / 2);
            addEntity(mapShadeEntity);

            mapShade = new SpriteEntity(TextureCapture.clipEntityToTexture(mapShadeEntity));
            mapShade.setPosition(map.findBone("center").getX() - 10, map.findBone("center").getY() + 12);
            mapShade.setZOrder(-1);
            mapShade.addRenderer(new ShaderStep(colorShader));
            addEntity(mapShade);

            removeEntity(mapShadeEntity);

            jaguar = new SpineAnimationEntity3(asset.getSpine3("jaguar"));
            jaguar.setSlotKeyword(0, "idle");
            addEntity(jaguar);

            police = new ArrayList<>();
            for (int i = 0; i < 3; i++) {
                SpineAnimationEntity3 policeEntity = new SpineAnimationEntity3(asset.getSpine3("police"));
                policeEntity.setSlotKeyword(0, "idle");
                addEntity(policeEntity);
                police.add(policeEntity);
            }

            exits = map.findBoneSlots("exit_$");
            nodes = map.findBoneSlots("node_$");
            adjacency = new HashMap<>();
            // Nodes 2 and 5 are the only nodes with exit links, two each.
            adjacency.put(findNode(1), new ArrayList<>(List.of(findNode(2), findNode(3), findNode(4))));
            adjacency.put(findNode(2), new ArrayList<>(List.of(findNode(1), findNode(3), findNode(5), findExit(1), findExit(2))));
            adjacency.put(findNode(3), new ArrayList<>(List.of(findNode(1), findNode(2), findNode(4), findNode(5))));
            adjacency.put(findNode(4), new ArrayList<>(List.of(findNode(1), findNode(3), findNode(5))));
            adjacency.put(findNode(5), new ArrayList<>(List.of(findNode(2), findNode(3), findNode(4), findExit(2), findExit(3))));
            adjacency.put(findExit(1), new ArrayList<>(List.of(findNode(2), findExit(2))));
            adjacency.put(findExit(2), new ArrayList<>(List.of(findNode(2), findNode(5), findExit(1), findExit(3))));
            adjacency.put(findExit(3), new ArrayList<>(List.of(findNode(5), findExit(2))));

            jaguar.setPosition(findNode(1).getPosition());
            jaguar.put(ViewState.ASSOCIATE, findNode(1));

            police.get(0).setPosition(findExit(1).getPosition());
            police.get(0).put(ViewState.ASSOCIATE, findExit(1));
            police.get(1).setPosition(findExit(2).getPosition());
            police.get(1).put(ViewState.ASSOCIATE, findExit(2));
            police.get(2).setPosition(findExit(3).getPosition());
            police.get(2).put(ViewState.ASSOCIATE, findExit(3));
        }

        // Backgrounds by level: 1 to 3 get bg_1, 4 and 5 get bg_2, 6 and 7 get bg_3, and any other
        // value, including 8 to 10, gets bg_4.
        if (level == 1 || level == 2 || level == 3) {
            scene.setTrackAnimation(1, "bg_1");
        } else if (level == 4 || level == 5) {
            scene.setTrackAnimation(1, "bg_2");
        } else if (level == 6 || level == 7) {
            scene.setTrackAnimation(1, "bg_3");
        } else {
            scene.setTrackAnimation(1, "bg_4");
        }
    }

    /**
     * Removes every entity that setupLevel added for the current level. It works on the current
     * fields, so it has to run before setupLevel reassigns them. Otherwise the new level would be
     * removed and the old one left in the world.
     */
    private void removeLevelEntities() {
        removeEntities(map, mapShade, jaguar);
        removeEntityList(police);
        removeEntityList(exits);
        removeEntityList(nodes);
    }

    // Neighbours of a spot that are occupied by neither a police officer nor the jaguar
    private List<BoneSlotEntity> getNeighbors(BoneSlotEntity current) {
        // current must be a key of adjacency, because the ArrayList copy constructor throws a
        // NullPointerException on a null list. List.remove(Object) drops the first match of each
        // occupied spot. Level 1 example with officers on nodes 2 and 5: node 3's list [2, 4, 6]
        // loses node 2 and becomes [4, 6].
        List<BoneSlotEntity> neighbors = new ArrayList<>(adjacency.get(current));
        for (SpineAnimationEntity3 policeEntity : police) {
            neighbors.remove(policeEntity.get(ViewState.ASSOCIATE));
        }
        // The jaguar's own spot is removed too, so asking for an officer's spot never offers the
        // jaguar's spot as a move.
        neighbors.remove(jaguar.get(ViewState.ASSOCIATE));
        return neighbors;
    }

    /**
     * Returns the first exit whose tag equals the given number, or null when none matches. Relies
     * on exits having been filled by setupLevel for the current map.
     */
    private BoneSlotEntity findExit(int tag) {
        return exits.stream().filter(e -> matchesExitId(tag, e)).findFirst().orElse(null);
    }

    /**
     * Same lookup over nodes. setupLevel passes a null result for a missing tag straight into
     * List.of, which fails.
     */
    private BoneSlotEntity findNode(int tag) {
        return nodes.stream().filter(e -> matchesNodeId(tag, e)).findFirst().orElse(null);
    }

    /**
     * Both matchers cast the slot tag to int and compare it with the requested number. They differ
     * only in which list their caller searches.
     */
    private static boolean matchesExitId(int tag, BoneSlotEntity exit) {
        return (int) exit.getTag() == tag;
    }

    private static boolean matchesNodeId(int tag, BoneSlotEntity node) {
        return (int) node.getTag() == tag;
    }

    /**
     * Queues the whole run as one ordered chain. Level 1 is built inside CutsceneStart, so the
     * first NodeEventHandler handles level 2, and each NodeEventHandler(n) swaps in level n right
     * before PlayStage(n). CompletionScene comes last and reads failed.
     */
    private void initCutscenes() {
        startStages(
                new CutsceneStart()
                        .withName("cutscene_1"),
                new ReadyGoScene(),
                new BoardIntro(),
                new PlayStage(1),
                new NodeEventHandler(2),
                new PlayStage(2),
                new NodeEventHandler(3),
                new PlayStage(3),
                new NodeEventHandler(4),
                new PlayStage(4),
                new NodeEventHandler(5),
                new PlayStage(5),
                new NodeEventHandler(6),
                new PlayStage(6),
                new NodeEventHandler(7),
                new PlayStage(7),
                new NodeEventHandler(8),
                new PlayStage(8),
                new NodeEventHandler(9),
                new PlayStage(9),
                new NodeEventHandler(10),
                new PlayStage(10),
                new CompletionScene()
        );
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Looks up entities already in the world by name and casts them. The casts assume that
        // scene, cover and sz_fairy are SpineAnimationEntity3 instances. The four bg regions are
        // set on the scene once, before any level is built.
        scene = (SpineAnimationEntity3) getEntity("scene");
        scene.setRegion("bg1", asset.getTextureRegion("bg1"));
        scene.setRegion("bg2", asset.getTextureRegion("bg2"));
        scene.setRegion("bg3", asset.getTextureRegion("bg3"));
        scene.setRegion("bg4", asset.getTextureRegion("bg4"));
        // Z-order -1 keeps the background behind the board entities, and the cover at 1000 stays
        // above them.
        scene.setZOrder(-1);

        cover = (SpineAnimationEntity3) getEntity("cover");
        cover.setZOrder(1000);

        fairy = (SpineAnimationEntity3) getEntity("sz_fairy");
        fairy.setSlotKeyword(1, "site_star");
    }

    @Override
    public void init() {
        super.init();
        // Created here because setupLevel hands it to each level's mapShade, so init must run
        // before CutsceneStart builds level 1.
        colorShader = new ColorShader(asset, Color.BLACK, 0.3F);
    }

    @Override
    public void start() {
        super.start();

        // Stops cutscene_1 at start. The CutsceneStart stage queued later by markGameStarted
        // carries the same name.
        stopAnimations("cutscene_1");
        createAudio("bg_idle_forest_1");
    }

    @Override
    public void markGameStarted() {
        super.markGameStarted();
        // The stage chain is queued only here, so no level exists before the game is marked
        // started.
        initCutscenes();
    }

    // Swaps the level behind the cover animation
    private class NodeEventHandler extends JadeStage {
        /**
         * Level to build once the cover reports create.
         */
        private final int level;

        public NodeEventHandler(int level) {
            this.level = level;
        }

        /**
         * Reacts to named events from the cover's next animation. Any event other than destroy or
         * create does nothing. destroy has to come before create, because setupLevel overwrites
         * the fields that removeLevelEntities reads.
         */
        private void onEvent(String event) {
            if (event.equals("destroy")) {
                removeLevelEntities();
            }

            if (event.equals("create")) {
                setupLevel(level);
            }
        }

        private void finishEvent() {
            finish();
        }

        @Override
        public void onStart() {
            // After a failure the board is left as it is and the stage ends at once, so no later
            // level is built.
            if (failed) {
                finish();
                return;
            }

            // The stage finishes only from the animation's task callback, and PlayStage(level),
            // queued next, starts after that.
            cover.setAnimation("next").setValueCallback(e->onEvent(e)).setTask(()-> finishEvent());
        }
    }

    private class CutsceneStart extends MarkedStep {

        private void showCutscene() {
            // Removes the cutscene map, sz_fairy, yy and cutscene hint entities from the world.
            removeEntities(
                    getEntity("cutscene_map"),
                    getEntity("sz_fairy"),
                    getEntity("yy"),
                    getEntity("cutscene_hint")
            );
        }

        private void createFirstLevel() {
            // Level 1 is built at this mark rather than by a NodeEventHandler.
            setupLevel(1);
        }

        @Override
        public void buildSteps() {
            // Runnables are keyed by mark name. "destroy" removes the cutscene entities and "create"
            // builds the first board.
            putRunnable("destroy", true, () -> showCutscene());
            putRunnable("create", true, () -> createFirstLevel());
        }
    }

    private class BoardIntro extends JadeStage {
        private void onBoardIn() {
            finish();
        }

        @Override
        public void onStart() {
            // Plays board_in on the scene and holds the chain until that animation's task calls
            // finish, so PlayStage(1) starts after the intro.
            scene.setAnimation("board_in").setTask(() -> onBoardIn());
        }
    }

    private class CompletionScene extends JadeStage {
        private void onWinEnd() {
            finish();
        }

        private void onLoseEnd() {
            finish();
        }

        @Override
        public void onStart() {
            // Chooses the result from failed: GameOutStage with one voice line after an escape, or
            // StageClearedStage with another when every level was finished. Both callbacks just
            // finish this stage.
            if (failed) {
                new GameOutStage().withSound("j_game196_8_yangyang").start(ReviewGame196World.this, () -> onWinEnd());
            } else {
                new StageClearedStage().withSound("j_game196_7_yangyang").start(ReviewGame196World.this, () -> onLoseEnd());
            }
        }
    }

    /**
     * Plays one level. buildActions wires touch listeners to the current officers and spots. Each
     * turn runs officer press, spot press, officer move, then jaguar move, and the world stays
     * disabled from the spot press until the jaguar stops on a spot that is not an exit. The stage
     * finishes when the jaguar is trapped.
     */
    private class PlayStage extends AutoPlayStage {
        private final int level;
        /**
         * Officer picked by the last officer press, or null. Set by showCircleChosen and cleared
         * by clearCircles. Spot presses are ignored while it is null.
         */
        private SpineAnimationEntity3 selected;
        /**
         * Exits followed by nodes, built in buildActions. clearCircles and findBestNode walk it in
         * that order.
         */
        private List<BoneSlotEntity> nodeList;

        private void playRightFeedback() {
            // Reached when the jaguar has no free neighbour after an officer's move. The stage
            // finishes when the effect's task runs.
            jaguar.setAnimation("lock");

            playEffectNamed("j_game196_game1_right1_z").setTask(() -> onRightEnd());
        }

        private void playWrongFeedback() {
            // The escape effect and the escape animation are both started here, each with its own
            // task. failed is set right away so that later stages see it.
            playEffectNamed("j_game196_game1_wrong$_jaguar").setTask(() -> onWrongEnd());
            jaguar.setAnimation("escape").setTask(() -> onEscapeEnd());
            failed = true;
        }

        // A free spot next to the jaguar, else the enabled spot closest to it
        private BoneSlotEntity findBestNode() {
            // The spots enabled by showNextCircles are the free neighbours of the selected
            // officer's spot. The first pass therefore looks for a spot next to both the officer
            // and the jaguar, taking the first in nodeList order. Level 1 example: the jaguar on
            // node 3 has free neighbours 2, 4 and 6, and an officer on node 1 enables spots 2 and
            // 6. The pick is node 2 or node 6, whichever comes first in nodeList.
            BoneSlotEntity jaguarNode = (BoneSlotEntity) jaguar.get(ViewState.ASSOCIATE);
            List<BoneSlotEntity> neighbors = getNeighbors(jaguarNode);
            BoneSlotEntity candidate = nodeList.stream()
                    .filter(node ->
                            isCandidate(neighbors, node))
                    .findFirst()
                    .orElse(null);
            if (candidate != null) {
                return candidate;
            }
            // Fallback: the reachable spot with the smallest dst() value to the jaguar. Returns null
            // when no circle is enabled.
            return nodeList.stream()
                    .filter(node ->
                            isEnabledNode(node))
                    .min(Comparator.comparingDouble(node ->
                            distanceToJaguar(node)))
                    .orElse(null);
        }

        /**
         * Hands the spot to world3.tapEntity instead of calling movePoliceToNode directly.
         */
        private void moveJaguarOnce(BoneSlotEntity node) {
            world3.tapEntity(node);
        }

        /**
         * An officer counts as available while its entity is enabled. Autoplay takes the first
         * such officer in police order.
         */
        private boolean isAvailable(SpineAnimationEntity3 policeEntity) {
            return policeEntity.isEnabled();
        }

        private void moveTo(SpineAnimationEntity3 policeEntity) {
            world3.tapEntity(policeEntity);
        }

        /**
         * Posts the tap to Plugins.threadExecutor rather than running it on the autoplay loop's
         * thread, which sleeps between checks.
         */
        private void scheduleMove(SpineAnimationEntity3 policeEntity) {
            Plugins.threadExecutor.post(() -> moveTo(policeEntity));
        }

        private void onRightEnd() {
            finish();
        }

        private void onWrongEnd() {
            addElapsed(0.5F);
        }

        private void onEscapeEnd() {
            addElapsed(0.5F);
        }

        private boolean isCandidate(List<BoneSlotEntity> neighbors, BoneSlotEntity node) {
            // A spot qualifies only when it is enabled and is also a free neighbour of the jaguar.
            // showNextCircles enables the selected officer's free neighbours.
            return node.isEnabled() && neighbors.contains(node);
        }

        private boolean isEnabledNode(BoneSlotEntity node) {
            return node.isEnabled();
        }

        private double distanceToJaguar(BoneSlotEntity node) {
            // Straight-line dst() between the spot's position and the jaguar's, used only to rank
            // fallback spots.
            return node.getPosition().dst(jaguar.getPosition());
        }

        private boolean isNearJaguar(BoneSlotEntity exit) {
            // True when the exit's area contains the jaguar's position. Escape is judged from
            // where the jaguar is drawn, not from its ASSOCIATE spot.
            return exit.containsVector(jaguar.getPosition());
        }

        private void onJaguarArrived(BoneSlotEntity node) {
            // The new spot is recorded before the exit test and before the world is enabled again,
            // so the next officer move sees the jaguar's new spot in getNeighbors.
            jaguar.put(ViewState.ASSOCIATE, node);
            // A short move can end before the 0.25 s grow tween does: a dst() of 80 takes 80 / 400
            // = 0.2 s. The jaguar's own tweens are stopped before its scale is eased back to 1.0
            // over 0.1 s.
            jaguar.stopOwnTweens();
            jaguar.tweenScale(1.0F, 0.1F);
            jaguar.setAnimation("idle").loop();
            // Landing inside any exit ends the run as failed. Otherwise the world, disabled since
            // the officer's spot press, is enabled for the next turn.
            if (exits.stream().anyMatch(this::isNearJaguar)) {
                playWrongFeedback();
            } else {
                ReviewGame196World.this.enable();
            }
        }

        private void onPoliceArrived(SpineAnimationEntity3 policeEntity, BoneSlotEntity node) {
            // Records the officer's new spot first, because getNeighbors below must treat that
            // spot as blocked.
            policeEntity.put(ViewState.ASSOCIATE, node);
            policeEntity.stopOwnTweens();
            policeEntity.tweenScale(1.0F, 0.1F);
            policeEntity.setAnimation("idle").loop();

            BoneSlotEntity jaguarNode = (BoneSlotEntity) jaguar.get(ViewState.ASSOCIATE);
            // An empty list means the jaguar is trapped and the level is won. Otherwise it steps
            // to a random free neighbour. Level 1 example: with the jaguar on node 3 and officers
            // on nodes 2 and 4, the list [2, 4, 6] keeps only node 6, so the jaguar goes there.
            List<BoneSlotEntity> neighbors = getNeighbors(jaguarNode);
            if (neighbors.isEmpty()) {
                playRightFeedback();
            } else {
                BoneSlotEntity candidate = RandomUtil.pickFromList(neighbors);
                moveJaguarToNode(candidate);
            }
        }

        private Action getHintAction() {
            return playEffectNamed("j_game196_6_yangyang");
        }

        /**
         * Does not record the new spot. ASSOCIATE is updated only in onJaguarArrived, when the
         * position tween's task runs.
         */
        private void moveJaguarToNode(BoneSlotEntity node) {
            createSoundNamed("jaguar_moving");
            // Duration is the dst() value between the two positions divided by MOVE_SPEED. A value of
            // 400 gives a 1 second move.
            jaguar.tweenPosition(node.getPosition(), jaguar.getPosition().dst(node.getPosition()) / MOVE_SPEED)
                    .ease(Linear.INOUT)
                    .setTask(() -> onJaguarArrived(node));
            jaguar.resetSkeleton();

            // The jaguar grows from 1.0 to 1.15 over 0.25 s while it moves, and onJaguarArrived
            // sets it back to 1.0.
            jaguar.withScale(1.0F).tweenScale(1.15F, 0.25F).start(getActionTarget());
        }

        private void movePoliceToNode(BoneSlotEntity node) {
            // Disables the whole world until the jaguar's turn is over, and autoPlay waits while
            // it is disabled. Only onJaguarArrived enables it again.
            Plugins.touchHandler.playFeedback();
            ReviewGame196World.this.disable();

            // Copied to a local because clearCircles at the end sets selected to null. The arrival
            // callback reaches the moved officer through this local.
            SpineAnimationEntity3 policeEntity = selected;
            // Same timing as the jaguar: a dst() of 200 gives 200 / 400 = 0.5 s at constant speed.
            policeEntity.tweenPosition(node.getPosition(), policeEntity.getPosition().dst(node.getPosition()) / MOVE_SPEED)
                    .ease(Linear.INOUT)
                    .setTask(() -> onPoliceArrived(policeEntity, node));
            policeEntity.resetSkeleton();

            policeEntity.withScale(1.0F).tweenScale(1.15F, 0.25F).start(getActionTarget());

            // Removes the rings and disables every spot while the officer is still moving, which
            // leaves the stage with no selection.
            clearCircles();
        }

        private void showCircleChosen(SpineAnimationEntity3 policeEntity) {
            // Reads the officer's spot from ASSOCIATE. Its slot name plus _circle names both the
            // ring slot and the ring bone on the map.
            BoneSlotEntity policeNode = (BoneSlotEntity) policeEntity.get(ViewState.ASSOCIATE);
            String nodeName = policeNode.getSlotName() + "_circle";
            map.setAttachment(nodeName, "circle_now");
            // The slot alpha and the bone rotation are set to 0 before the tweens below start, so
            // a re-selected ring starts from zero each time.
            com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(map.findSlotByName(nodeName), 0.0F);
            map.findBone(nodeName).setRotation(0.0F);
            // The slot is tweened to 1.0 over 0.25 s, and the bone to 360 over 2 s, repeated
            // forever until clearCircles stops the tweens on both targets.
            Tween.to(map.findSlotByName(nodeName), 2, 0.25F).target(1.0F).start(getActionTarget());
            Tween.to(map.findBone(nodeName), 1, 2.0F).target(360.0F).ease(Linear.INOUT).repeatForever().start(getActionTarget());
            showNextCircles(policeNode);
            // The looping circle_chose sound is created only if none exists, so switching officers
            // does not stack loops. A spot press stops it.
            if (findSoundByName("circle_chose") == null) {
                createSoundNamed("circle_chose").loop();
            }
            // selected is set last. A press that replaces an earlier selection has already run
            // clearCircles by then.
            selected = policeEntity;
        }

        private void showNextCircles(BoneSlotEntity current) {
            // Lights only the free neighbours of the officer's spot, using the circle_next
            // attachment and a -360 bone target, and enables each one so it can be chosen. Spots
            // held by another officer or the jaguar stay disabled.
            List<BoneSlotEntity> neighbors = getNeighbors(current);
            for (BoneSlotEntity e : neighbors) {
                String nodeName = e.getSlotName() + "_circle";
                map.setAttachment(nodeName, "circle_next");
                com.obmebex.gdx.animation.spine3.SpineSlots.setAlpha(map.findSlotByName(nodeName), 0.0F);
                map.findBone(nodeName).setRotation(0.0F);
                Tween.to(map.findSlotByName(nodeName), 2, 0.25F).target(1.0F).start(getActionTarget());
                Tween.to(map.findBone(nodeName), 1, 2.0F).target(-360.0F).ease(Linear.INOUT).repeatForever().start(getActionTarget());
                e.enable();
            }
        }

        private void clearCircles() {
            // Walks every exit and node, not only the lit ones, so any ring left from earlier is
            // cleared. The (String) cast on null selects the String overload of setAttachment.
            for (BoneSlotEntity node : nodeList) {
                String nodeName = node.getSlotName() + "_circle";
                map.setAttachment(nodeName, (String) null);
                // Tweens are stopped on both the slot and the bone, because showCircleChosen and
                // showNextCircles start a repeating tween on each bone.
                ReviewGame196World.this.stopTweensOfTarget(map.findSlotByName(nodeName));
                ReviewGame196World.this.stopTweensOfTarget(map.findBone(nodeName));
                node.disable();
            }
            selected = null;
        }

        private PlayStage(int level) {
            this.level = level;
        }

        @Override
        public void onStart() {
            // A failed run skips this level and every later one without calling super.onStart.
            if (failed) {
                finish();
                return;
            }

            super.onStart();
        }

        // Auto play: select the first available police officer, then tap the best spot for it
        @Override
        public void autoPlay() throws Exception {
            // First waits until world3 reports enabled, then checks every 50 ms until the stage
            // finishes. Each pass either taps an officer or, once one is selected, taps
            // findBestNode's spot. Nothing is tapped while world3 is not enabled, and a null
            // target, meaning no spot is enabled, skips the pass.
            while (!world3.isEnabled()) {
                Thread.sleep(50);
            }

            while (!hasFinished()) {
                if (world3.isEnabled()) {
                    if (selected == null) {
                        // With no selection, the first enabled officer is tapped, and the next
                        // pass can then pick among its lit spots.
                        police.stream()
                                .filter(this::isAvailable)
                                .findFirst()
                                .ifPresent(this::scheduleMove);
                    } else {
                        BoneSlotEntity target = findBestNode();
                        if (target != null) {
                            // Posted to the executor like officer taps, which keeps the tap off
                            // the autoplay thread.
                            Plugins.threadExecutor.post(() -> moveJaguarOnce(target));
                        }
                    }
                }

                Thread.sleep(50);
            }
        }

        @Override
        public void buildActions() {
            // Background music for level start
            if (level == 1) {
                // Music is started only for level 1. Later levels start none.
                playMusicNamed("bgm_v1_19");
            }

            setExitAction(() -> getHintAction());

            // Listeners go on the officer entities of the current level. setupLevel creates new
            // officers for each level, so listeners from earlier levels are not carried onto them.
            for (SpineAnimationEntity3 policeEntity : police) {
                policeEntity.addTouchListener(new AbstractTouchHandler<SpineAnimationEntity3>() {

                    @Override
                    public void onPress(SpineAnimationEntity3 e, float x, float y) {
                        createSoundNamed("first_click");
                        // Pressing an officer while another is selected clears the previous rings
                        // and enabled spots before showing the new ones. Pressing the same officer
                        // again redraws its rings.
                        if (selected != null) {
                            clearCircles();
                        }
                        showCircleChosen(e);
                    }
                });
            }

            // Exits come first, so findFirst in findBestNode checks exits before plain nodes when
            // both qualify.
            nodeList = ListUtils.concatAll(exits, nodes);
            for (BoneSlotEntity node : nodeList) {
                node.addTouchListener(new AbstractTouchHandler<BoneSlotEntity>() {

                    @Override
                    public void onPress(BoneSlotEntity e, float x, float y) {
                        // Spot presses do nothing until an officer is selected. circle_chose is
                        // stopped here because the selection ends with the move.
                        if (selected != null) {
                            movePoliceToNode(e);
                            createSoundNamed("second_click");
                            stopSoundNamed("circle_chose");
                        }
                    }
                });
                // Every spot starts disabled, and showNextCircles enables only the ones a selected
                // officer may move to.
                node.disable();
            }
        }
    }
}
