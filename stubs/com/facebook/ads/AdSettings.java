// Stand-in for the Facebook audience network settings: test device ids are kept, nothing is sent.
package com.facebook.ads;

import java.util.HashSet;
import java.util.Set;

public final class AdSettings {

    private static final Set<String> testDevices = new HashSet<>();

    private AdSettings() {
    }

    public static synchronized void addTestDevice(String deviceId) {
        // Ids are only collected and nothing reads them, whereas the SDK uses them to mark this
        // device's requests as test requests.
        testDevices.add(deviceId);
    }
}
