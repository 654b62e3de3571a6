package org.cocos2dx.cpp;

import stubs.Calls;

/** Stand-in for the Guda statistics SDK: records the key-value pairs it is given in Calls.sdk. */
public class GudaData {
    public static void GuddAgent(String... keyValues) {
        Calls.sdk("GudaData.GuddAgent", (Object[]) keyValues);
    }
}
