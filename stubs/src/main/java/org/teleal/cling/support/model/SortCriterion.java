package org.teleal.cling.support.model;

/** Stand-in for Cling's SortCriterion: +property or -property. */
public class SortCriterion {
    private final boolean ascending;
    private final String propertyName;

    public SortCriterion(boolean ascending, String propertyName) {
        this.ascending = ascending;
        this.propertyName = propertyName;
    }

    public boolean isAscending() {
        return ascending;
    }

    public String getPropertyName() {
        return propertyName;
    }

    public static String toString(SortCriterion[] criteria) {
        StringBuilder sb = new StringBuilder();
        if (criteria != null) {
            for (SortCriterion c : criteria) {
                sb.append(sb.length() == 0 ? "" : ",").append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public String toString() {
        return (ascending ? "+" : "-") + propertyName;
    }
}
