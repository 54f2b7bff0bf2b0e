/*
 * Declares record-reading events; every method except onRecordMessage receives the LEDevice and
 * two strings before its own values, such as counts, indexes, dates, text, lists and single
 * entries.
 */
package app.device;

import com.dh.bluelock.object.LEDevice;

import java.util.Date;
import java.util.List;

public interface RecordBaseCallback {

    public abstract void onRecordStart(final LEDevice p0, final String s, final  String s1);

    public abstract void onRecordEnd(final LEDevice p0, final String s, final  String s1);

    public abstract void onRecordTime(final LEDevice p0, final String s, final  String s1, final int i, final int i1, final int i2, final int i3, final int i4);

    /**
     * All three Lists are raw, so implementers cast their elements.
     */
    public abstract void onRecordLists(final LEDevice p0, final String s, final  String s1, final int i, final List list, final List list1, final List list2);

    public abstract void onRecordDate(final LEDevice p0, final String s, final  String s1, final Date date);

    public abstract void onRecordText(final LEDevice p0, final String s, final  String s1, final int i, final String text);

    public abstract void onRecordCount(final LEDevice p0, final String s, final  String s1, final  int i);

    public abstract void onRecordCleared(final LEDevice p0, final String s, final  String s1);

    /**
     * The only event here with no device and no leading strings.
     */
    public abstract void onRecordMessage(final String s1);

    public abstract void onRecordIndex(final LEDevice p0, final String s, final  String s1, final int i);

    /**
     * An entry carries an int, two strings, two Dates and a closing int after the usual device and
     * strings.
     */
    public abstract void onRecordEntry(final LEDevice p0, final String s3, final  String s4, final  int i, final  String s5, final  String s6, final Date date, final Date date1, final int i1);
}
