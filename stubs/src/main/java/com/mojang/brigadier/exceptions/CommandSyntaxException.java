// Stand-in for the host (Brigadier): an input line that names no runnable, permitted command.
package com.mojang.brigadier.exceptions;

public class CommandSyntaxException extends Exception {
    public CommandSyntaxException(String message) {
        super(message);
    }
}
