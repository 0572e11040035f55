package quavetec;

import javax.microedition.rms.RecordStore;

//Keeps a value under a name in the phone's record store, one record store a name
public class rms_counter {

    //The value stored under name, "" when there is none
    public static String Get(String name) {
        // Also given when the store cannot be opened or read
        String value = "";
        try {
            RecordStore rs = RecordStore.openRecordStore(name, true);
            if (rs.getNumRecords() > 0) {
                // Record IDs start at 1 and Set keeps the value there; the default charset matches
                // getBytes in Set
                value = new String(rs.getRecord(1));
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Exception rms_counter Get " + e);
        }
        return value;
    }

    //Stores value under name in place of the old one
    public static void Set(String name, String value) {
        try {
            RecordStore rs = RecordStore.openRecordStore(name, true);
            byte[] data = value.getBytes();
            // Writing over record 1 keeps the store at one record
            if (rs.getNumRecords() > 0) {
                rs.setRecord(1, data, 0, data.length);
            } else {
                rs.addRecord(data, 0, data.length);
            }
            rs.closeRecordStore();
        } catch (Exception e) {
            System.out.println("Exception rms_counter Set " + e);
        }
    }
}
