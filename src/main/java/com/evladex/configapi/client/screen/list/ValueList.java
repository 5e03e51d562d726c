/*
 * Wraps each config value's name in an Entry; the search box suggests completions from a list of
 * them.
 */
package com.evladex.configapi.client.screen.list;

/**
 * The list of config values on a config screen.
 */
public class ValueList {

    /**
     * One named value.
     */
    public static class Entry<T> {

        private final String entryName;

        public Entry(String entryName) {
            this.entryName = entryName;
        }

        public String getEntryName() {
            return entryName;
        }
    }
}
