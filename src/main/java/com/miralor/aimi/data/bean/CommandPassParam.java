/*
 * Wraps one command pass string, supplied at construction and replaceable by the setter; null or
 * empty values are stored without checks.
 */
package com.miralor.aimi.data.bean;

public class CommandPassParam {

    private String commandPass;

    public CommandPassParam(String commandPass) {
        this.commandPass = commandPass;
    }

    public String getCommandPass() {
        return commandPass;
    }

    public void setCommandPass(String commandPass) {
        this.commandPass = commandPass;
    }
}
