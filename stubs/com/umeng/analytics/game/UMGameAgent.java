package com.umeng.analytics.game;

import stubs.Calls;

/** Stand-in for the game analytics SDK (no registry here serves it): records what it is given in Calls.sdk. */
public class UMGameAgent {
    public static void use(String item, int number, double price) {
        Calls.sdk("UMGameAgent.use", item, number, price);
    }

    public static void startLevel(String level) {
        Calls.sdk("UMGameAgent.startLevel", level);
    }

    public static void failLevel(String level) {
        Calls.sdk("UMGameAgent.failLevel", level);
    }

    public static void finishLevel(String level) {
        Calls.sdk("UMGameAgent.finishLevel", level);
    }

    public static void pay(double money, String item, int number, double price, int source) {
        Calls.sdk("UMGameAgent.pay", money, item, number, price, source);
    }
}
