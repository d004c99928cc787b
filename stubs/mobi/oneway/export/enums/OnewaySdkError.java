// Stand-in for the OneWay ad SDK (not served): kinds of ad error.
package mobi.oneway.export.enums;

public enum OnewaySdkError {
    /** no ad for the placement */
    NO_FILL
}
