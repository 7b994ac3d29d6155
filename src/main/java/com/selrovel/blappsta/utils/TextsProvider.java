/*
 * Parses the bundled texts file into a Texts object with Gson on the first request and returns
 * that same object afterwards.
 */
package com.selrovel.blappsta.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.selrovel.blappsta.R;
import com.selrovel.blappsta.models.Texts;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/** The message texts, read from res/raw/texts.json that ships with the app. */
public class TextsProvider {
    private final Context context;
    private Texts texts;

    public TextsProvider(Context context) {
        this.context = context;
    }

    public Texts getTexts() {
        // Each provider keeps its own parsed texts, so a new provider parses the file again.
        if (texts == null) {
            texts = new Gson().fromJson(new InputStreamReader(context.getResources().openRawResource(R.raw.texts), StandardCharsets.UTF_8), Texts.class);
        }
        return texts;
    }
}
