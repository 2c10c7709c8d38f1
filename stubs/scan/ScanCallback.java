package scan;

import java.util.ArrayList;

/** Stand-in for the cloud scanner's listener: gets the scored entries when a scan ends. */
public interface ScanCallback {
    void onScanFinished(ArrayList results);
}
