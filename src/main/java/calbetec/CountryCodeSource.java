/*
 * Five constants naming where a phone number's country code was obtained from.
 */
package calbetec;

public enum CountryCodeSource {
    FROM_NUMBER_WITH_PLUS_SIGN,
    FROM_NUMBER_WITH_IDD,
    FROM_NUMBER_WITHOUT_PLUS_SIGN,
    FROM_DEFAULT_COUNTRY,
    UNSPECIFIED
}
