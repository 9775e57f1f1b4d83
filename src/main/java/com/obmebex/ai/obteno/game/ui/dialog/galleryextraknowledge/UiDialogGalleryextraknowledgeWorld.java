/*
 * Builds a scrolling gallery of extra-knowledge entries grouped by letter. onPrepare sets the
 * divider width and the two title strings, and createSection reads both, so onPrepare must have
 * run before any section is built. createEntities lays out the section for "a". onContentReady
 * then appends one section per remaining letter, each placed below the previous one, and attaches
 * the scroll-limit renderer to them. A section is a letter heading, one dot-and-name row per entry
 * colored by whether the entry is in that letter's progress list, and a divider line.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryextraknowledge;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.AppGlobals;
import com.obmebex.ai.obteno.Fonts;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogWorld;
import com.obmebex.gdx.drawable.text.DynamicFontText;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import app.obteno.ExtraKnowledgeEntry;
import app.obteno.Letters;
import render.RenderStep;

public class UiDialogGalleryextraknowledgeWorld
        extends BaseGalleryDialogWorld<UiDialogGalleryextraknowledgeGame, UiDialogGalleryextraknowledgeAsset> {

    /**
     * Text color for entries found in the letter's progress list; NORMAL_COLOR is used for the
     * rest.
     */
    private final static Color HIGHLIGHT_COLOR = new Color(0xd05800ff);
    private final static Color NORMAL_COLOR = new Color(0xc4945bff);

    /**
     * Concatenated names of every "a" entry, and of every other letter's entries; each is built in
     * onPrepare and given to a row's text when the row is created.
     */
    private String titleA;
    private String titleOther;
    /**
     * Width of every section divider: the scene slot width less 150, e.g. a 1000-wide slot gives
     * 850.
     */
    private float lineWidth;

    public UiDialogGalleryextraknowledgeWorld(UiDialogGalleryextraknowledgeAsset asset) {
        super(asset);
    }

    @Override
    protected void onContentReady() {
        List<Entity> all = new ArrayList<>();
        // Index 0 is skipped here, and createEntities builds the "a" section separately.
        for (int i = 1; i < Letters.LETTERS.length; i++) {
            String letter = Letters.LETTERS[i];
            List<Entity> entities = createSection(letter, contentHeight);
            all.addAll(entities);
            // Assigned, not added. The next offset is the largest height value among this
            // section's entities plus 17.5, and createSection adds a further 40 before its
            // heading.
            contentHeight = getMaxEntityHeight(entities) + 17.5f;
        }
        // Extra 70 of trailing space below the last section.
        contentHeight += 70;

        // Only the sections made here get the scroll-limit renderer; each group forwards it to its
        // children through its addRenderer override.
        all.stream().forEach(this::addScrollRenderer);
        entities.addAll(all);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();

        lineWidth = scene.getBoneSlot("scene").getBounds().getWidth() - 150f;

        ///////////////////////////////////////////////////////////////////
        // Init Title
        ///////////////////////////////////////////////////////////////////
        scene.setRegionWithPremultiply("title", asset.getTextureRegion("title"), true);

        ///////////////////////////////////////////////////////////////////
        // Init entity text
        ///////////////////////////////////////////////////////////////////
        StringBuilder a = new StringBuilder();
        StringBuilder other = new StringBuilder();
        // Visits every letter including index 0. Entries for "a" go into titleA and those of all
        // other letters into titleOther.
        for (int i = 0; i < Letters.LETTERS.length; i++) {
            String letter = Letters.LETTERS[i];
            Collection<ExtraKnowledgeEntry> list = AppGlobals.extraKnowledgeTable.entriesForLetter(letter);
            if (letter.equals("a")) {
                list.stream().forEach(e -> appendToA(a, e));
            } else {
                list.stream().forEach(e -> appendToOther(other, e));
            }
        }
        titleA = a.toString();
        titleOther = other.toString();
    }

    private static void appendToA(StringBuilder sb, ExtraKnowledgeEntry entry) {
        sb.append(entry.getName());
    }

    private static void appendToOther(StringBuilder sb, ExtraKnowledgeEntry entry) {
        sb.append(entry.getName());
    }

    private void addScrollRenderer(Entity entity) {
        entity.addRenderer(scrollLimit);
    }

    /**
     * Lays out one letter's block 40 below offset: the heading first, then rows starting 80 lower,
     * each advancing by its height plus 47, then a divider at the final top. E.g. offset 100 puts
     * the heading at 140 and the first row at 220, and a 40-high row moves the next one to 307.
     */
    protected List<Entity> createSection(String letter, float offset) {
        List<Entity> toReturn = new ArrayList<>();
        List<Entity> all = new ArrayList<>();
        List<Entity> lines = new ArrayList<>();
        float top = offset + 40;

        // 字母标题
        Entity sub = new SubTitleGroup(letter);
        sub.setPosition(getWorldWidth() / 2, top);
        addEntity(sub);
        all.add(sub);

        top = top + 80f;
        List<ExtraKnowledgeEntry> entities = AppGlobals.extraKnowledgeTable.entriesForLetter(letter);
        List<ExtraKnowledgeEntry> progress = AppGlobals.extraKnowledgeTable.getProgressByLetter(letter);
        // Letters fewer than 13 places after 'a' indent their rows 320 from the scene's left edge,
        // and later ones indent 50. E.g. "c" gives 2 and the 320 indent, while "p" gives 15 and
        // the 50 indent.
        float right = letter.charAt(0) - 'a' < 13 ? scene.getAlignedX(Entity.LEFT)+ 320 : scene.getAlignedX(Entity.LEFT) + 50;

        for (int i = 0; i < entities.size(); i++) {
            ExtraKnowledgeEntry entry = entities.get(i);
            // Completion is membership in the letter's progress list, as decided by that list's
            // contains.
            boolean complete = progress.contains(entry);
            Entity eg = new ExtraKnowledgeGroup(entry, complete, new Vector2(right, top));
            addEntity(eg);
            toReturn.add(eg);

            top = top + eg.getHeight() + 47f;
        }

        // The divider sits at the top left after the last row, so a letter with no entries puts it
        // 120 below offset.
        Entity line = new SpriteEntity(asset.getTextureRegion("line"));
        line.setWidth(lineWidth);
        line.setPosition(getWorldWidth() / 2, top);
        addEntity(line);

        lines.add(line);

        // Rows, heading and divider are returned together so callers can measure the whole block
        // and attach renderers to it.
        List<Entity> toToast = new ArrayList<>();
        toToast.addAll(toReturn);
        toToast.addAll(all);
        toToast.addAll(lines);

        return toToast;
    }

    @Override
    protected List<Entity> createEntities() {
        float top = topY + 70;

        List<Entity> all = createSection("a", top);
        contentHeight = getMaxEntityHeight(all) + 17.5f;

        return all;
    }

    /**
     * One entry row: a dot marker and the entry name, with both the dot and the text color chosen
     * by completion.
     */
    private class ExtraKnowledgeGroup extends EntityGroup {

        private TextEntity text;
        private SpriteEntity marker;

        @Override
        public void addRenderer(RenderStep renderer) {
            super.addRenderer(renderer);
            text.addRenderer(renderer);
            marker.addRenderer(renderer);
        }

        private ExtraKnowledgeGroup(ExtraKnowledgeEntry entry, boolean complete, Vector2 position) {
            super();
            Color color = complete ? HIGHLIGHT_COLOR : NORMAL_COLOR;
            TextureRegion region = asset.getTextureRegion(complete ? "dot_highlight" : "dot_normal");
            marker = new SpriteEntity(region);

            // Completed markers take their size from the status_complete region rather than from
            // the dot region.
            if (complete) {
                marker.fitToRegion(asset.getTextureRegion("status_complete"));
            }
            addEntity(marker);

            String title = entry.getLetter().equals("a") ? titleA : titleOther;
            // Created with the combined title string, which setText below replaces with the
            // entry's own name. Positioning also resizes the marker: setY sets its scaled width to
            // the text's center Y, and setX sets its scaled height to the new X minus 50, so the
            // setAligned call at the end drives the marker's size.
            text = new TextEntity(title, 37, color, asset.getFont(Fonts.NOTO_MONO_BOLD)) {

                @Override
                public void setY(float rotation) {
                    super.setY(rotation);
                    ExtraKnowledgeGroup.this.marker.setScaledWidth(ExtraKnowledgeGroup.this.text.getCenterY());
                }

                @Override
                public void setX(float y) {
                    super.setX(y);
                    ExtraKnowledgeGroup.this.marker.setScaledHeight(y - 50);
                }
            };

            ((DynamicFontText) text.getTextDrawable()).refreshFont();
            text.setText(entry.getName());

            addMember(text);
            // Text starts 55 right of the row's x and is centered vertically on the row's top
            // value.
            text.setAligned(position.x + 55, position.y, Entity.LEFT, Entity.CENTER);
        }

    }

    /**
     * 背景和大小写字母标题
     */
    private class SubTitleGroup extends EntityGroup {

        private SpriteEntity bg;
        private TextEntity text;

        @Override
        public void addRenderer(RenderStep step) {
            super.addRenderer(step);

            // Forwards the renderer to the background and the text so that both children are
            // clipped with the group.
            bg.addRenderer(step);
            text.addRenderer(step);
        }

        private SubTitleGroup(final String entry) {
            super();

            bg = new SpriteEntity(asset.getTextureRegion("subtitle_bg"));
            addEntity(bg);
            addMember(bg);

            // Heading text is the letter in upper then lower case, e.g. "b" gives "Bb"; it is
            // placed at the background's center.
            String name = entry.toUpperCase() + entry.toLowerCase();
            text = new TextEntity(name, 45, Color.WHITE, asset.getFont(Fonts.HELVETICA_BOLD));

            text.setPosition(bg.getCenter());
            addEntity(text);
            addMember(text);
        }
    }

}
