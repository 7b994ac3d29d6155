package com.selrovel.blappsta.models;

import java.util.List;

/** The notifications list the notifications screen shows. */
public class Notifications {
    public List<Notification> items;
}
