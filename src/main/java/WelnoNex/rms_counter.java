package WelnoNex;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

/**
 * Keeps each value in a record store of its key's name, as its first record, so that it
 * survives a new start of the game.
 */
public class rms_counter {

    /** The value kept under key, or "" when none is kept. */
    public static String Get(String key) {
        try {
            RecordStore rs = RecordStore.openRecordStore(key, true);
            String value = "";
            if (rs.getNumRecords() > 0) {
                value = new String(rs.getRecord(1));
            }
            rs.closeRecordStore();
            return value;
        } catch (RecordStoreException e) {
            e.printStackTrace();
            return "";
        }
    }

    public static void Set(String key, String value) {
        try {
            RecordStore rs = RecordStore.openRecordStore(key, true);
            byte[] data = value.getBytes();
            if (rs.getNumRecords() > 0) {
                rs.setRecord(1, data, 0, data.length);
            } else {
                rs.addRecord(data, 0, data.length);
            }
            rs.closeRecordStore();
        } catch (RecordStoreException e) {
            e.printStackTrace();
        }
    }
}
