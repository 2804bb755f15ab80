/*
 * Stand-in for the market's in-app billing result, which is not served here: a response code and
 * its message, as the billing stand-in IabHelper reports them.
 */
package util;

public class IabResult {

    /** The market's code for a successful call. */
    public static final int BILLING_RESPONSE_RESULT_OK = 0;

    private final int response;
    private final String message;

    public IabResult(int response, String message) {
        this.response = response;
        this.message = message;
    }

    public boolean isSuccess() {
        return response == BILLING_RESPONSE_RESULT_OK;
    }

    @Override
    public String toString() {
        // The real result adds the response description to the message instead.
        return "IabResult: " + message + " (response: " + response + ")";
    }
}
