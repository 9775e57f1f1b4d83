/*
 * Shows all 26 letters as upper- and lower-case pairs in a four-column grid, each pair tinted by
 * whether its chapter1 lesson is complete. init builds the shared tint and smooth-font shader
 * steps before calling super.init. LetterGroup attaches those steps, so they must exist before
 * createEntities runs. createEntities lays out the rows, horizontal separators between rows and
 * three vertical column dividers, then sets contentHeight below the last row.
 */
package com.obmebex.ai.obteno.game.ui.dialog.galleryletter;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Vector2;
import com.obmebex.ai.obteno.game.base.gallery.BaseGalleryDialogWorld;
import com.obmebex.ai.obteno.game.review.game196.shader.ColorShader;
import com.obmebex.ai.obteno.util.shader.SmoothFontShader;
import com.obmebex.gdx.entity.Entity;
import com.obmebex.gdx.entity.EntityGroup;
import com.obmebex.gdx.entity.SpriteEntity;
import com.obmebex.gdx.text.TextEntity;

import text.CharChecker;
import render.RenderStep;
import render.ShaderStep;

import java.util.ArrayList;
import java.util.List;

import com.obmebex.ai.obteno.AppGlobals;

public class UiDialogGalleryletterWorld
        extends BaseGalleryDialogWorld<UiDialogGalleryletterGame, UiDialogGalleryletterAsset> {

    /**
     * Tint for letters whose chapter1 lesson is complete; NORMAL_COLOR tints the rest.
     */
    private final static Color HIGHLIGHT_COLOR = new Color(0xd05800ff);
    private final static Color NORMAL_COLOR = new Color(0xc4945bff);

    /**
     * Shader steps shared by every letter: normalStep and highlightStep apply the two tints, and
     * fontStep smooths the bitmap glyphs.
     */
    private ShaderStep normalStep;
    private ShaderStep highlightStep;
    private ShaderStep fontStep;

    public UiDialogGalleryletterWorld(UiDialogGalleryletterAsset asset) {
        super(asset);
    }

    @Override
    public void onPrepare() {
        super.onPrepare();
        ///////////////////////////////////////////////////////////////////
        // Init Title
        ///////////////////////////////////////////////////////////////////
        scene.setRegionWithPremultiply("title", asset.getTextureRegion("title"), true);
    }

    @Override
    public void init() {
        normalStep = new ShaderStep(new ColorShader(asset, NORMAL_COLOR, 1f));
        highlightStep = new ShaderStep(new ColorShader(asset, HIGHLIGHT_COLOR, 1f));
        //平滑字体渲染
        fontStep = new ShaderStep(new SmoothFontShader(asset, 1f));
        super.init();
    }

    @Override
    protected List<Entity> createEntities() {
        // Column centers lie 276 and 92 either side of the world's middle, e.g. a 1000-wide world
        // gives 224, 408, 592 and 776.
        float rights[] = new float[] { getWorldWidth() / 2 - 138 * 2, getWorldWidth() / 2 - 92, getWorldWidth() / 2 + 92,
                getWorldWidth() / 2 + 138 * 2 };
        List<Entity> letters = new ArrayList<>();
        List<Entity> lines = new ArrayList<>();
        List<Entity> vlines = new ArrayList<>();

        float top = 0;
        int index = 0;
        // index is the column and cycles 0 to 3; each time it returns to 0 a new row begins.
        for (int i = 0; i < 26; i++) {

            // The first row sits 140 below topY and each later row 150 lower. E.g. topY 100 gives
            // rows at 240, 390 and so on, seven rows for 26 letters, the last at 1140.
            if (index == 0) {
                if(i == 0) {
                    top = top + topY + 70 * 2;
                } else {
                    top = top + 75 * 2;
                }

                // Each new row gets a separator 70 below it, as wide as the scene slot less 150.
                Entity line = new SpriteEntity(asset.getTextureRegion("line"));
                line.setWidth(scene.getBoneSlot("scene").getBounds().getWidth() - 75 * 2);
                line.setPosition(getWorldWidth() / 2, top + 70 );
                addEntity(line);
                lines.add(line);
            }

            Vector2 v = new Vector2(rights[index], top);
            String letter = CharChecker.toLetter(i);
            Entity entity = new LetterGroup(letter, v);
            addEntity(entity);
            letters.add(entity);

            index++;
            index = index % 4;
        }

        // Drops the separator under the last row, leaving six separators between the seven rows.
        lines.remove(lines.size() - 1);

        // Dividers sit midway between neighboring columns, e.g. 316 between 224 and 408. They are
        // rotated 90 degrees and hang from topY plus 80. Their length is the last row's top minus
        // that start plus 60, e.g. 1140 - 180 + 60 = 1020.
        for (int i = 0; i < 3; i++) {
            float x = (rights[i] + rights[i + 1]) / 2;
            float startTop = topY + 80 * 1;
            Entity vline = new SpriteEntity(asset.getTextureRegion("line"));
            vline.setWidth(top - startTop + 60);
            vline.setRotation(30 * 3);
            vline.setAligned(x, startTop, Entity.CENTER, Entity.TOP);
            addEntity(vline);
            vlines.add(vline);
        }
        // Leaves 150 of space below the last row.
        contentHeight = top + 75 * 2;

        List<Entity> toast = new ArrayList<>();
        toast.addAll(letters);
        toast.addAll(lines);
        toast.addAll(vlines);

        return toast;
    }

    /**
     * Only the exact strings "t" and "l" get other fonts. Every other string, including "T" and
     * "L", uses font_print_bold.
     */
    private String fontNameFor(String letter) {
        if(letter.equals("t")) {
            return "font_quick_sand";
        } else if(letter.equals("l")) {
            return "font_patrick_hand";

        }else {
            return "font_print_bold";
        }
    }

    /**
     * Only lowercase "t" is shifted, by 5 on y; every other string gets 0.
     */
    private float offsetFor(String letter) {
        if(letter.equals("t")) {
            return 5f;
        } else {
            return 0f;
        }
    }

    /**
     * One grid cell: the upper- and lower-case glyphs side by side, plus a badge when the letter's
     * chapter1 lesson is complete.
     */
    private class LetterGroup extends EntityGroup {

        private TextEntity text1;
        private TextEntity text2;
        private SpriteEntity complete;

        @Override
        public void addRenderer(RenderStep renderer) {
            super.addRenderer(renderer);
            text1.addRenderer(renderer);
            text2.addRenderer(renderer);
            // The badge exists only for completed letters, hence the null check.
            if (complete != null) {
                complete.addRenderer(renderer);
            }
        }

        private LetterGroup(String entry, Vector2 position) {
            super();
            boolean complete = AppGlobals.lessonManager.isChapterComplete(entry, "chapter1");
            text1 = new TextEntity(entry.toUpperCase(), asset.getBitmapFont(fontNameFor(entry.toUpperCase())));
            text1.addRenderer(fontStep);
            addMember(text1);
            text2 = new TextEntity(entry.toLowerCase(), asset.getBitmapFont(fontNameFor(entry.toLowerCase())));
            text2.addRenderer(fontStep);
            addMember(text2);

            // The pair's width is both glyph widths plus a 5 gap, centered on position.x. E.g.
            // widths 40 and 30 at x 224 give a width of 75, the upper case at 186.5 and the lower
            // case at 231.5.
            float width = text1.getWidth() + text2.getWidth() + 5;
            text1.setAligned(position.x - width / 2, position.y + offsetFor(entry.toUpperCase()), Entity.LEFT, Entity.CENTER);
            text2.setAligned(position.x - width / 2 + text1.getWidth() + 5, position.y + offsetFor(entry.toLowerCase()), Entity.LEFT, Entity.CENTER);

            // The tint step is added after fontStep, so each glyph carries both steps.
            if(complete) {
                text1.addRenderer(highlightStep);
                text2.addRenderer(highlightStep);
            } else {
                text1.addRenderer(normalStep);
                text2.addRenderer(normalStep);
            }

            if (complete) {
                // The badge sits 66 left of and 44 off the cell's position with z-order 1.
                this.complete = new SpriteEntity(asset.getTextureRegion("status_complete"));
                this.complete.setPosition(position.cpy().add(-33 * 2, 44));
                this.complete.setZOrder(1);
                addMember(this.complete);
            }
        }
    }
}
