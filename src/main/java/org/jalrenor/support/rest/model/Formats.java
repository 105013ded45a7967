/*
 * Holds shared date-time pattern strings: one primary pattern with an offset, plus accepted
 * alternatives.
 */
package org.jalrenor.support.rest.model;

import lombok.experimental.UtilityClass;

@UtilityClass
public class Formats {
    public static final String DATE_TIME_WITH_ZONE = "yyyy-MM-dd'T'HH:mm:ssXXX";
    public static final String[] DATE_TIME_OTHER_KNOWN_PATTERNS = {
            "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",
    };
}
