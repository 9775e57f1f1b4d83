/*
 * Builds the scrolling song list of the gallery dialog. onPrepare measures the divider width from
 * the scene's bounding slot and installs the title image. createEntities walks the first 13
 * letters and looks up each letter's song and whether its SONG module is complete. For each letter
 * it stacks a SongGroup and a divider line while advancing a running y. Completed songs get
 * activeColor, the hot mark regions and a visible status icon; the others get inactiveColor and a
 * transparent icon. The final y plus a margin becomes contentHeight.
 */
package com.obmebex.ai.obteno.game.ui.dialog.gallerysong;

import com.badlogic.gdx.graphics.Color;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.data.LessonInfoV3;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogWorld;
import com.obmebex.ai.obteno.game.song.base.SongInfo;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;
import render.RenderStep;
import app.obteno.Letters;
import app.obteno.LetterPair;

import java.util.ArrayList;
import java.util.List;

public class UiDialogGallerysongWorld extends BaseGalleryDialogWorld<UiDialogGallerysongGame, UiDialogGallerysongAsset> {

    /**
     * Title color for songs whose SONG module is complete; inactiveColor is used otherwise.
     */
    private static final Color activeColor = new Color(0xd05800ff);
    private static final Color inactiveColor = new Color(0xc4945bff);

    private float lineWidth;

    public UiDialogGallerysongWorld(UiDialogGallerysongAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        // Dividers span the scene slot width less 150, so a 900-wide slot gives 750-wide lines;
        // createEntities applies this width to every divider.
        lineWidth = scene.getBoneSlot("scene").getBounds().getWidth() - 150;

        scene.setRegionWithPremultiply("title", asset.getTextureRegion("title"), true);
    }

    @Override
    protected List<Entity> createEntities() {
        List<Entity> songTitles = new ArrayList<>();
        List<Entity> lines = new ArrayList<>();

        // Running vertical cursor that starts at topY plus 70 and grows with each row and divider.
        float y = topY + 70;

        // Only the first 13 letters get a song row, however many entries Letters.LETTERS holds.
        for (int i = 0; i < 13; i++) {
            String letter = Letters.LETTERS[i];

            // Per letter, y advances 20 here, then by the group height plus 40, then by 20 more
            // after a divider; a 60-high group therefore moves y by 140 when a divider follows.
            y += 20;

            SongInfo songInfo = AppGlobals.songCatalog.findSongByName(letter);
            LetterPair pair = AppGlobals.songCatalog.findSongUnit(letter);

            // active stays false unless every lookup succeeds: the song unit pair, the lesson, the
            // chapter matching the pair's second element and its SONG module. Only then does it
            // mirror the module's completion.
            boolean active = false;
            if (pair != null) {
                LessonInfoV3 lesson = AppGlobals.lessonManager.getOrCreateLesson(letter);
                if (lesson != null) {
                    LessonInfoV3.ChapterInfo chapter = lesson.findChapter(pair.getSecond());
                    if (chapter != null) {
                        LessonInfoV3.ModuleInfo module = chapter.findModule(LessonInfoV3.SONG);
                        if (module != null) {
                            active = module.isComplete();
                        }
                    }
                }
            }

            SongGroup group = new SongGroup(songInfo, active);
            group.setScaledHeight(getWorldWidth() / 2);
            group.setY(y);
            addEntity(group);
            songTitles.add(group);

            y += group.getHeight() + 40;

            // The divider is skipped only after the last index of Letters.LETTERS, so when that
            // array is longer than 13 the 13th row is also followed by a divider.
            if (i < Letters.LETTERS.length - 1) {
                Entity line = new SpriteEntity(asset.getTextureRegion("line"));
                line.setWidth(lineWidth);
                line.setPosition(getWorldWidth() / 2, y);
                addEntity(line);
                lines.add(line);

                y += 20;
            }
        }

        // The last y plus a 70 bottom margin.
        contentHeight = y + 70;

        // The returned list holds all titles first and then all lines, not screen order.
        List<Entity> entities = new ArrayList<>();
        entities.addAll(songTitles);
        entities.addAll(lines);
        return entities;
    }

    // region Song Group
    private class SongGroup extends EntityGroup {

        private TextEntity songTitle;

        /**
         * mark1 brackets the title on the left and mark2 on the right; complete is the status icon
         * placed beside mark1.
         */
        private SpriteEntity mark1,
                mark2,
                complete;

        /**
         * Forwards the render step to every member after the group's own registration.
         */
        @Override
        public void addRenderer(RenderStep renderStep) {
            super.addRenderer(renderStep);

            songTitle.addRenderer(renderStep);
            mark1.addRenderer(renderStep);
            mark2.addRenderer(renderStep);
            complete.addRenderer(renderStep);
        }

        /**
         * Members are positioned relative to songTitle, so the text has to exist before the marks
         * and icon are placed.
         */
        private SongGroup(SongInfo song, boolean active) {
            Color color = active ? activeColor : inactiveColor;
            songTitle = new TextEntity(song.getTitle(), 50, color, asset.getFont(Fonts.HELVETICA_REGULAR));
            addMember(songTitle);

            mark1 = new SpriteEntity(asset.getTextureRegion("song_title_mark1"));
            if (active) {
                // Completed songs fit mark1 to its hot region variant.
                mark1.fitToRegion(asset.getTextureRegion("song_title_mark1_hot"));
            }
            addMember(mark1);
            // Placed 40 left of the title's left edge and centred on it vertically.
            mark1.setPosition(songTitle.getAlignedX(Entity.LEFT) - 40, songTitle.getAlignedY(Entity.CENTER));

            mark2 = new SpriteEntity(asset.getTextureRegion("song_title_mark2"));
            if (active) {
                mark2.fitToRegion(asset.getTextureRegion("song_title_mark2_hot"));
            }
            addMember(mark2);
            // Mirrors mark1: 40 right of the title's right edge and centred on it vertically.
            mark2.setPosition(songTitle.getAlignedX(Entity.RIGHT) + 40, songTitle.getAlignedY(Entity.CENTER));

            complete = new SpriteEntity(asset.getTextureRegion("status_complete"));
            // The icon's right edge sits 20 left of mark1's x, centred on mark1, so mark1 must
            // already be positioned.
            complete.setAligned(mark1.getX() - 20, mark1.getCenterY(), Entity.RIGHT, Entity.CENTER);
            addMember(complete);

            // Inactive rows keep the icon but make it fully transparent, so both states share one
            // layout.
            if (!active) {
                complete.setAlpha(0);
            }

        }
    }
}
