// Stand-in for the Xiaomi push SDK (not served by Maven Central): the answer to a command such as
// "register", with its arguments (the reg id first) and result code (0 on success).
package com.xiaomi.mipush.sdk;

import java.util.List;

public class MiPushCommandMessage {
    private final String command;
    private final List<String> commandArguments;
    private final long resultCode;

    public MiPushCommandMessage(String command, List<String> commandArguments, long resultCode) {
        this.command = command;
        this.commandArguments = commandArguments;
        this.resultCode = resultCode;
    }

    public String getCommand() {
        return command;
    }

    public List<String> getCommandArguments() {
        return commandArguments;
    }

    public long getResultCode() {
        return resultCode;
    }

    @Override
    public String toString() {
        return "command=" + command + ", arguments=" + commandArguments + ", resultCode=" + resultCode;
    }
}
