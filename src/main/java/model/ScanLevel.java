package model;

/** Risk level of the antivirus home screen, from the days since the last scan. */
public enum ScanLevel {
    LOW,
    MEDIUM,
    HIGHT
}
