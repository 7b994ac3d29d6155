package com.selrovel.blappsta.adapters.utils;

/** One row of the appointment slots: a day header with its slot count, or a time of that day. */
public class VideoChatAppointmentsAdapterItem {
    public Item day;
    public Item time;
    public boolean isHeader;
    public boolean isTime;
    public boolean selected;

    public static class Item {
        public final String value;
        public final String prettyValue;
        public final int count;

        public Item(String value, String prettyValue) {
            this(value, prettyValue, 0);
        }

        public Item(String value, String prettyValue, int count) {
            this.value = value;
            this.prettyValue = prettyValue;
            this.count = count;
        }
    }
}
