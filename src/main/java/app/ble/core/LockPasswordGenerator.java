package app.ble.core;

import java.util.Date;

/**
 * Makes offline passwords that a DH lock accepts without a network.
 */
public interface LockPasswordGenerator {

    /**
     * Password for the locks of building buildNo, unit unitNo, valid on date from the time of
     * start to the time of end. key and adminPassword are the lock's own secrets, "" for the
     * community's default; type is the kind of password.
     */
    String generatePassword(String key, String adminPassword, int unitNo, int buildNo, Date date,
            Date start, Date end, int type);
}
