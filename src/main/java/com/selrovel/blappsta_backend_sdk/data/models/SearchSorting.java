/*
 * Declares an empty model class with no fields or methods.
 */
package com.selrovel.blappsta_backend_sdk.data.models;

public class SearchSorting {
}
