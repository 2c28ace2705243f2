/*
 * Holds the fixed table of deep-link patterns and finds the entry for a given URI. Each entry
 * pairs a URI template containing placeholders with the name of a method on AppDeepLinkIntents.
 * parseUri checks the entries in the order they were added and returns the first match, or null
 * when none matches.
 */
package com.lanrevex.lanrevex.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkEntry;
import com.airbnb.deeplinkdispatch.Parser;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class HzDeepLinkModuleLoader implements Parser {

    public static final List<DeepLinkEntry> REGISTRY;

    static {
        List<DeepLinkEntry> registry = new ArrayList<>();
        registry.add(new DeepLinkEntry(
                "https://app.example/posts?postId={postId}&&userId={userId}",
                DeepLinkEntry.Type.METHOD,
                AppDeepLinkIntents.class,
                "shareIntent"));
        registry.add(new DeepLinkEntry(
                "https://app.example/invite?referredBy={referredBy}",
                DeepLinkEntry.Type.METHOD,
                AppDeepLinkIntents.class,
                "referralIntent"));
        // Wrapped as unmodifiable so the public list cannot change after class initialisation.
        REGISTRY = Collections.unmodifiableList(registry);
    }

    @Override
    public DeepLinkEntry parseUri(String uri) {
        for (DeepLinkEntry entry : REGISTRY) {
            if (entry.matches(uri)) {
                return entry;
            }
        }
        return null;
    }

}
