package com.android.tools.fd.runtime;

/**
 * Stand-in for the IDE's Instant Run runtime, which is not rebuilt here: the hook through which
 * swapped-in code receives a class's calls. Nothing in the app sets one.
 */
public interface IncrementalChange {

    Object _access$dispatch(String method, Object... args);
}
