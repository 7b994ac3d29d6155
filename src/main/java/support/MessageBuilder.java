package support;

import android.util.Log;

public class MessageBuilder {

    /** Joins the parts into one text, logs it and returns it. */
    public static String build(Object... parts) {
        StringBuilder message = new StringBuilder();
        for (Object part : parts) {
            message.append(part);
        }
        Log.d("MessageBuilder", message.toString());
        return message.toString();
    }
}
