/*
 * Stand-in for the Testin crash-report SDK (com.testin.agent). Not served by any registry;
 * here init only accepts its arguments and reports nothing anywhere.
 */
package com.testin.agent;

import android.content.Context;

public class TestinAgent {

    private TestinAgent() {
    }

    public static void init(Context context, String appKey, String channel) {
    }
}
