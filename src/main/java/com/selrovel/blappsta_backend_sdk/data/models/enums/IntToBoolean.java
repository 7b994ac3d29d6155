/*
 * Reads and writes the flag as a JSON integer, through the Gson adapter that the annotation
 * attaches to the type.
 */
package com.selrovel.blappsta_backend_sdk.data.models.enums;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/** A flag the server sends as 1 (YES) or 0 (NO). */
@JsonAdapter(IntToBoolean.Adapter.class)
public enum IntToBoolean {
    YES, NO;

    static class Adapter extends TypeAdapter<IntToBoolean> {
        @Override
        public void write(JsonWriter out, IntToBoolean value) throws IOException {
            // Any value other than YES, null included, is written as 0.
            out.value(value == YES ? 1 : 0);
        }

        @Override
        public IntToBoolean read(JsonReader in) throws IOException {
            // Only exactly 1 reads as YES; 0, 2 or -1 all give NO.
            return in.nextInt() == 1 ? YES : NO;
        }
    }
}
