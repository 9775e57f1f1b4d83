/*
 * Wraps a dotted numeric version string and orders versions by comparing each dot-separated part
 * as an integer. The constructor rejects null and anything other than digits separated by single
 * dots. compareTo and equals both rely on compareVersions, so two versions are equal when their
 * parts match numerically.
 */
package app.version;

public class Version implements Comparable<Version> {

    private String value;

    public Version(String version) {
        if (version == null) {
            throw new IllegalArgumentException("Version can not be null");
        }
        // Accepts "1" and "1.2.10"; rejects "", "1.", "1..2" and "v1".
        if (!version.matches("[0-9]+(\\.[0-9]+)*")) {
            throw new IllegalArgumentException("Invalid version format");
        }
        this.value = version;
    }

    public static int compareVersions(String version1, String version2) {
        /* null 最小 */
        if (version1 == null && version2 == null) {
            return 0;
        } else if (version1 == null) {
            return -1;
        } else if (version2 == null) {
            return 1;
        }

        String[] vals1 = version1.split("\\.");
        String[] vals2 = version2.split("\\.");

        // 逐段按数值比较，缺少的段按 0 处理
        int length = Math.max(vals1.length, vals2.length);
        for (int i = 0; i < length; i++) {
            // Parts too large for an int make parseInt throw NumberFormatException.
            int part1 = i < vals1.length ? Integer.parseInt(vals1[i]) : 0;
            int part2 = i < vals2.length ? Integer.parseInt(vals2[i]) : 0;
            if (part1 < part2) {
                return -1;
            }
            if (part1 > part2) {
                return 1;
            }
        }
        return 0;
    }

    @Override
    public int compareTo(Version other) {
        if (other == null) {
            return 1;// 非空大于空
        }
        return compareVersions(this.getValue(), other.getValue());
    }

    public final String getValue() {
        return value;
    }

    @Override
    public boolean equals(Object o) { // 判断是否重复
        if (this == o) {
            return true;
        }
        if (o == null) {
            return false;
        }
        if (getClass() != o.getClass()) {
            return false;
        } else {
            // Equality is numeric, so "1.0" equals "1.0.0" and "01" equals "1".
            return this.compareTo((Version) o) == 0;
        }
    }
}
