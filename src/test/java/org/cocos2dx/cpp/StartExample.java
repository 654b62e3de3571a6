package org.cocos2dx.cpp;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.robolectric.Robolectric;

import stubs.Calls;

/**
 * The README's example, not part of the test run: starts the game from the launcher, with the
 * game-server stand-in up, plays the engine's part and prints what the engine received, in order.
 */
public class StartExample extends GameTest {

    @Test
    public void play() throws InterruptedException {
        Calls.engine.clear();
        Robolectric.buildActivity(StartActivity.class).setup();
        Robolectric.buildActivity(AppActivity.class, shadowOf(app).getNextStartedActivity()).setup();
        for (int i = 0; i < 100; i++) {
            idle();
            Thread.sleep(20);
        }
        synchronized (Calls.engine) {
            for (String call : Calls.engine) {
                System.out.println("engine <- " + call);
            }
        }
    }
}
