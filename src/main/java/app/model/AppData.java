/*
 * Plain data holder with no logic: a package name, arrays of names, tags and options, and a
 * two-dimensional table of doubles. Setters store and getters return the same array references, so
 * a change made through a returned array is seen by every other holder of it.
 */
package app.model;

public class AppData {

    private String packageName;
    private String names[];
    private double values[][];
    private String tags[];
    private String options[];

    public String[] getOptions() {
        return options;
    }

    public String getPackageName() {
        return packageName;
    }

    public String[] getNames() {
        return names;
    }

    public double[][] getValues() {
        return values;
    }

    public String[] getTags() {
        return tags;
    }

    public void setOptions(String[] options) {
        this.options = options;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setNames(String[] names) {
        this.names = names;
    }

    public void setValues(double[][] values) {
        this.values = values;
    }

    public void setTags(String[] tags) {
        this.tags = tags;
    }

}
