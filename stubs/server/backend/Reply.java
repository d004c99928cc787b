package backend;

/**
 * A non-success answer of the stand-in server: the envelope's code and code_str, and the url of
 * the maintenance page.
 */
public class Reply extends Exception {
    /** The session is missing or has ended: the app asks the user to log in. */
    public static final int LOGIN = 1;
    /** A request the server refuses (bad input, wrong password...). */
    public static final int FAILED = -1;
    /** The service is under maintenance. */
    public static final int MAINTENANCE = -999999999;

    final int code;
    String url;

    public Reply(int code, String codeStr) {
        super(codeStr);
        this.code = code;
    }

    Reply url(String url) {
        this.url = url;
        return this;
    }
}
