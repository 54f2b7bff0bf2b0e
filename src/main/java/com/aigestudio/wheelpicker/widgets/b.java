/*
 * Declares getters and setters for year, month and selected day, a current-day getter, and a
 * method taking a year and a month.
 */
package com.aigestudio.wheelpicker.widgets;

public interface b {
    void a(int year, int month);

    int getMonth();

    void setMonth(int month);

    int getSelectedDay();

    void setSelectedDay(int selectedDay);

    int getCurrentDay();

    int getYear();

    void setYear(int year);
}
