package cn.welnetra.uslock;

/**
 * Payload of message 3: timestamp becomes randomValue and level becomes detectedSlot.
 */
class ScanResult {
    long timestamp;
    int level;

    static ScanResult of(long timestamp, int level) {
        ScanResult res = new ScanResult();
        res.timestamp = timestamp;
        res.level = level;
        return res;
    }
}
