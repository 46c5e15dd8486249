package obvatia.scan.multiread.devices;

/**
 * State of the antenna of the UHF reader: waiting, reading the tags in its field, or done reading.
 */
public enum AntennaStatus {
    IDLE, READING, DONE
}
