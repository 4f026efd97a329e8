package com.android.tools.fd.runtime;

/**
 * Stand-in for the IDE's Instant Run runtime: thrown when swapped-in code names a method that a
 * class's access$super does not know.
 */
public class InstantReloadException extends Exception {

    public InstantReloadException(String message) {
        super(message);
    }
}
