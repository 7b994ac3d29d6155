/*
 * Keeps a reference to its activity and reads the adapter's count only when run, so the position
 * takes in every message added before that moment.
 */
package com.selrovel.blappsta.activitys.chat;

/** Scrolls the message list to its last message. */
public final class ChatMessageListActivity$2 implements Runnable {
    public final ChatMessageListActivity activity;

    public ChatMessageListActivity$2(ChatMessageListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // With an empty adapter, the position passed is -1.
        activity.listView.setSelection(activity.messageAdapter.getCount() - 1);
    }
}
