/*
 * Records which lesson the learner picked as a type code plus four string slots whose meaning
 * depends on the type. Every select method clears all slots first and then fills its own. Type 1
 * uses first and second, and type 2 puts a chapter in first and a lesson in third. Type 3 puts a
 * previous letter, a chapter and a lesson type in first, second and fourth. Type 4 puts a chapter
 * in first and a type in fourth.
 */
package app.obteno;

/**
 * 选择类型实例
 */
public class LessonSelection {

    public static final int TYPE_2 = 2;
    public static final int TYPE_1 = 1;
    public static final int TYPE_3 = 3;
    public static final int TYPE_4 = 4;

    /** 关卡类型 */
    private int type;
    private String first;
    private String second;
    private String third;
    private String fourth;

    public void reset() {
        // Type 0 matches no TYPE_ constant, so it marks that nothing is selected.
        type = 0;
        first = null;
        second = null;
        third = null;
        fourth = null;
    }

    /**
     * Copies field by field. Strings are immutable, so a later select call on either object leaves
     * the other unchanged.
     */
    public LessonSelection copy() {
        LessonSelection copy = new LessonSelection();

        copy.type = type;
        copy.first = first;
        copy.second = second;
        copy.third = third;
        copy.fourth = fourth;

        return copy;
    }

    public String getSecond() {
        return second;
    }

    public String getFirst() {
        return first;
    }

    public String getFourth() {
        return fourth;
    }

    public String getThird() {
        return third;
    }

    public int getType() {
        return type;
    }

    public void selectType1(String first, String second) {
        reset();
        type = TYPE_1;
        this.first = first;
        this.second = second;
    }

    public void selectType3(String previousLetter, String chapter, String lessonType) {
        reset();
        type = TYPE_3;
        first = previousLetter;
        second = chapter;
        fourth = lessonType;
    }

    public void selectType4(String chapter, String type) {
        reset();
        this.type = TYPE_4;
        this.first = chapter;
        this.fourth = type;
    }

    public void selectType2(String chapter, String lesson) {
        reset();
        this.type = TYPE_2;
        this.first = chapter;
        this.third = lesson;
    }
}
