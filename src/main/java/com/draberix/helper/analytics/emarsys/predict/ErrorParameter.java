package com.draberix.helper.analytics.emarsys.predict;

/**
 * One invalid argument of a command, e.g. command "view", parameter "itemId".
 */
class ErrorParameter {

    private final String command;
    private final String parameter;
    private final String message;

    ErrorParameter(String command, String parameter, String message) {
        this.command = command;
        this.parameter = parameter;
        this.message = message;
    }

    @Override
    public String toString() {
        return command + "." + parameter + ": " + message;
    }
}
