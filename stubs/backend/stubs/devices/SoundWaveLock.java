// Stand-in for a sound-wave door lock, a device: it sounds its announcement into the phone's microphone (Robolectric's AudioRecord source) and hears the phone's speaker (PhoneSpeaker).
package stubs.devices;

import org.robolectric.shadows.ShadowAudioRecord;

import java.util.Random;

/**
 * A sound-wave lock by the phone. Until it is opened it keeps sounding its number near 18 kHz
 * (a pilot tone on FFT bin 835 of a 2048-sample block at 44.1 kHz, and above it one tone per set
 * bit of the 40-bit number XOR the cloud's inKey, then one per set bit of the number's CRC-8). It
 * listens for an open signal around 19.2 kHz carrying its number XOR the cloud's outKey with the
 * same CRC; on hearing it the door opens and the lock answers with its pilot tone alone. The
 * microphone also picks up a little noise, as a real one does.
 * <p>
 * Phones that hear 18 kHz poorly first sound a trigger around 20.4 kHz (a pilot a few bins above
 * bin 947 carrying any value with its CRC); on hearing one the lock moves its announcement and its
 * answer down to bin 278 (about 6 kHz).
 */
public class SoundWaveLock {

    private static final int BLOCK = 2048;
    private static final int RATE = 44100;
    private static final int BITS = 40;
    private static final int CHECK_BITS = 8;
    private static final long MASK = (1L << BITS) - 1;
    private static final int ANNOUNCE_BIN = 835;
    private static final int OPEN_BIN = (int) (19200 * (double) BLOCK / RATE);
    private static final int TRIGGER_BIN = (int) (20400 * (double) BLOCK / RATE);
    private static final int LOW_BIN = 278;

    private final long number;
    private final long inKey;
    private final long outKey;
    private volatile short[] announcement;
    private volatile short[] confirmation;
    private final Random noise = new Random();
    private volatile boolean open;
    private volatile boolean lowBand;
    private int opened;
    private long position;

    public SoundWaveLock(long number, long inKey, long outKey) {
        this.number = number & MASK;
        this.inKey = inKey & MASK;
        this.outKey = outKey & MASK;
        this.announcement = block(this.number ^ this.inKey, crc8(this.number), ANNOUNCE_BIN);
        this.confirmation = block(0, 0, ANNOUNCE_BIN);
    }

    /** The number the lock announces; the app and the server know the lock by it. */
    public long number() {
        return number;
    }

    /** True once a phone's trigger moved the lock to the low band. */
    public boolean lowBand() {
        return lowBand;
    }

    public synchronized int opened() {
        return opened;
    }

    /** Brings the lock within earshot of the phone. */
    public void placeNear() {
        ShadowAudioRecord.setSourceProvider(record -> new ShadowAudioRecord.AudioRecordSource() {
            @Override
            public int readInShortArray(short[] audioData, int offsetInShorts, int sizeInShorts, boolean isBlocking) {
                return sound(audioData, offsetInShorts, sizeInShorts);
            }
        });
        PhoneSpeaker.setListener(this::hear);
    }

    /** Takes the lock away: the phone's microphone hears noise only, its speaker reaches no one. */
    public static void takeAway() {
        ShadowAudioRecord.clearSource();
        PhoneSpeaker.setListener(null);
    }

    /** The next samples at the microphone, delivered at the rate they are recorded. */
    private int sound(short[] out, int offset, int size) {
        short[] source = open ? confirmation : announcement;
        synchronized (this) {
            for (int i = 0; i < size; i++) {
                out[offset + i] = (short) (source[(int) (position++ % BLOCK)] + noise.nextInt(7) - 3);
            }
        }
        try {
            Thread.sleep(size * 1000L / RATE);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return size;
    }

    /** A block of the phone's speaker output. */
    private void hear(short[] samples) {
        if (open || samples.length < BLOCK) {
            return;
        }
        for (int slot = 0; slot < 8; slot++) {
            long trigger = decode(samples, TRIGGER_BIN + slot, 0);
            if (trigger != 0) {
                announcement = block(number ^ inKey, crc8(number), LOW_BIN);
                confirmation = block(0, 0, LOW_BIN);
                lowBand = true;
                return;
            }
        }
        long value = decode(samples, OPEN_BIN, outKey);
        if (value == number) {
            synchronized (this) {
                opened++;
            }
            open = true;
        }
    }

    /** The value carried at bin under key, or 0 when there is no signal there or its CRC fails. */
    private static long decode(short[] samples, int bin, long key) {
        double pilot = amplitude(samples, bin);
        if (pilot < 64) {
            return 0;
        }
        long payload = 0;
        for (int i = 0; i < BITS; i++) {
            if (amplitude(samples, bin + 1 + i) >= pilot / 2) {
                payload |= 1L << i;
            }
        }
        int check = 0;
        for (int i = 0; i < CHECK_BITS; i++) {
            if (amplitude(samples, bin + 1 + BITS + i) >= pilot / 2) {
                check |= 1 << i;
            }
        }
        long value = payload ^ key;
        return value != 0 && crc8(value) == check ? value : 0;
    }

    private static short[] block(long payload, int check, int bin) {
        int tones = 1 + Long.bitCount(payload) + Integer.bitCount(check);
        double amplitude = 30000.0 / tones;
        short[] block = new short[BLOCK];
        for (int n = 0; n < BLOCK; n++) {
            double sample = Math.sin(2 * Math.PI * bin * n / BLOCK);
            for (int i = 0; i < BITS + CHECK_BITS; i++) {
                boolean set = i < BITS ? (payload >> i & 1) != 0 : (check >> (i - BITS) & 1) != 0;
                if (set) {
                    sample += Math.sin(2 * Math.PI * (bin + 1 + i) * n / BLOCK);
                }
            }
            block[n] = (short) Math.round(sample * amplitude);
        }
        return block;
    }

    private static double amplitude(short[] samples, int bin) {
        double coeff = 2 * Math.cos(2 * Math.PI * bin / BLOCK);
        double s1 = 0;
        double s2 = 0;
        for (int n = 0; n < BLOCK; n++) {
            double s = samples[n] + coeff * s1 - s2;
            s2 = s1;
            s1 = s;
        }
        return 2 * Math.sqrt(Math.max(s1 * s1 + s2 * s2 - coeff * s1 * s2, 0)) / BLOCK;
    }

    private static int crc8(long value) {
        int crc = 0;
        for (int i = 0; i < BITS / 8; i++) {
            crc ^= (int) (value >> (8 * i)) & 0xFF;
            for (int j = 0; j < 8; j++) {
                crc = (crc & 0x80) != 0 ? ((crc << 1) ^ 0x07) & 0xFF : (crc << 1) & 0xFF;
            }
        }
        return crc;
    }
}
