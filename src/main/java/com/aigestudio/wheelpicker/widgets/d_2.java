/*
 * Declares accessors for a selected year and a start-to-end year range, a current-year getter, and
 * a method taking a selected year and month.
 */
package com.aigestudio.wheelpicker.widgets;

public interface d_2 {
    void d(int selectedYear, int selectedMonth);

    int getSelectedYear();

    void setSelectedYear(int selectedYear);

    int getCurrentYear();

    int getYearStart();

    void setYearStart(int start);

    int getYearEnd();

    void setYearEnd(int end);
}
