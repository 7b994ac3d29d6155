package com.selrovel.blappsta.utils.push;

import android.content.Context;

import java.util.HashSet;
import java.util.Set;

/** The push categories the user subscribed to, kept in the "push" preferences. */
public final class PushCategoriesManager {
    public static final String PREFERENCES = "push";
    public static final String SUBSCRIBED_IDS = "subscribedCategoryIds";

    public static Set<String> getSubscribedCategoryIds(Context context) {
        return context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).getStringSet(SUBSCRIBED_IDS, new HashSet<>());
    }

    /** Subscribes to the category, or unsubscribes when it is subscribed already. */
    public static void toggleSubscription(Context context, String categoryId) {
        Set<String> ids = new HashSet<>(getSubscribedCategoryIds(context));
        if (!ids.remove(categoryId)) {
            ids.add(categoryId);
        }
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit().putStringSet(SUBSCRIBED_IDS, ids).apply();
    }
}
