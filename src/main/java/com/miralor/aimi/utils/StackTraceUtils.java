/*
 * Renders a Throwable's full stack trace, causes included, into a String by printing it into an
 * in-memory StringWriter.
 */
package com.miralor.aimi.utils;

import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public class StackTraceUtils {

    public static String getStackTraceString(Throwable throwable) {
        Writer writer = new StringWriter();
        PrintWriter printWriter = new PrintWriter(writer);

        throwable.printStackTrace(printWriter);
        // Closing the PrintWriter flushes it, so the buffer is complete before toString reads it.
        printWriter.close();

        String string = writer.toString();
        try {
            writer.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return string;
    }
}
