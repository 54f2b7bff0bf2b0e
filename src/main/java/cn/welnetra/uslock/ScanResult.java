package cn.welnetra.uslock;

/**
 * Payload of message 3: value becomes randomValue and level becomes detectedLevel.
 */
class ScanResult {
    long value;
    int level;

    static ScanResult of(long value, int level) {
        ScanResult res = new ScanResult();
        res.value = value;
        res.level = level;
        return res;
    }
}
