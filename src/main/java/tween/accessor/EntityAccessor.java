/*
 * Maps integer tween types onto Entity properties and tells the tween engine which types share
 * values. getValues reads one or two floats for a type and returns the count. setValues writes the
 * same slots back through the matching setter. A type that neither method lists gets -1 from
 * getValues and no write from setValues. normalizeType folds each alignment variant onto X_GROUP,
 * Y_GROUP or XY_GROUP, and matchesType compares these folded types, so an x tween at one alignment
 * matches an xy tween at another. getXType, getXYType and getYType turn Align codes into types
 * that both value methods handle.
 */
package tween.accessor;

import aurelienribon.tweenengine.TweenAccessor;
import com.obmebex.gdx.tween.TypeMatcher;

import com.obmebex.gdx.entity.ContainerEntity;
import com.obmebex.gdx.entity.Entity;
import app.layout.Align;

/**
 * Accessor for the {@link Entity} object.
 */
public class EntityAccessor implements TweenAccessor<Entity>, TypeMatcher {

    /**
     * Type identifiers. What each one reads and writes is decided only by its cases in getValues
     * and setValues.
     */
    public static final int XY_CENTER_BOTTOM = 233;
    /**
     * The XY_RIGHT family reads x through getAlignedX(Entity.RIGHT), and setValues writes it
     * through setXAligned with Entity.RIGHT.
     */
    public static final int XY_RIGHT = 240;
    public static final int XY_RIGHT_TOP = 241;
    public static final int XY_RIGHT_MIDDLE = 242;
    public static final int XY_RIGHT_BOTTOM = 243;
    public static final int XY_ANCHORED = 244;
    /**
     * ANCHORED shares 244 with XY_ANCHORED, so it reads and writes anchor x and anchor y as two
     * values.
     */
    public static final int ANCHORED = 244;

    /**
     * SCALE_X, SCALE_Y and SCALE each carry one value, and SCALE_XY carries scaleX and scaleY as
     * two. normalizeType folds SCALE into SCALE_XY, so matchesType treats the one-value SCALE like
     * the two-value SCALE_XY.
     */
    public static final int SCALE_X = 300;
    public static final int SCALE_Y = 301;
    public static final int SCALE_XY = 302;
    public static final int SCALE = 303;

    public static final int ALPHA = 400;

    public static final int WIDTH = 500;
    public static final int HEIGHT = 501;

    /**
     * ALPHA_INT reads the same getAlpha as ALPHA and differs only in setValues, which truncates
     * the value to an int. STATE and Z_ORDER are truncated the same way.
     */
    public static final int ALPHA_INT = 600;
    public static final int STATE = 601;
    public static final int Z_ORDER = 603;

    /**
     * ROTATION, ALPHA, WIDTH, HEIGHT and the 600 types are not folded by normalizeType, so each
     * one matches only itself.
     */
    public static final int ROTATION = 100;

    // all x align groups
    public static final int X_GROUP = 200;

    /**
     * X_DEFAULT shares 200 with X_GROUP, so the fill alignment and the group key are one type, and
     * getValues reads it as plain getX().
     */
    public static final int X_DEFAULT = 200;
    public static final int X_LEFT = 201;
    public static final int X_CENTER = 202;
    public static final int X_RIGHT = 203;

    /**
     * X_ANCHORED is not folded into X_GROUP, so it matches only itself and never pairs with
     * XY_GROUP.
     */
    public static final int X_ANCHORED = 204;

    // all y align groups
    public static final int Y_GROUP = 205;

    /**
     * Y_DEFAULT shares 205 with Y_GROUP, so getValues reads it as plain getY().
     */
    public static final int Y_DEFAULT = 205;
    public static final int Y_TOP = 206;
    public static final int Y_MIDDLE = 207;
    public static final int Y_BOTTOM = 208;

    /**
     * Y_ANCHORED, like X_ANCHORED, is left unfolded and matches only itself.
     */
    public static final int Y_ANCHORED = 209;

    // x and y group
    public static final int XY_GROUP = 210;
    /**
     * XY_DEFAULT shares 210 with XY_GROUP. The 210 block keeps plain x, and its last digit picks
     * y: 0 plain y, 1 aligned top, 2 center, 3 aligned bottom.
     */
    public static final int XY_DEFAULT = 210;
    public static final int XY_TOP_X = 211;
    public static final int XY_MIDDLE_X = 212;
    public static final int XY_BOTTOM_X = 213;

    /**
     * The 220, 230 and 240 blocks fix x as aligned left, center and aligned right, and the last
     * digit picks y as in the 210 block. XY_ANCHORED at 244 does not follow this pattern.
     */
    public static final int XY_LEFT = 220;
    public static final int XY_LEFT_TOP = 221;
    public static final int XY_LEFT_MIDDLE = 222;
    public static final int XY_LEFT_BOTTOM = 223;

    public static final int XY_CENTER = 230;
    public static final int XY_CENTER_TOP = 231;
    public static final int XY_CENTER_MIDDLE = 232;
    /**
     * CENTER shares 232 with XY_CENTER_MIDDLE. Java rejects two case labels with the same value in
     * one switch, so an alias like this cannot be added as a case where its twin already appears.
     */
    public static final int CENTER = 232;

    /**
     * Maps a tween type to the group type it shares its values with.
     */
    private int normalizeType(int type) {
        // Types not listed in any switch come back unchanged, so matchesType compares them by plain
        // equality. SCALE folds into SCALE_XY.
        switch (type) {
            case SCALE_XY:
            case SCALE:
                return SCALE_XY;
        }

        // X anchor group
        switch (type) {
            // Because X_DEFAULT is X_GROUP, all four single-axis X alignments come back as
            // X_GROUP.
            case X_DEFAULT:
            case X_LEFT:
            case X_CENTER:
            case X_RIGHT:
                return X_DEFAULT;
        }

        // Y anchor group
        switch (type) {
            // The same holds for Y: all four single-axis Y alignments come back as Y_GROUP.
            case Y_DEFAULT:
            case Y_TOP:
            case Y_MIDDLE:
            case Y_BOTTOM:
                return Y_DEFAULT;
        }

        // combined x and y
        switch (type) {
            // XY_GROUP itself and the plain-x variants that only change y fold to XY_GROUP.
            case XY_GROUP:
            case XY_TOP_X:
            case XY_MIDDLE_X:
            case XY_BOTTOM_X:
                return XY_GROUP;
        }

        // Every two-value position type folds into XY_GROUP, whichever alignment it reads, so
        // matchesType pairs them all with the X and Y groups.
        switch (type) {
            case XY_LEFT:
            case XY_LEFT_TOP:
            case XY_LEFT_MIDDLE:
            case XY_LEFT_BOTTOM:
                return XY_GROUP;
        }

        switch (type) {
            case XY_CENTER:
            case XY_CENTER_TOP:
            case XY_CENTER_MIDDLE:
            case XY_CENTER_BOTTOM:
                return XY_GROUP;
        }

        // XY_ANCHORED is not folded here, so it stays separate from XY_GROUP.
        switch (type) {
            case XY_RIGHT:
            case XY_RIGHT_TOP:
            case XY_RIGHT_MIDDLE:
            case XY_RIGHT_BOTTOM:
                return XY_GROUP;
        }

        // all other ones
        return type;
    }

    /**
     * Maps an align value to the single-axis X type whose getValues case reads x at that
     * alignment. Only the horizontal codes 7, 3 and 1 are matched. Any other code gives X_RIGHT,
     * which reads getAlignedX(Entity.RIGHT).
     */
    public static int getXType(int align) {
        int horizontal = Align.getHorizontal(align);
        if (horizontal == Align.H_FILL) {
            return X_DEFAULT;
        }
        if (horizontal == Align.H_LEFT) {
            return X_LEFT;
        }
        if (horizontal == Align.H_CENTER) {
            return X_CENTER;
        }
        // All four results fold to X_GROUP, so whichever alignment is picked, the type matches
        // other X types and every XY type except XY_ANCHORED.
        return X_RIGHT;
    }

    /**
     * Picks a two-value type from the horizontal code of alignX and the vertical code of alignY.
     * Example: horizontal 3 and vertical 48 give XY_LEFT_TOP, which reads getAlignedX(Entity.LEFT) and
     * getAlignedY(Entity.TOP). A horizontal code other than 7, 3 or 1 falls to the last block, which reads
     * getAlignedX(Entity.RIGHT). A vertical code other than 112, 48 or 16 gives the type that reads
     * getAlignedY(Entity.BOTTOM).
     */
    public static int getXYType(int alignX, int alignY) {
        int horizontal = Align.getHorizontal(alignX);
        int vertical = Align.getVertical(alignY);
        if (horizontal == Align.H_FILL) {
            if (vertical == Align.V_FILL) {
                return XY_GROUP;
            }
            if (vertical == Align.V_TOP) {
                return XY_TOP_X;
            }
            if (vertical == Align.V_CENTER) {
                return XY_MIDDLE_X;
            }
            return XY_BOTTOM_X;
        }
        if (horizontal == Align.H_LEFT) {
            if (vertical == Align.V_FILL) {
                return XY_LEFT;
            }
            if (vertical == Align.V_TOP) {
                return XY_LEFT_TOP;
            }
            if (vertical == Align.V_CENTER) {
                return XY_LEFT_MIDDLE;
            }
            return XY_LEFT_BOTTOM;
        }
        if (horizontal == Align.H_CENTER) {
            if (vertical == Align.V_FILL) {
                return XY_CENTER;
            }
            if (vertical == Align.V_TOP) {
                return XY_CENTER_TOP;
            }
            if (vertical == Align.V_CENTER) {
                return XY_CENTER_MIDDLE;
            }
            return XY_CENTER_BOTTOM;
        }
        if (vertical == Align.V_FILL) {
            return XY_RIGHT;
        }
        if (vertical == Align.V_TOP) {
            return XY_RIGHT_TOP;
        }
        if (vertical == Align.V_CENTER) {
            return XY_RIGHT_MIDDLE;
        }
        // All sixteen results fold to XY_GROUP, and none of them is XY_ANCHORED.
        return XY_RIGHT_BOTTOM;
    }

    /**
     * Vertical counterpart of getXType. 112 gives plain y, and 48 and 16 give the matching aligned
     * or center y. Any other code gives Y_BOTTOM, which reads getAlignedY(Entity.BOTTOM).
     */
    public static int getYType(int align) {
        int vertical = Align.getVertical(align);
        if (vertical == Align.V_FILL) {
            return Y_DEFAULT;
        }
        if (vertical == Align.V_TOP) {
            return Y_TOP;
        }
        if (vertical == Align.V_CENTER) {
            return Y_MIDDLE;
        }
        // All four results fold to Y_GROUP in normalizeType.
        return Y_BOTTOM;
    }

    /**
     * Compares two types after folding both through normalizeType. XY_GROUP pairs with X_GROUP and
     * Y_GROUP, but X_GROUP and Y_GROUP do not pair with each other. SCALE_XY (scaleX
     * and scaleY) pairs with both SCALE_X (scaleX) and SCALE_Y (scaleY),
     * which do not pair with each other.
     */
    @Override
    public boolean matchesType(int type1, int type2) {
        // Example: X_LEFT (201) folds to 200 and XY_CENTER_TOP (231) folds to 210, so the X_GROUP
        // case returns true. X_RIGHT against Y_TOP folds to 200 and 205, neither X_GROUP branch
        // holds, and the break leads to false.
        type1 = normalizeType(type1);
        type2 = normalizeType(type2);

        switch (type1) {
            case SCALE_X:
                // SCALE has already been folded into SCALE_XY at this point, so SCALE_X matches
                // SCALE as well.
                return type2 == SCALE_X || type2 == SCALE_XY;
            case SCALE_Y:
                return type2 == SCALE_Y || type2 == SCALE_XY;
            case SCALE_XY:
                return type2 == SCALE_X ||
                    type2 == SCALE_Y ||
                    type2 == SCALE_XY;

            case XY_GROUP:
                return type2 == XY_GROUP ||
                    type2 == X_GROUP ||
                    type2 == Y_GROUP;
            case X_GROUP:
                if (type2 == XY_GROUP) {
                    return true;
                } else if (type2 == X_GROUP) {
                    return true;
                }
                // Leaving the switch through break reaches the final return false.
                break;
            case Y_GROUP:
                if (type2 == Y_GROUP) {
                    return true;
                } else if (type2 == XY_GROUP) {
                    return true;
                }
                break;
            // All remaining types match only themselves. This includes XY_ANCHORED and
            // the single-value properties.
            default:
                // Example: X_ANCHORED (204) against X_LEFT gives 204 and 200, which differ, so the
                // result is false. WIDTH against WIDTH gives true.
                return type1 == type2;
        }
        return false;
    }


    @Override
    public int getValues(Entity entity, int type, float[] values) {

        // Writes from values[0] and returns the count written, so the two-value cases need an
        // array of at least two. A type with no case returns -1 and leaves values untouched.
        switch (type) {
            case ROTATION:
                values[0] = entity.getRotation();
                return 1;

            case XY_RIGHT:
                values[0] = entity.getAlignedX(Entity.RIGHT);
                values[1] = entity.getY();
                return 2;
            case XY_RIGHT_TOP:
                values[0] = entity.getAlignedX(Entity.RIGHT);
                values[1] = entity.getAlignedY(Entity.TOP);
                return 2;
            case XY_RIGHT_MIDDLE:
                values[0] = entity.getAlignedX(Entity.RIGHT);
                values[1] = entity.getCenterY();
                return 2;
            case XY_RIGHT_BOTTOM:
                values[0] = entity.getAlignedX(Entity.RIGHT);
                values[1] = entity.getAlignedY(Entity.BOTTOM);
                return 2;
            // XY_ANCHORED reads getAnchorX and getAnchorY, and setValues writes them through
            // setAnchoredX and setAnchoredY.
            case XY_ANCHORED:
                values[0] = entity.getAnchorX();
                values[1] = entity.getAnchorY();
                return 2;

            case SCALE_X:
                values[0] = entity.getScaleX();
                return 1;
            case SCALE_Y:
                values[0] = entity.getScaleY();
                return 1;
            case SCALE_XY:
                values[0] = entity.getScaleX();
                values[1] = entity.getScaleY();
                return 2;
            // SCALE reads one value from getScale, while matchesType pairs it with the two-value
            // SCALE_XY.
            case SCALE:
                values[0] = entity.getScale();
                return 1;

            case ALPHA:
                values[0] = entity.getAlpha();
                return 1;

            case WIDTH:
                values[0] = entity.getWidth();
                return 1;

            case HEIGHT:
                values[0] = entity.getHeight();
                return 1;

            // ALPHA_INT reads exactly what ALPHA reads; the integer cast happens only on write.
            case ALPHA_INT:
                values[0] = entity.getAlpha();
                return 1;
            case STATE:
                values[0] = entity.getState();
                return 1;
            case Z_ORDER:
                values[0] = entity.getZOrder();
                return 1;

            // This label also serves X_DEFAULT, which getXType returns for the fill code.
            case X_GROUP:
                values[0] = entity.getX();
                return 1;
            case X_LEFT:
                values[0] = entity.getAlignedX(Entity.LEFT);
                return 1;
            case X_CENTER:
                values[0] = entity.getCenterX();
                return 1;
            case X_RIGHT:
                values[0] = entity.getAlignedX(Entity.RIGHT);
                return 1;

            case X_ANCHORED:
                values[0] = entity.getAnchorX();
                return 1;

            // This label also serves Y_DEFAULT, which getYType returns for the fill code.
            case Y_GROUP:
                values[0] = entity.getY();
                return 1;
            case Y_TOP:
                values[0] = entity.getAlignedY(Entity.TOP);
                return 1;
            case Y_MIDDLE:
                values[0] = entity.getCenterY();
                return 1;
            case Y_BOTTOM:
                values[0] = entity.getAlignedY(Entity.BOTTOM);
                return 1;

            case Y_ANCHORED:
                values[0] = entity.getAnchorY();
                return 1;

            // This label also serves XY_DEFAULT, which getXYType returns when both codes are fill.
            case XY_GROUP:
                values[0] = entity.getX();
                values[1] = entity.getY();
                return 2;
            case XY_TOP_X:
                values[0] = entity.getX();
                values[1] = entity.getAlignedY(Entity.TOP);
                return 2;
            case XY_MIDDLE_X:
                values[0] = entity.getX();
                values[1] = entity.getCenterY();
                return 2;
            case XY_BOTTOM_X:
                values[0] = entity.getX();
                values[1] = entity.getAlignedY(Entity.BOTTOM);
                return 2;

            case XY_LEFT:
                values[0] = entity.getAlignedX(Entity.LEFT);
                values[1] = entity.getY();
                return 2;
            case XY_LEFT_TOP:
                values[0] = entity.getAlignedX(Entity.LEFT);
                values[1] = entity.getAlignedY(Entity.TOP);
                return 2;
            case XY_LEFT_MIDDLE:
                values[0] = entity.getAlignedX(Entity.LEFT);
                values[1] = entity.getCenterY();
                return 2;
            case XY_LEFT_BOTTOM:
                values[0] = entity.getAlignedX(Entity.LEFT);
                values[1] = entity.getAlignedY(Entity.BOTTOM);
                return 2;

            case XY_CENTER_BOTTOM:
                values[0] = entity.getCenterX();
                values[1] = entity.getAlignedY(Entity.BOTTOM);
                return 2;
            case XY_CENTER:
                values[0] = entity.getCenterX();
                values[1] = entity.getY();
                return 2;
            case XY_CENTER_TOP:
                values[0] = entity.getCenterX();
                values[1] = entity.getAlignedY(Entity.TOP);
                return 2;

            // This case also serves CENTER, reading center x and center y.
            case XY_CENTER_MIDDLE:
                values[0] = entity.getCenterX();
                values[1] = entity.getCenterY();
                return 2;

            default:
                return -1;
        }
    }

    @Override
    public void setValues(Entity entity, int type, float[] values) {
        // Every type that getValues handles has a case here that writes the same slots. A type
        // with no case changes nothing, but the ContainerEntity update below still runs.
        switch (type) {
            case ROTATION:
                entity.setRotation(values[0]);
                break;

            case SCALE_X:
                entity.setScaleX(values[0]);
                break;
            case SCALE_Y:
                entity.setScaleY(values[0]);
                break;
            case SCALE_XY:
                entity.setScaleX(values[0]);
                entity.setScaleY(values[1]);
                break;
            // SCALE writes one value through setScale, while SCALE_XY sets each axis separately.
            case SCALE:
                entity.setScale(values[0]);
                break;

            case XY_RIGHT:
                entity.setXAligned(values[0], Entity.RIGHT);
                entity.setY(values[1]);
                break;
            case XY_RIGHT_TOP:
                entity.setXAligned(values[0], Entity.RIGHT);
                entity.setAlignedY(values[1], Entity.TOP);
                break;
            case XY_RIGHT_MIDDLE:
                entity.setXAligned(values[0], Entity.RIGHT);
                entity.setCenterY(values[1]);
                break;
            case XY_RIGHT_BOTTOM:
                entity.setXAligned(values[0], Entity.RIGHT);
                entity.setAlignedY(values[1], Entity.BOTTOM);
                break;
            case XY_ANCHORED:
                entity.setAnchoredX(values[0]);
                entity.setAnchoredY(values[1]);
                break;

            case ALPHA:
                entity.setAlpha(values[0]);
                break;

            case WIDTH:
                entity.setWidth(values[0]);
                break;

            case HEIGHT:
                entity.setHeight(values[0]);
                break;

            // The cast truncates toward zero, so mid-tween values move in whole steps: 0.9 passes
            // 0, and 1.0 passes 1.
            case ALPHA_INT:
                entity.setAlpha((int) values[0]);
                break;
            // STATE truncates the same way: a tween from 0 to 3 sets state 2 while the value is
            // 2.8, and sets 3 only once the value reaches 3.
            case STATE:
                entity.setState((int) values[0]);
                break;
            case Z_ORDER:
                entity.setZOrder((int) values[0]);
                break;

            // X
            case X_GROUP:
                entity.setX(values[0]);
                break;
            case X_LEFT:
                entity.setXAligned(values[0], Entity.LEFT);
                break;
            case X_CENTER:
                entity.setCenterX(values[0]);
                break;
            case X_RIGHT:
                entity.setXAligned(values[0], Entity.RIGHT);
                break;

            case X_ANCHORED:
                entity.setAnchoredX(values[0]);
                break;

            // Y
            case Y_GROUP:
                entity.setY(values[0]);
                break;
            case Y_TOP:
                entity.setAlignedY(values[0], Entity.TOP);
                break;
            case Y_MIDDLE:
                entity.setCenterY(values[0]);
                break;
            case Y_BOTTOM:
                entity.setAlignedY(values[0], Entity.BOTTOM);
                break;

            case Y_ANCHORED:
                entity.setAnchoredY(values[0]);
                break;

            // combined
            case XY_GROUP:
                entity.setX(values[0]);
                entity.setY(values[1]);
                break;
            case XY_TOP_X:
                entity.setX(values[0]);
                entity.setAlignedY(values[1], Entity.TOP);
                break;
            case XY_MIDDLE_X:
                entity.setX(values[0]);
                entity.setCenterY(values[1]);
                break;
            case XY_BOTTOM_X:
                entity.setX(values[0]);
                entity.setAlignedY(values[1], Entity.BOTTOM);
                break;

            case XY_LEFT:
                entity.setXAligned(values[0], Entity.LEFT);
                entity.setY(values[1]);
                break;
            case XY_LEFT_TOP:
                entity.setXAligned(values[0], Entity.LEFT);
                entity.setAlignedY(values[1], Entity.TOP);
                break;
            case XY_LEFT_MIDDLE:
                entity.setXAligned(values[0], Entity.LEFT);
                entity.setCenterY(values[1]);
                break;
            case XY_LEFT_BOTTOM:
                entity.setXAligned(values[0], Entity.LEFT);
                entity.setAlignedY(values[1], Entity.BOTTOM);
                break;

            case XY_CENTER_BOTTOM:
                entity.setCenterX(values[0]);
                entity.setAlignedY(values[1], Entity.BOTTOM);
                break;

            case XY_CENTER:
                entity.setCenterX(values[0]);
                entity.setY(values[1]);
                break;
            case XY_CENTER_TOP:
                entity.setCenterX(values[0]);
                entity.setAlignedY(values[1], Entity.TOP);
                break;

            case XY_CENTER_MIDDLE:
                entity.setCenterX(values[0]);
                entity.setCenterY(values[1]);
                break;
        }

        // For a ContainerEntity, every call ends with update(0.0F), a zero time step, whichever
        // type was written, including a type no case matched.
        if (entity instanceof ContainerEntity) {
            entity.update(0.0F);
        }
    }
}
