// Stand-in for the Instamojo billing SDK: it always answers unpaid.
package instamojo.library;

public interface InstapayListener {
    void onSuccess(String response);

    void onFailure(int code, String reason);
}
