/*
 * Clears Calls.engine before start(), so the printout holds only the calls this one start-up
 * produced, and it prints them instead of asserting on them.
 */
package org.cocos2dx.cpp;

import org.junit.Test;

import stubs.Calls;

/**
 * The README's example, not part of the test run: starts the game from the launcher, with the
 * game-server stand-in up, plays the engine's part and prints what the engine received, in order.
 */
public class StartExample extends GameTest {

    @Test
    public void play() {
        Calls.engine.clear();
        start();
        // Looping over a Collections.synchronizedList has to hold the list's own lock. Without it,
        // a call recorded on another thread during the loop can throw
        // ConcurrentModificationException.
        synchronized (Calls.engine) {
            for (String call : Calls.engine) {
                System.out.println("engine <- " + call);
            }
        }
    }
}
